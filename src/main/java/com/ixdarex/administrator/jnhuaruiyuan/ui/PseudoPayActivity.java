/*
 * Shows an order's price and title and starts a WeChat payment for it. A tap sends the order to
 * the server, payJson turns the reply into a WXPayUtils request, and an ACTION_PAY broadcast ends
 * the screen with result code 1004, carrying ext as payid and orderid back to the caller. The
 * receiver is registered in onCreate and unregistered in onDestroy, so it listens only while the
 * activity exists.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WXPayUtils;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WeiXinPayResultReceiver;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WxEntryBean;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PseudoPayActivity extends BaseActivity {

    @Bind(R.id.psw_ll)
    LinearLayout pswLl;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    private TextView pricepay;
    private TextView messtitle;
    private String messString = "";
    private String price = "";
    private String priceString = "";
    /**
     * Overwritten in onCreate by the orderid extra, which is null when that extra is absent.
     */
    private String orderid = "0";
    /**
     * Set by payJson before the WeChat request is launched, and returned as payid by the receiver.
     */
    private String ext = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pseudopay);
        ButterKnife.bind(this);
        // Not exported where the system allows it, so only the app's own ACTION_PAY, which
        // WXPayEntryActivity sends on a successful payment, reaches the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weiXinPayResultReceiver, new IntentFilter("ACTION_PAY"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weiXinPayResultReceiver,new IntentFilter("ACTION_PAY"));
        }
        findView();
        messString = getIntent().getStringExtra("message");
        price = getIntent().getStringExtra("price");
        orderid = getIntent().getStringExtra("orderid");
        // price must be a numeric string, or parseDouble throws. It is shown divided by 100: for
        // example, "2000" gives "20.0", which the two regexes cut to "20", while "1990" gives
        // "19.9".
        priceString = String.valueOf(Double.parseDouble(price) / 100);
        if (priceString.indexOf(".") > 0) {
            priceString = priceString.replaceAll("0+?$", "");//去掉多余的0
            priceString = priceString.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        pricepay.setText(priceString + "");
        messtitle.setText(messString);
        title.setText(messString);
    }

    private void findView() {
        pricepay = (TextView) findViewById(R.id.pricepay);
        messtitle = (TextView) findViewById(R.id.messtitle);
    }


    @OnClick({R.id.finish, R.id.psw_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.psw_ll:
                payClick();
                break;
        }
    }

    /**
     * Passes the undivided price rounded to a whole number with half-even rounding (for example,
     * "1990.5" becomes "1990" and "1991.5" becomes "1992"), together with orderid and the title.
     */
    private void payClick() {
        PublicXutilsUtils.wxpayPayAppxutils(newInstance, orderid, messString,
                "" + new BigDecimal(price).divide(new BigDecimal("1"), 0, BigDecimal.ROUND_HALF_EVEN), 1, handler);
    }

    /**
     * With state true, it passes the raw jdata string and ext to updateOrderPayID, keeps ext for
     * the result intent, then builds the WeChat request from jdata's fields and launches it. A
     * JSONException skips only the updateOrderPayID call, and the payment is still launched. With
     * state false, the server message is shown.
     */
    private void payJson(String result) {
        Gson gson = new Gson();
        WxEntryBean bean = gson.fromJson(result, WxEntryBean.class);
        if (bean.isState()) {
            try {
                JSONObject object = new JSONObject(result);
                String jdataString = object.getString("jdata");
                PublicXutilsUtils.updateOrderPayID(newInstance, orderid, bean.getExt(), 1, jdataString, 2, handler);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ext = bean.getExt();
            new WXPayUtils.WXPayBuilder()
                    .setAppId(bean.getJdata().getAppid())
                    .setPartnerId(bean.getJdata().getPartnerid())
                    .setPrepayId(bean.getJdata().getPrepayid())
                    .setPackageValue(bean.getJdata().getPackageValue())
                    .setTimeStamp(bean.getJdata().getTimestamp())
                    .setNonceStr(bean.getJdata().getNonceStr())
                    .setSign(bean.getJdata().getSign())
                    .build()
                    .toWXPayNotSign(newInstance);
        } else {
            showToast(bean.getMessage().toString());
        }
    }

    /**
     * Only what 1 is acted on, and its reply goes to payJson; messages with other codes have no
     * effect.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                payJson(msg.obj.toString());
            }
        }
    };


    //接收微信的支付状态
    private WeiXinPayResultReceiver weiXinPayResultReceiver = new WeiXinPayResultReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MyLog.i("微信支付成功之后", "----------");

            Intent intentBuy = new Intent();
            intentBuy.putExtra("payid", ext);
            intentBuy.putExtra("orderid", orderid);
            PseudoPayActivity.this.setResult(1004, intentBuy);
            finish();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weiXinPayResultReceiver != null) {
            unregisterReceiver(weiXinPayResultReceiver);
        }
    }

}
