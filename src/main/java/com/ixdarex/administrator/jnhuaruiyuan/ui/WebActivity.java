/*
 * Shows a web page from the url extra in a WebView with JavaScript and DOM storage on. The header
 * title is the urltitle extra when given, otherwise the page's own title. When the page asks for a
 * file, onShowFileChooser keeps the page's callback and goes through the generated permissions
 * dispatcher, which calls openFileChooserImplForAndroid5 once camera permission is granted, or
 * onCameraDenied otherwise. The picker's answer goes back to the page in onActivityResult. Back
 * steps through the page history before leaving.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.imgupload.SelectPictureActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 网页（extra "url"，标题 "urltitle"，没有时用网页标题）；网页里选择图片时先申请相机权限再打开选图
 */
@RuntimePermissions
public class WebActivity extends BaseActivity {
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;// Android 5.0 以上选择图片的请求码
    private TopNeiMenuHeader topNeiMenuHeader;
    private WebView webView;
    private String urltitle;
    /**
     * The page's pending file callback; each path that answers it sets it back to null, so each
     * request gets one answer.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        ExitApplication.getInstance().addActivity(this);
        // Built here so onReceivedTitle has a header to write to; onStart builds it again.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        urltitle = getIntent().getStringExtra("urltitle");
        webView = (WebView) findViewById(R.id.web_page);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer and are not loaded; every other URL returns false and
                // loads in the WebView.
                if (url.startsWith("tel:")) {// 针对拨打电话跳转
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Used only when no urltitle extra was given, so a fixed title is not overwritten.
                if (urltitle == null) {
                    topNeiMenuHeader.title.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessageForAndroid5 = filePathCallback;
                // Returning true tells the WebView that this screen will answer filePathCallback;
                // the dispatcher checks camera permission before opening the picker.
                WebActivityPermissionsDispatcher.openFileChooserImplForAndroid5WithCheck(WebActivity.this, filePathCallback);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        MyLog.i("获取到的地址", url + "---");
        // With no url extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Built again on each start; the fixed title is set only when the extra was given.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        if (urltitle != null) {
            topNeiMenuHeader.title.setText(urltitle);
        }
        TopUntils.topUtil(this, topNeiMenuHeader);
    }

    @NeedsPermission("android.permission.CAMERA")
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Stored again because the dispatcher may call this later, after the permission prompt.
        mUploadMessageForAndroid5 = uploadMsg;
        Intent intent = new Intent(this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        // The picker allows one image and starts with nothing selected.
        bundle.putInt("intent_max_num", 1);
        bundle.putStringArrayList("allSelectedPicture", new ArrayList<String>());
        intent.putExtras(bundle);
        startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @OnPermissionDenied("android.permission.CAMERA")
    void onCameraDenied() {
        // The page gets null, meaning no file was chosen, and the pending callback is cleared.
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher uses the grant results to call openFileChooserImplForAndroid5 or
        // onCameraDenied.
        WebActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or results with no pending callback, are ignored.
        if (requestCode != FILECHOOSER_RESULTCODE_FOR_ANDROID_5 || mUploadMessageForAndroid5 == null) {
            return;
        }
        Uri[] result = null;
        // Only the first selected path is used, as a file Uri; a cancel or an empty selection
        // gives null to the page.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> pictures = data.getStringArrayListExtra("intent_selected_picture");
            if (pictures != null && pictures.size() > 0) {
                result = new Uri[]{Uri.fromFile(new File(pictures.get(0)))};
            }
        }
        mUploadMessageForAndroid5.onReceiveValue(result);
        mUploadMessageForAndroid5 = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any; otherwise normal key handling
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
