/*
 * Camera screen that reads QR codes and opens a car detail page for codes that point to the car
 * market site. The camera follows the activity lifecycle: it starts in onStart, stops in onStop
 * and is released in onDestroy. The ZXingView reports results through this class as its delegate.
 * When a scan is rejected, a message is shown and scanning starts again. When it is accepted, the
 * detail screen opens, and scanning restarts in onStart when the user returns.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    @Bind(R.id.zxingview)
    ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview must be running before spotting starts, so this order matters. It runs on
        // every return to the screen, which resumes scanning after the detail page is closed.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner's resources. Its camera was already stopped in onStop.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.back_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_tv) {
            finish();
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates on every decode, including ones that are then rejected.
        vibrate();
        // An empty or null result and a result without the car market host both show a toast and
        // call startSpot, so the scanner keeps looking rather than stopping after one decode.
        if (result != null && !"".equals(result)) {
            if (result.contains("carmarket.example")) {
                // the car id is the number in the last path segment
                String lastSegment = result.substring(result.lastIndexOf("/") + 1);
                // find takes the first run of digits in the last segment. For ".../car/123" the
                // segment is "123" and the extra is "123". For "abc45x6" it is "45". With no "/"
                // at all, lastIndexOf gives -1, so the whole string is searched.
                Pattern pt = Pattern.compile("([0-9])+");
                Matcher ma = pt.matcher(lastSegment);
                if (ma.find() && !"".equals(ma.group())) {
                    Intent intent = new Intent(this, CarDetailActivity.class);
                    // The extra is named "url", but it carries only the digits, not a full link.
                    intent.putExtra("url", ma.group());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "二维码内容为空", Toast.LENGTH_SHORT).show();
                    // The result contained the host but had no digits after the last slash, so
                    // scanning is restarted.
                    mZXingView.startSpot();
                }
            } else {
                Toast.makeText(this, "二维码内容不正确", Toast.LENGTH_SHORT).show();
                mZXingView.startSpot();
            }
        } else {
            Toast.makeText(this, "二维码内容为空", Toast.LENGTH_SHORT).show();
            mZXingView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }
}
