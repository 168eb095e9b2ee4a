/*
 * Receives payment results from the WeChat SDK: onCreate and onNewIntent both pass the current
 * intent to the IWXAPI built in onCreate, which then calls back onReq or onResp on this activity.
 * For a pay response, onResp logs the result fields and shows a toast for error codes 0, -1 and
 * -2, finishing the activity in each of those cases. Code 0 also sends an ACTION_PAY broadcast
 * within this app before finishing.
 */
package com.ixdarex.administrator.jnhuaruiyuan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The api must exist before onNewIntent runs, because that method reuses this instance
        // instead of creating a new one.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, so later reads see this
        // intent rather than the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        MyLog.i(TAG, "WXPayEntryActivity = "+req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are inspected by error code; any other response type just shows its
        // errStr.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d("info", "onPayFinish,errCode=" + resp.errCode);
            Log.d("info", "onPayFinish,errStr=" + resp.errStr);
            Log.d("info", "onPayFinish,transaction=" + resp.transaction);
            Log.d("info", "onPayFinish,openId=" + resp.openId);
            Log.d("info", "onPayFinish,toString=" + resp.toString());
            if(resp.errCode == 0){
                Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
                // 广播支付成功
                Intent payIntent = new Intent("ACTION_PAY");
                // Restricting the broadcast to this package means only receivers inside this app
                // get ACTION_PAY.
                payIntent.setPackage(getPackageName());
                sendBroadcast(payIntent);
                finish();

            }else if(resp.errCode == -1){
                Toast.makeText(this,"配置错误",Toast.LENGTH_SHORT).show();
                finish();
            }else if(resp.errCode == -2){
                Toast.makeText(this,"用户取消",Toast.LENGTH_SHORT).show();
                finish();
            }

        }else{
            // Non-pay responses show errStr as a toast and do not call finish.
            Toast.makeText(this,resp.errStr,Toast.LENGTH_SHORT).show();
        }
    }



}
