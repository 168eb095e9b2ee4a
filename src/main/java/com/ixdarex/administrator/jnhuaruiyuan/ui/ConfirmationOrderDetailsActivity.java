/*
 * Shows one order's details. It asks PublicXutilsUtils for the order with oa_id and the stored
 * user id, receives the JSON reply on handler as message 1, parses it with Gson into
 * OrderDetailsBean and fills the bound views. The flow type and the close flag decide which texts,
 * payment blocks and buttons appear: wholeparagraph sets nine visibilities at once, and datatime
 * takes close or finish times from the order's logs. While an order is unpaid, a DaoJiShi
 * countdown runs on the shared static timer and ends the activity when it runs out. The pay
 * buttons open ConfirmationPayActivity with the raw JSON, and an ACTION_PAY broadcast reloads the
 * order.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.OrderDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.GlideCircleTransform;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;
import com.ixdarex.administrator.jnhuaruiyuan.wxapi.WeiXinPayResultReceiver;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements DaoJiShi.CountDownTimerCallback so that the countdown started in orderdetailsJson can
 * call onTimeFinish on this activity.
 */
public class ConfirmationOrderDetailsActivity extends BaseActivity implements DaoJiShi.CountDownTimerCallback {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call. They
     * are package-visible so the binder can assign them.
     */
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cd_loading_img)
    ImageView cdLoadingImg;
    @Bind(R.id.cd_loading_tv)
    TextView cdLoadingTv;
    @Bind(R.id.cd_countdown_tv)
    TextView cdCountdownTv;
    @Bind(R.id.cd_underline_tv)
    TextView cdUnderlineTv;
    @Bind(R.id.cd_payment_tv)
    TextView cdPaymentTv;
    @Bind(R.id.cd_close_tv)
    TextView cdCloseTv;
    @Bind(R.id.cd_head_img)
    ImageView cdHeadImg;
    @Bind(R.id.cd_name_tv)
    TextView cdNameTv;
    @Bind(R.id.cd_namecontent_tv)
    TextView cdNamecontentTv;
    @Bind(R.id.cd_name_ll)
    LinearLayout cdNameLl;
    @Bind(R.id.cd_contact_tv)
    TextView cdContactTv;
    @Bind(R.id.cd_shname_tv)
    TextView cdShnameTv;
    @Bind(R.id.cd_type_tv)
    TextView cdTypeTv;
    @Bind(R.id.cm_nametype_ll)
    LinearLayout cmNametypeLl;
    @Bind(R.id.cd_logo_img)
    ImageView cdLogoImg;
    @Bind(R.id.cd_tile_tv)
    TextView cdTileTv;
    @Bind(R.id.cd_vin_tv)
    TextView cdVinTv;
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
    @Bind(R.id.cd_ordernumber_tv)
    TextView cdOrdernumberTv;
    @Bind(R.id.cd_ordernumberva_tv)
    TextView cdOrdernumbervaTv;
    @Bind(R.id.cd_ordernumber_ll)
    LinearLayout cdOrdernumberLl;
    @Bind(R.id.cd_placeorder_tv)
    TextView cdPlaceorderTv;
    /**
     * Declared as a TextView despite the _ll id, because orderdetailsJson writes the order time
     * into it with setText.
     */
    @Bind(R.id.cd_placeorderva_ll)
    TextView cdPlaceordervaLl;
    @Bind(R.id.cd_placeorder_ll)
    LinearLayout cdPlaceorderLl;
    @Bind(R.id.cd_quality_tv)
    TextView cdQualityTv;
    @Bind(R.id.cd_qualityva_ll)
    TextView cdQualityvaLl;
    @Bind(R.id.cd_quality_ll)
    LinearLayout cdQualityLl;
    @Bind(R.id.cd_wholeparagraph_tv)
    TextView cdWholeparagraphTv;
    @Bind(R.id.cd_wholeparagraphva_tv)
    TextView cdWholeparagraphvaTv;
    @Bind(R.id.cd_paragraph_ll)
    LinearLayout cdParagraphLl;
    @Bind(R.id.cd_depositpay_tv)
    TextView cdDepositpayTv;
    @Bind(R.id.cd_depositpayva_tv)
    TextView cdDepositpayvaTv;
    @Bind(R.id.cd_tailpayall_ll)
    LinearLayout cdTailpayallLl;
    @Bind(R.id.cd_tailmoney_tv)
    TextView cdTailmoneyTv;
    @Bind(R.id.cd_tailmoneyva_tv)
    TextView cdTailmoneyvaTv;
    @Bind(R.id.cd_depositpayall_ll)
    LinearLayout cdDepositpayallLl;
    @Bind(R.id.cd_paymentty_tv)
    TextView cdPaymenttyTv;
    @Bind(R.id.cd_paymenttyva_ll)
    TextView cdPaymenttyvaLl;
    @Bind(R.id.cd_paymentty_ll)
    LinearLayout cdPaymenttyLl;
    @Bind(R.id.cd_delivery_tv)
    TextView cdDeliveryTv;
    @Bind(R.id.cd_deliveryva_tv)
    TextView cdDeliveryvaTv;
    @Bind(R.id.cd_delivery_ll)
    LinearLayout cdDeliveryLl;
    @Bind(R.id.cd_deliveryadd_tv)
    TextView cdDeliveryaddTv;
    @Bind(R.id.cd_deliveryaddva_tv)
    TextView cdDeliveryaddvaTv;
    @Bind(R.id.cd_deliveryadd_ll)
    LinearLayout cdDeliveryaddLl;
    @Bind(R.id.cd_amount_tv)
    TextView cdAmountTv;
    @Bind(R.id.cd_amountva_tv)
    TextView cdAmountvaTv;
    @Bind(R.id.cd_amount_ll)
    LinearLayout cdAmountLl;
    @Bind(R.id.cd_acpayment_tv)
    TextView cdAcpaymentTv;
    @Bind(R.id.cd_acpaymentva_tv)
    TextView cdAcpaymentvaTv;
    @Bind(R.id.cd_acpayment_ll)
    LinearLayout cdAcpaymentLl;
    @Bind(R.id.cd_earnest_tv)
    TextView cdEarnestTv;
    @Bind(R.id.cd_whole_tv)
    TextView cdWholeTv;
    @Bind(R.id.cd_earnest_ll)
    LinearLayout cd_earnest_ll;
    @Bind(R.id.cd_scroll)
    ScrollView cd_scroll;

    /**
     * feeCountfcTv receives the multi-line fee breakdown. feeCountLl is bound but not otherwise
     * used in this class.
     */
    @Bind(R.id.fee_count_ll)
    LinearLayout feeCountLl;
    @Bind(R.id.fee_countfc_tv)
    TextView feeCountfcTv;

    /**
     * Opened in initData from the private preferences file "data". Only UI_ID is read from it.
     */
    private SharedPreferences preference = null;
    /**
     * Order id from the launching intent. It is 0 when the extra is absent and is sent unchanged
     * with every detail request.
     */
    private int oa_id = 0;
    /**
     * User id from preferences, "-1" when none is stored. It is sent with every detail request.
     */
    private String UI_ID = "-1";
    /**
     * Copied from the parsed order. Text fields keep their earlier value when the reply holds null
     * or the literal text "null". The exceptions are OA_SaleId, OA_Num and CBI_NO: they are
     * concatenated with "", so a null value becomes the string "null".
     */
    private String OA_SaleId = "0";
    private String OA_SaleName = "";
    private String SaleTel = "";
    private String UI_Avatar_s = "";
    private String OA_Num = "";
    private String CBI_NO = "";
    private String CBI_Title = "";
    private String S_Name = "";
    private String DisplayPrice = "";
    private String OA_TotalFee = "";
    private String OA_YanBaoFee = "";
    private String Vin = "";
    private int OA_TypeId = 0;
    private int OA_FlowType = 0;
    private Boolean IsClose = false;
    private String DisplayFlowType = "";
    private String AddTime = "";
    private String DisplayPayResult = "";
    private String OA_Address = "";
    private String OA_Expire = "";
    private String serverDateTime = "";
    /**
     * A new loading dialog is created by each initXutils call and closed at the start of
     * orderdetailsJson.
     */
    private Dialog mWeiboDialog;
    /**
     * Built once on first use and then reused. It is dismissed in onDestroy.
     */
    private Dialog downPaymentExplain;
    /**
     * Raw JSON of the last reply, handed to ConfirmationPayActivity. Until the first reply arrives
     * it stays empty, so a pay click before then passes an empty string.
     */
    private String orderString = "";
    /**
     * Read from the intent extra fromTag and may be null. Only the value ConfirmOrderAct changes
     * what the back button does.
     */
    private String fromTag = "";
    @Bind(R.id.cd_placeorder_done_ll)
    LinearLayout cdPlaceorderDoneLl;
    @Bind(R.id.cd_placeorder_done_tv)
    TextView cdPlaceorderDoneTv;
    @Bind(R.id.cd_placeorderva_done_ll)
    TextView cdPlaceordervaDoneLl;
    @Bind(R.id.order_message_tv)
    TextView order_message_tv;

    @Bind(R.id.cd_closedata_ll)
    LinearLayout cdClosedataLl;
    @Bind(R.id.cd_closedata_tv)
    TextView cdClosedataTv;
    @Bind(R.id.cd_closedatava_tv)
    TextView cdClosedatavaTv;
    //微信支付广播
    private WeiXinPayResultReceiver weiXinPayResultReceiver = new WeiXinPayResultReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast received here reloads the order, whatever its extras. Because
            // initXutils runs, any countdown still running is cancelled first.
            initXutils();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, since the views are looked up in the
        // inflated layout. It must also precede initView, which sets text and listeners on those
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmationdetails);
        ButterKnife.bind(this);

        // Registered for the whole life of the activity and unregistered in onDestroy.
        registerReceiver(weiXinPayResultReceiver, new IntentFilter("ACTION_PAY"));

        fromTag = getIntent().getStringExtra("fromTag");
        // initData has to run before initXutils, because the request uses the oa_id and UI_ID that
        // initData reads.
        initView();
        initData();
        initXutils();
    }

    private void initView() {
        title.setText("订单详情");
        // MyOnClick dispatches on the clicked view's id. A view given a listener here therefore
        // also needs a matching case in that switch to do anything.
        finish.setOnClickListener(new MyOnClick());
        cdEarnestTv.setOnClickListener(new MyOnClick());
        cdDepositpayallLl.setOnClickListener(new MyOnClick());
        cdContactTv.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        UI_ID = preference.getString("UI_ID", "-1");
        oa_id = getIntent().getIntExtra("oa_id", 0);
    }

    private void initXutils() {
        // DaoJiShi.timer is static and shared. Cancelling it before the request stops a countdown
        // from an earlier load from running alongside the one the new reply may start.
        if (DaoJiShi.timer != null) {
            DaoJiShi.timer.cancel();
        }

        //显示Loading
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(ConfirmationOrderDetailsActivity.this, "加载中");

        // The reply is delivered to handler, which passes message 1 to orderdetailsJson on the
        // main thread.
        PublicXutilsUtils.orderDetailsXutils(ConfirmationOrderDetailsActivity.this, oa_id, UI_ID, 1, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the shared timer here keeps the countdown from calling onTimeFinish after the
        // activity has been destroyed.
        if (DaoJiShi.timer != null) {
            DaoJiShi.timer.cancel();
        }

        if (downPaymentExplain != null) {
            downPaymentExplain.dismiss();
        }

        //解除注册
        if (weiXinPayResultReceiver != null) {
            // The field is assigned at construction and never cleared, so this check always passes
            // and the receiver registered in onCreate is removed.
            unregisterReceiver(weiXinPayResultReceiver);
        }
    }

    //定金说明
    private void downPaymentExplainDialog() {
        // The dialog and its button listeners are built only once. Later calls just show the
        // stored dialog again.
        if (downPaymentExplain == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //自定义布局
            View v = LayoutInflater.from(ConfirmationOrderDetailsActivity.this).inflate(R.layout.down_payment_explain, null);
            TextView line3_tv = (TextView) v.findViewById(R.id.line3_tv);
            String data3 = line3_tv.getText().toString();
            // Colours the text after the first full-width comma. For "AB，CD", num is 2, so the
            // span covers indices 3 to 5, which is "CD". With no such comma num is -1 and the span
            // starts at 0, colouring the whole text.
            int num = data3.indexOf("，");
            Spannable spannable = new SpannableString(data3);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ff917b")), num + 1, data3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            line3_tv.setText(spannable);
            Button cancel_btn, agree_btn;
            cancel_btn = (Button) v.findViewById(R.id.cancel_btn);
            agree_btn = (Button) v.findViewById(R.id.agree_btn);

            //自定义事件
            //取消
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downPaymentExplain.dismiss();
                }
            });
            //同意
            agree_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before opening the pay screen with payvalue 1. The same dialog
                    // object is shown again the next time the deposit button is tapped.
                    downPaymentExplain.dismiss();
                    earnestClick(1);
                }
            });
            builder.setView(v);
            downPaymentExplain = builder.create();
            downPaymentExplain.show();
        } else {
            downPaymentExplain.show();
        }
    }

    /**
     * 订单详情解析
     */
    private void orderdetailsJson(String mResult) {
        // The loading dialog is closed before parsing, so it goes away even when state is false
        // and no view is changed.
        WeiboDialogUtils.closeDialog(mWeiboDialog);

        orderString = mResult;

        Gson gson = new Gson();
        // Gson throws here when the reply is not valid JSON for OrderDetailsBean. Nothing in this
        // method catches that.
        OrderDetailsBean bean = gson.fromJson(mResult, OrderDetailsBean.class);
        if (bean.isState()) {
            OrderDetailsBean.JdataBean jdata = bean.getJdata();

            OA_SaleId = jdata.getOA_SaleId() + "";
            // Each of these checks treats both null and the literal text "null" as absent, so the
            // field keeps its earlier value.
            if (null != jdata.getOA_SaleName() && !jdata.getOA_SaleName().toString().equals("null")) {
                OA_SaleName = jdata.getOA_SaleName() + "";
            }
            if (null != jdata.getSaleTel() && !jdata.getSaleTel().toString().equals("null")) {
                SaleTel = jdata.getSaleTel() + "";
            }
            if (null != jdata.getSale_Avatar() && !jdata.getSale_Avatar().toString().equals("null")) {
                UI_Avatar_s = jdata.getSale_Avatar() + "";
            }
            OA_Num = jdata.getOA_Num() + "";
            CBI_NO = jdata.getCBI_NO() + "";
            if (null != jdata.getCarInfo().getCBI_Title() && !jdata.getCarInfo().getCBI_Title().toString().equals("null")) {
                CBI_Title = jdata.getCarInfo().getCBI_Title() + "";
            }
            if (null != jdata.getCarInfo().getS_Name() && !jdata.getCarInfo().getS_Name().toString().equals("null")) {
                S_Name = jdata.getCarInfo().getS_Name() + "";
            }

            if (null != jdata.getCarInfo().getVin() && !jdata.getCarInfo().getVin().toString().equals("null")) {
                Vin = jdata.getCarInfo().getVin() + "";
            }
            OA_TypeId = jdata.getOA_TypeId();
            if (null != jdata.getDisplayFlowType() && !jdata.getDisplayFlowType().toString().equals("null")) {
                DisplayFlowType = jdata.getDisplayFlowType();
            }
            if (null != jdata.getAddTime() && !jdata.getAddTime().toString().equals("null")) {
                AddTime = jdata.getAddTime();
            }
            if (null != jdata.getDisplayPayResult() && !jdata.getDisplayPayResult().equals("null")) {
                DisplayPayResult = jdata.getDisplayPayResult();
            }
            OA_FlowType = jdata.getOA_FlowType();
            IsClose = jdata.isIsClose();
            if (null != jdata.getOA_Expire() && !jdata.getOA_Expire().toString().equals("null")) {
                OA_Expire = jdata.getOA_Expire();
            }
            if (null != jdata.getServerDateTime() && !jdata.getServerDateTime().equals("null")) {
                serverDateTime = jdata.getServerDateTime();
            }
            if (null != jdata.getOA_Address() && !jdata.getOA_Address().toString().equals("null")) {
                OA_Address = jdata.getOA_Address();
            }

            cdOrdernumbervaTv.setText(OA_Num + "");
            cdPlaceordervaLl.setText(AddTime);

            //已提车
            if (OA_FlowType == 6) {
                cdPlaceorderDoneLl.setVisibility(View.VISIBLE);
                cdPlaceordervaDoneLl.setText(jdata.getOA_FinishDate().toString());
            } else {
                cdPlaceorderDoneLl.setVisibility(View.GONE);
            }

            //定金支付方式、支付定金  CarDepositOrder
            if (jdata.getCarDepositOrder() != null) {
                OrderDetailsBean.JdataBean.CarDepositOrderBean carDepositOrder = jdata.getCarDepositOrder();
                if (carDepositOrder.getDisplayPayType() == null || "".equals(carDepositOrder.getDisplayPayType())) {
                    cdDepositpayvaTv.setText("暂无");
                } else {
                    cdDepositpayvaTv.setText(carDepositOrder.getDisplayPayType() + "-定金" + carDepositOrder.getDisplayPayFees() + "元\n" + carDepositOrder.getDisplayPayTime());
                }
            }

            //尾款支付方式
            if (jdata.getTailFee() > 0) {
                cdTailmoneyvaTv.setText("门店支付-尾款" + jdata.getTailFee() + "元\n" + jdata.getTailFeeDate());
            }

            //支付方式
            cdPaymenttyvaLl.setText(DisplayPayResult);

            // The pattern .## keeps at most two decimals and has no minimum integer digit. For
            // example, 150000.0 is formatted as 150000 and 0.5 as .5.
            DecimalFormat df = new DecimalFormat(".##");
            DisplayPrice = df.format(jdata.getCarInfo().getDisplayPrice());   //车辆单价
            OA_TotalFee = df.format(jdata.getOA_TotalFee());
            OA_YanBaoFee = df.format(jdata.getOA_YanBaoFee());

            String yanBaoTypeName = jdata.getOA_YanBaoTypeName();
            // For flow type 6 the end date is appended on a second line. The non-empty check keeps
            // the date off when there is no type name.
            if (OA_FlowType == 6 && yanBaoTypeName != null && !"".equals(yanBaoTypeName)) {
                yanBaoTypeName += "\n到期时间：" + jdata.getYanBaoEndDate();
            }
            if (yanBaoTypeName != null && !"".equals(yanBaoTypeName)) {
                cdQualityvaLl.setText(yanBaoTypeName);
            } else {
                cdQualityvaLl.setText(getString(R.string.dnodatastring));
            }

            // UI_Avatar_s stays empty when the reply has no avatar, and the nopic image then
            // appears through the error fallback.
            Glide.with(newInstance).load(UI_Avatar_s).error(R.mipmap.nopic).transform(new GlideCircleTransform(newInstance)).into(cdHeadImg);     //头像

            // The cover image is loaded only for a non-empty value other than "null". Otherwise
            // cdLogoImg keeps whatever it showed before.
            if (jdata.getCarInfo().getCBI_CoverPic_S() != null && !jdata.getCarInfo().getCBI_CoverPic_S().equals("null") && !jdata.getCarInfo().getCBI_CoverPic_S().equals("")) {
                Glide.with(newInstance).load(jdata.getCarInfo().getCBI_CoverPic_S()).error(R.mipmap.nopic).into(cdLogoImg);
            }

            cdNameTv.setText(OA_SaleName);//销售顾问名称

            // The name-and-type row is hidden when S_Name is empty, which is also what a missing
            // or "null" shop name leaves it as.
            if (S_Name != null && !"".equals(S_Name)) {
                cmNametypeLl.setVisibility(View.VISIBLE);
            } else {
                cmNametypeLl.setVisibility(View.GONE);
            }

            cdShnameTv.setText(S_Name);

            cdTileTv.setText(CBI_Title);
            cdVinTv.setText("车架号：" + Vin);

            //交车方式、交车地址
            if (OA_TypeId == 2) {
                //门店自提
                cdDeliveryvaTv.setText(getString(R.string.storeselfmention));
                cdDeliveryaddLl.setVisibility(View.GONE);
            } else if (OA_TypeId == 1) {
                //商家配送
                cdDeliveryvaTv.setText(getString(R.string.merchantdistribution));
                cdDeliveryaddLl.setVisibility(View.VISIBLE);
                cdDeliveryaddvaTv.setText(OA_Address);
            }

            //车辆单价
            cdPriceTv.setText("¥" + DisplayPrice);

            //车款合计、需付款
            if (OA_FlowType == 1 && jdata.getCarDepositOrder() != null) {
                BigDecimal b0 = new BigDecimal(OA_TotalFee);
                BigDecimal b1 = new BigDecimal(String.valueOf(jdata.getCarDepositOrder().getDisplayPayFees()));
                BigDecimal b3 = b0.subtract(b1);
                cdPaymentTv.setText("需付款：¥" + b3.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                cdPaymentTv.setText("需付款：¥" + OA_TotalFee);
            }

            cdAcpaymentvaTv.setText("¥" + jdata.getRealPrice());

            //使用金合计
            cdAmountvaTv.setText("¥" + OA_TotalFee);
            //使用金明细
            String allCars = "车辆价格" + "  ¥" + DisplayPrice + "\n";
            if (jdata.getOA_YanBaoTypeName() != null && !"".equals(jdata.getOA_YanBaoTypeName())) {
                allCars += jdata.getOA_YanBaoTypeName() + "  ¥" + OA_YanBaoFee;
            }
            feeCountfcTv.setText(allCars);

            //支持标志、车辆类别
            PublicValueUtils.cartypeUtils(jdata.getCarInfo().getCBI_CarType(), jdata.getCarInfo().getZhibao(), jdata.getCarInfo().getQitian(), jdata.getCarInfo().isIsFenQi(), cdZhiyingTv, cdZhibaoTv, cdQitianTv, cdFenqiTv);

            //店铺类型
            PublicValueUtils.cartypeshopUtils(jdata.getCarInfo().getST_ID(), cdTypeTv);

            // 提示消息
            if (OA_FlowType == 0 || OA_FlowType == 1) {
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = simpleDateFormat.parse(OA_Expire);
                    Date date1 = simpleDateFormat.parse(serverDateTime);
                    long remainingMillis = date.getTime() - date1.getTime();
                    if (remainingMillis > 0) {
                        long to = remainingMillis / 1000;
                        String prefix = "剩余付款时间：";
                        DaoJiShi.daojishishifenCallback(to, cdCountdownTv, prefix, ConfirmationOrderDetailsActivity.this);
                    }
                } catch (Exception e) {
                }
            } else if (OA_FlowType == 2 || OA_FlowType == 3) {
                cdCountdownTv.setText("请联系销售顾问办理车辆过户等相关业务\n并提取车辆");
            } else if (OA_FlowType == 6) {
                cdCountdownTv.setText("感谢您在示例车行购车\n欢迎您下次光临");
            }

            //	订单状态 <0或者isClose为true
            if (OA_FlowType == -4) {
                cdCountdownTv.setText("您的订单经过售后已被关闭");
                cdCloseTv.setText("如有疑问请联系您的销售顾问");
                cdLoadingTv.setText("订单关闭");
                cdPaymentTv.setText("");

                cdClosedataLl.setVisibility(View.VISIBLE);
                cdClosedataTv.setVisibility(View.VISIBLE);
                datatime(bean, "关闭时间：", 15, "订单关闭", "您的订单经过售后已被关闭", "如有疑问请联系您的销售顾问");

                for (int i = 0; i < bean.getJdata().getOrderInfoLogAll().size(); i++) {
                    if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 12) {
                        wholeparagraph(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                        return;
                    } else if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 11) {
                        wholeparagraph(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        return;
                    }
                }
                // Returning with no log of type 12 or 11 leaves the earlier visibilities
                // unchanged.
                return;
            }

            // When the close flag is set, all nine blocks are hidden except the payment text. That
            // text becomes INVISIBLE and so still takes its space. The first log of type 16 or 17
            // picks the cancellation wording, and datatime gets 16 for both because it matches
            // either type.
            if (this.IsClose) {
                wholeparagraph(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.INVISIBLE, View.GONE);
                cdClosedataLl.setVisibility(View.VISIBLE);
                cdClosedataTv.setVisibility(View.VISIBLE);
                if (bean.getJdata().getOrderInfoLogAll() != null && !bean.getJdata().getOrderInfoLogAll().equals("[]") && !bean.getJdata().getOrderInfoLogAll().equals("null") && !bean.getJdata().getOrderInfoLogAll().equals("")) {
                    if (bean.getJdata().getOrderInfoLogAll().size() > 0) {
                        for (int i = 0; i < bean.getJdata().getOrderInfoLogAll().size(); i++) {
                            if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 16) {
                                datatime(bean, "取消时间：", 16, "订单取消", "由于您预期未支付定金", "订单已自动取消");
                                return;
                            } else if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 17) {
                                datatime(bean, "取消时间：", 16, "订单取消", "由于您预期未支付尾款", "订单已自动取消");
                                return;
                            }
                        }
                    }
                }
            } else {
                // Each open flow type sets its own nine visibilities through wholeparagraph. The
                // arguments follow that method's parameter order, not the order in which it
                // applies them.
                if (OA_FlowType == 0) {
                    wholeparagraph(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE);
                    cdLoadingTv.setText("等待付款");
                    order_message_tv.setText("请您下单后尽快支付定金或全款，逾期系统将自动关闭订单！");
                } else if (OA_FlowType == 1) {
                    wholeparagraph(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                    cdWholeTv.setText("请您前往线下支付尾款");
                    // 0xFFFE2500 is an ARGB value; the leading FF makes it fully opaque.
                    cdWholeTv.setBackgroundColor(0xFFFE2500);
                    cdLoadingTv.setText("待付尾款");
                    order_message_tv.setText("请您定金生效期间支付尾款，逾期定金将会失效！");
                } else if (OA_FlowType == 2) {
                    wholeparagraph(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    cdLoadingTv.setText("已付全款");
                } else if (OA_FlowType == 3) {
                    wholeparagraph(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
                    cdLoadingTv.setText("已付全款");
                    order_message_tv.setVisibility(View.GONE);
                    cdPaymentTv.setVisibility(View.GONE);
                } else if (OA_FlowType == 6) {
                    wholeparagraph(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    cdLoadingTv.setText("购车完成");
                    order_message_tv.setVisibility(View.GONE);

                    cdClosedataLl.setVisibility(View.VISIBLE);

                    // The finish time comes from the first log of type 14. With no such log, the
                    // status texts set earlier remain.
                    for (int i = 0; i < bean.getJdata().getOrderInfoLogAll().size(); i++) {
                        if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 14) {
                            datatime(bean, "完成时间：", 14, "购车完成", "感谢您在示例车行购车", "欢迎下次光临");
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the date of a matching log into cdClosedatavaTv and then sets the four status texts.
     * With type 16, logs of type 16 and 17 both match; any other type must match exactly. The loop
     * runs to the end, so when several logs match, the last one's date is shown. With a null or
     * empty list nothing changes, the status texts included.
     */
    private void datatime(OrderDetailsBean bean, String datae, int type, String loading, String countdown, String close) {
        if (bean.getJdata().getOrderInfoLogAll() != null && !bean.getJdata().getOrderInfoLogAll().equals("[]") && !bean.getJdata().getOrderInfoLogAll().equals("null") && !bean.getJdata().getOrderInfoLogAll().equals("")) {
            if (bean.getJdata().getOrderInfoLogAll().size() > 0) {
                for (int i = 0; i < bean.getJdata().getOrderInfoLogAll().size(); i++) {
                    if (type == 16) {
                        if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 16 || bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == 17) {
                            cdClosedatavaTv.setText(bean.getJdata().getOrderInfoLogAll().get(i).getOL_Date());
                        }
                    } else {
                        if (bean.getJdata().getOrderInfoLogAll().get(i).getOL_Type() == type) {
                            cdClosedatavaTv.setText(bean.getJdata().getOrderInfoLogAll().get(i).getOL_Date());
                        }
                    }
                }
                cdCountdownTv.setText(countdown);
                cdCloseTv.setText(close);
                cdLoadingTv.setText(loading);
                cdClosedataTv.setText(datae);
            }
        }
    }

    /**
     * Sets nine visibilities in one call. Callers pass View constants by position, so arguments
     * must follow this exact list: paragraph, deposit block, deposit button, full button, button
     * row, payment type, tail block, payment text, message.
     */
    private void wholeparagraph(int paragraph_ll, int depositpayall_ll, int earnest_tv, int whole_tv, int earnest_ll, int paymentty_ll, int tailpayall_ll, int payment_tv, int order_message) {
        //定金支付方式 整段
        cdParagraphLl.setVisibility(paragraph_ll);
        //定金支付ALL
        cdDepositpayallLl.setVisibility(depositpayall_ll);
        //尾款支付ALL
        cdTailpayallLl.setVisibility(tailpayall_ll);
        //定金按钮
        cdEarnestTv.setVisibility(earnest_tv);
        //全款按钮
        cdWholeTv.setVisibility(whole_tv);
        //定金按钮、全款按钮整段
        cd_earnest_ll.setVisibility(earnest_ll);
        //支付方式
        cdPaymenttyLl.setVisibility(paymentty_ll);
        //支付款
        cdPaymentTv.setVisibility(payment_tv);
        //提示消息
        order_message_tv.setVisibility(order_message);
    }

    /**
     * Created while the activity is constructed on the main thread, so messages run there and may
     * update views. Only what 1 is handled; any other message is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    orderdetailsJson(msg.obj.toString());
                    break;
            }
        }
    };

    //倒计时结束
    @Override
    public void onTimeFinish() {
        // Called when the payment countdown runs out. Closing the screen is its only action.
        finish();
    }

    /**
     * Only payvalue 1 and 2 set a title. Any other value opens the pay screen without a paytitle
     * extra.
     */
    private void earnestClick(int mPayvalue) {//点击支付定金/支付全款  payvalue=1支付定金   payvalue=2支付全款
        Intent intent = new Intent(ConfirmationOrderDetailsActivity.this, ConfirmationPayActivity.class);
        intent.putExtra("payvalue", mPayvalue);
        intent.putExtra("orderString", orderString);
        if (mPayvalue == 1) {
            intent.putExtra("paytitle", "支付定金");
        } else if (mPayvalue == 2) {
            intent.putExtra("paytitle", "支付全款");
        }
        startActivity(intent);
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    // When the screen came from ConfirmOrderAct, back opens MyOrderActivity and
                    // finishes the static ConfirmationOrderActivity instance if one is set. A null
                    // fromTag takes the else branch, because equals is called on the literal.
                    if ("ConfirmOrderAct".equals(fromTag)) {
                        Intent i = new Intent(newInstance, MyOrderActivity.class);
                        startActivity(i);
                        if (ConfirmationOrderActivity.confirmationOrderActivity != null) {
                            ConfirmationOrderActivity.confirmationOrderActivity.finish();
                        }
                        finish();
                    } else {
                        finish();
                    }
                    break;
                case R.id.cd_earnest_tv://点击支付定金
                    downPaymentExplainDialog();
                    break;
                case R.id.cd_whole_tv://点击支付全款
                    earnestClick(2);
                    break;
                case R.id.cd_contact_tv://点击联系销售顾问
                    // SaleTel is empty when the reply had no phone number or had "null", and it is
                    // passed to CallUtils unchanged.
                    CallUtils.call(SaleTel, ConfirmationOrderDetailsActivity.this);
                    break;
            }
        }
    }
}
