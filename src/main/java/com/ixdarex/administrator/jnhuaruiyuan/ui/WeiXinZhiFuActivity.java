/*
 * Screen with a single pay button. When the WeChat app is installed, the button sends a payment
 * request through the WeChat open SDK; otherwise it shows a toast saying payment cannot be called.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WeiXinZhiFuActivity extends BaseActivity {

    private IWXAPI api;
    private TextView zhifutext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixinzhifu);
        zhifutext = (TextView) findViewById(R.id.zhifutext);


    }
    /**
     * Creates and registers a new IWXAPI on every call and keeps it in api. onClick sends through
     * api only after this returns true, so api is never used there before it is set.
     */
    private boolean isWXAPP() {

        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {//判断是否有安装微信
            return true;
        }else {
            return false;
        }
    }
    public void onClick(View v){

        switch (v.getId()){
            case R.id.zhifubutton:
                if (isWXAPP()){
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    api.sendReq(req);
                    Toast.makeText(this,"调取了支付接口",Toast.LENGTH_SHORT).show();
                }else {Toast.makeText(this,"不能调取支付接口",Toast.LENGTH_SHORT).show();}
                break;
        }
    }

}
