/*
 * Shows an order's summary and lets the user enter a deposit amount and pay it through WeChat.
 * onCreate binds the views and registers the ACTION_PAY receiver. initView then sets up labels and
 * listeners, initData reads the intent extras and fills the order details, and initXutils may
 * request a minimum deposit. Network replies come back through the handler: what 1 fills the
 * amount box, and what 2 carries payment parameters that wxpayJson hands to WXPayUtils. The order
 * id parsed from the order JSON is shared by the pay request and the success screen the receiver
 * opens.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.OrderDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WXPayUtils;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WeiXinPayResultReceiver;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WxEntryBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：确定付款Activity
 */
public class ConfirmationPayActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.cp_ordertips_tv)
    TextView cpOrdertipsTv;
    @Bind(R.id.cp_ordernum_tv)
    TextView cpOrdernumTv;
    @Bind(R.id.cd_logo_img)
    ImageView cdLogoImg;
    @Bind(R.id.cd_tile_tv)
    TextView cdTileTv;
    @Bind(R.id.cd_vin_tv)
    TextView cdVinTv;
    @Bind(R.id.cd_zhi_tv)
    TextView cdZhiTv;
    @Bind(R.id.cd_zhiying_tv)
    TextView cdZhiyingTv;
    @Bind(R.id.cd_renzheng_tv)
    TextView cdRenzhengTv;
    @Bind(R.id.cd_zhibao_tv)
    TextView cdZhibaoTv;
    @Bind(R.id.cd_qitian_tv)
    TextView cdQitianTv;
    @Bind(R.id.cd_fenqi_tv)
    TextView cdFenqiTv;
    @Bind(R.id.cd_yikoujia_tv)
    TextView cdYikoujiaTv;
    @Bind(R.id.cd_guohu_tv)
    TextView cdGuohuTv;
    @Bind(R.id.cd_fyzzq_ll)
    LinearLayout cdFyzzqLl;
    @Bind(R.id.cd_price_tv)
    TextView cdPriceTv;
    @Bind(R.id.cd_tvp_ll)
    LinearLayout cdTvpLl;
    @Bind(R.id.cd_itvp_ll)
    LinearLayout cdItvpLl;
    @Bind(R.id.cp_pricerange_tv)
    TextView cpPricerangeTv;
    @Bind(R.id.cp_price_et)
    EditText cpPriceEt;
    @Bind(R.id.cp_wxpay_rb)
    RadioButton cpWxpayRb;
    @Bind(R.id.cp_wxpay_ll)
    LinearLayout cpWxpayLl;
    @Bind(R.id.cp_stopay_rb)
    RadioButton cpStopayRb;
    @Bind(R.id.cp_stopay_ll)
    LinearLayout cpStopayLl;
    @Bind(R.id.cp_pay_btn)
    Button cpPayBtn;

    /**
     * Set from the "payvalue" extra, 0 when absent: 3 reveals cpStopayLl and 1 triggers the
     * minimum-deposit request; any other value hides that row and sends no request.
     */
    private int payvalue = 0;
    /**
     * Raw order JSON from the intent; it becomes null if the extra is missing, and then no order
     * details are filled in.
     */
    private String orderString = "";

    private String OA_Num = "";
    /**
     * Order id from the parsed order; it stays 0 unless orderDetailsJson succeeds, and that value
     * is what the pay request and PaySuccessActivity receive.
     */
    private int OA_ID = 0;
    private String CBI_NO = "";
    private String CBI_Title = "";
    private String Vin = "";

    // 微信支付跳转广播接收者
    private WeiXinPayResultReceiver weiXinPayResultReceiver = new WeiXinPayResultReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to every ACTION_PAY broadcast without reading the intent: it opens the
            // success screen for the current OA_ID and closes this one.
            Intent pintent = new Intent(ConfirmationPayActivity.this, PaySuccessActivity.class);
            pintent.putExtra("OA_ID", OA_ID);
            startActivity(pintent);
            finish();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmationpay);
        // Binding must come before initView, which uses the bound fields right away.
        ButterKnife.bind(this);
        // 注册广播
        // Not exported where the system allows it, so only the app's own ACTION_PAY, which
        // WXPayEntryActivity sends on a successful payment, reaches the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weiXinPayResultReceiver, new IntentFilter("ACTION_PAY"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weiXinPayResultReceiver, new IntentFilter("ACTION_PAY"));
        }
        // initData must run before initXutils: initData sets payvalue, and initXutils reads it.
        // Swapped, payvalue would still be 0 and the minimum-deposit request would never be sent.
        initView();
        initData();
        initXutils();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 设置头部bar
        title.setText(getIntent().getStringExtra("paytitle"));
        // Fixed visibility for this screen: cdZhiTv and the earnesttv link are shown, while
        // cdPriceTv and the add icon are hidden.
        cdZhiTv.setVisibility(View.VISIBLE);
        cdPriceTv.setVisibility(View.GONE);
        addimg.setVisibility(View.GONE);
        earnesttv.setVisibility(View.VISIBLE);

        finish.setOnClickListener(new MyOnClick());
        earnesttv.setOnClickListener(new MyOnClick());
        cpPayBtn.setOnClickListener(new MyOnClick());

        // The two buttons are kept exclusive by hand, so checking one unchecks the other. That
        // setChecked(false) re-enters the other listener with false, which does nothing, so the
        // listeners do not loop.
        cpWxpayRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cpStopayRb.setChecked(false);
                }
            }
        });

        cpStopayRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cpWxpayRb.setChecked(false);
                }
            }
        });
    }

    /**
     * 初始化参数
     */
    private void initData() {
        payvalue = getIntent().getIntExtra("payvalue", 0);
        orderString = getIntent().getStringExtra("orderString");
        // 画面值显示
        if (payvalue == 3) {
            cpStopayLl.setVisibility(View.VISIBLE);
        } else {
            cpStopayLl.setVisibility(View.GONE);
        }
        // 订单信息
        orderDetailsJson();
    }


    /**
     * 网络请求Xutils
     */
    private void initXutils() {
        // Only payvalue 1 asks the server for a minimum deposit; the handler's what 1 branch is
        // the one that reads such a reply and prefills the amount box.
        if (payvalue == 1) {
            PublicXutilsUtils.depositSmallMoneyXutils(newInstance, 1, handler);
        }
    }

    //region 广播的注销或监听
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so no later ACTION_PAY reaches this
        // destroyed activity.
        if (weiXinPayResultReceiver != null) {
            unregisterReceiver(weiXinPayResultReceiver);
        }
    }
    //endregion

    //region 自定义方法
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 获取最低定金json
                    lowpriceJson(msg.obj.toString());
                    break;
                case 2:
                    // 完成-付款,返回信息，判断是否为微信支付，调用微信支付
                    wxpayJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 微信支付Json
     */
    private void wxpayJson(String json) {
        Gson gson = new Gson();
        WxEntryBean jsonBean = gson.fromJson(json, WxEntryBean.class);
        // When state is true, the reply's jdata values are passed one by one to the builder and
        // the payment client is launched; completion is reported later by the ACTION_PAY
        // broadcast, not here. Otherwise the server's message is shown as a toast.
        if (jsonBean.isState()) {
            new WXPayUtils.WXPayBuilder()
                    .setAppId(jsonBean.getJdata().getAppid())
                    .setPartnerId(jsonBean.getJdata().getPartnerid())
                    .setPrepayId(jsonBean.getJdata().getPrepayid())
                    .setPackageValue(jsonBean.getJdata().getPackageValue())
                    .setTimeStamp(jsonBean.getJdata().getTimestamp())
                    .setNonceStr(jsonBean.getJdata().getNonceStr())
                    .setSign(jsonBean.getJdata().getSign())
                    .build()
                    .toWXPayNotSign(newInstance);
        } else {
            showToast(jsonBean.getMessage().toString());
        }
    }

    /**
     * 获取最低定金json
     */
    private void lowpriceJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // jdata is shown only when state is true and the value is not null; org.json's
            // getString returns the text "null" for a JSON null, hence the string comparison. For
            // {"state":true,"jdata":"500"} the box shows 500. A missing key or malformed JSON
            // throws, is logged, and leaves the box unchanged.
            if (jsonObject.getBoolean("state")) {
                if (jsonObject.getString("jdata") != null && !jsonObject.getString("jdata").toString().equals("null")) {
                    cpPriceEt.setText(jsonObject.getString("jdata"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单信息
     */
    private void orderDetailsJson() {
        Gson gson = new Gson();
        OrderDetailsBean jsonBean = gson.fromJson(orderString, OrderDetailsBean.class);
        // Gson returns null for a null or empty string, so a missing orderString skips all filling
        // and the labels keep their layout text.
        if (jsonBean != null && jsonBean.isState()) {
            // Concatenating with "" turns whatever the getter returns into text, so a null value
            // would read as "null".
            OA_Num = jsonBean.getJdata().getOA_Num() + "";
            CBI_NO = jsonBean.getJdata().getCBI_NO() + "";
            OA_ID = jsonBean.getJdata().getOA_ID();
            // Title and VIN replace their "" defaults only when present and not the literal text
            // "null"; otherwise the title label is empty and the VIN label shows only its prefix.
            if (jsonBean.getJdata().getCarInfo().getCBI_Title() != null && !jsonBean.getJdata().getCarInfo().getCBI_Title().toString().equals("null")) {
                CBI_Title = jsonBean.getJdata().getCarInfo().getCBI_Title() + "";
            }
            if (jsonBean.getJdata().getCarInfo().getVin() != null && !jsonBean.getJdata().getCarInfo().getVin().toString().equals("null")) {
                Vin = jsonBean.getJdata().getCarInfo().getVin() + "";
            }
            cpOrdernumTv.setText("订单编号：" + OA_Num);
            cdTileTv.setText(CBI_Title);
            // The cover is loaded only for a non-empty address that is not the text "null";
            // otherwise cdLogoImg keeps its layout image, and a failed load shows R.mipmap.nopic.
            if (jsonBean.getJdata().getCarInfo().getCBI_CoverPic_S() != null && !jsonBean.getJdata().getCarInfo().getCBI_CoverPic_S().toString().equals("null")
                    && !jsonBean.getJdata().getCarInfo().getCBI_CoverPic_S().toString().equals("")) {
                Glide.with(newInstance).load(jsonBean.getJdata().getCarInfo().getCBI_CoverPic_S()).error(R.mipmap.nopic).into(cdLogoImg);
            }
            cdVinTv.setText("车架号：" + Vin);
            // Any positive OA_YanBaoFee, e.g. 200, selects the delayedwarranty text; 0 or less
            // selects dnodatastring.
            if (jsonBean.getJdata().getOA_YanBaoFee() > 0) {
                cdZhiTv.setText("质保类型：" + getString(R.string.delayedwarranty));
            } else {
                cdZhiTv.setText("质保类型：" + getString(R.string.dnodatastring));
            }
            // 车型
            PublicValueUtils.cartypeUtils(jsonBean.getJdata().getCarInfo().getCBI_CarType()
                    , jsonBean.getJdata().getCarInfo().getZhibao()
                    , jsonBean.getJdata().getCarInfo().getQitian()
                    , jsonBean.getJdata().getCarInfo().isIsFenQi()
                    , cdZhiyingTv, cdZhibaoTv, cdQitianTv, cdFenqiTv);
        }
    }

    /**
     * 解析金额，非法输入返回0
     */
    private double parsePrice(String s) {
        // Returns 0 for text that is not a number, such as "abc" or ".", so the caller's <= 0
        // check treats it like a zero amount; "12.5" yields 12.5.
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    //endregion


    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:// 返回
                    finish();
                    break;
                case R.id.earnesttv:// 定金说明
                    Intent tintent = new Intent(newInstance, WxPayActivity.class);
                    tintent.putExtra("url", "https://m.dealer.example/orderinfo/depositdes");
                    tintent.putExtra("urltitle", "定金说明");
                    startActivity(tintent);
                    break;
                case R.id.cp_pay_btn:// 去付款
                    // Empty input is checked first so it gets its own message; non-numeric, zero
                    // or negative amounts such as "abc" or "-5" are caught by the second check.
                    if (cpPriceEt.getText().toString().equals("")) {
                        showToast(getString(R.string.paypricenodate));
                    } else if (parsePrice(cpPriceEt.getText().toString()) <= 0) {
                        showToast(getString(R.string.payprice0));
                    } else {
                        // 支付请求订金
                        String orderpayjson = ArrayJson.orderpayJson(OA_ID
                                , cpPriceEt.getText().toString()
                                , 3
                                , ""
                                , DataPublicUtils.getLocalIpAddress(newInstance));
                        // 完成-付款,调用微信支付
                        PublicXutilsUtils.depositpaymentXutils(newInstance, orderpayjson, 2, handler);
                    }
                    break;
            }
        }
    }
}
