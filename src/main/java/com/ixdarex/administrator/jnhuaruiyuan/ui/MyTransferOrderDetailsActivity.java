/*
 * Shows one transfer order's details fetched from the server, and lets the user cancel the order,
 * pay for it, or open a booking page. onCreate binds the views, sets up the header and click
 * listeners, and reads the order id, pay flag and state from the launching Intent to decide which
 * sections show. It then requests the details. Every request goes through PublicXutilsUtils with a
 * code (1 for details, 2 for cancel, 3 for pay) and the handler, and the handler passes each reply
 * to the parser for that code. A details reply fills the text views and stores OrderId, which a
 * later pay request sends.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.MyTransferDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：  过户订单详情
 */
public class MyTransferOrderDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView topTitle;
    /**
     * This header text view doubles as the cancel-order button, and its id earnesttv is the case
     * that the click switch routes to cancelClick.
     */
    @Bind(R.id.earnesttv)
    TextView topEdit;
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.addimg)
    ImageView addimg;

    @Bind(R.id.mtsd_state_tv)
    TextView mtsdStateTv;   //状态
    @Bind(R.id.mtsd_ordernum_tv)
    TextView mtsdOrdernumTv;    //订单号
    @Bind(R.id.mtsd_price_tv)
    TextView mtsdPriceTv; //价格
    @Bind(R.id.mtsd_pri_tv)
    TextView mtsdRriTv; //在线价
    @Bind(R.id.mtsd_costdescription_tv)
    TextView mtsdCostdescriptionTv;     //费用说明
    @Bind(R.id.mtsd_discountp_ll)
    TextView mtsdDiscountpLl;    //优惠折扣
    @Bind(R.id.mtsd_discountpv_tv)
    TextView mtsdDiscountpvTv;    //优惠折扣值
    @Bind(R.id.mtsd_discount_ll)
    LinearLayout mtsdDiscountLl;    //优惠折扣整个布局
    @Bind(R.id.mtfd_ordernum_tv)
    TextView mtfdOrdernumTv;    //订单号
    @Bind(R.id.mtfd_dynamic_rv)
    RecyclerView mtfdDynamicRv; //过户动态
    @Bind(R.id.mtfd_lookinvoice_tv)
    TextView mtfdLookinvoiceTv; //查看发票
    @Bind(R.id.mtfd_tracomtime_tv)
    TextView mtfdTracomtimeTv;  //交易完成时间
    @Bind(R.id.mtfd_tracomtimeti_tv)
    TextView mtfdTracomtimetiTv; //过户完成时间
    @Bind(R.id.mtfd_tracom_ll)
    LinearLayout mtfdTracomLl;      //交易过户完成整个布局
    @Bind(R.id.mtsd_dynamic_ll)
    LinearLayout mtsdDynamicLl;     //过户动态整个布局
    @Bind(R.id.mtfd_trainforup_tv)
    TextView mtfdTrainforupTv;      //立即过户
    @Bind(R.id.mtfd_ispay_tv)
    TextView mtfdIspayTv;           //是否支付
    @Bind(R.id.mtfd_tranatureva_tv)
    TextView mtfdTranaturevaTv; //过户小类
    @Bind(R.id.mtfd_tranature_ll)
    LinearLayout mtfdTranatureLl;      //过户小类整个布局
    @Bind(R.id.mtfd_tranaturetotal_tv)
    TextView mtfdTranaturetotalTv;      //过户总类
    @Bind(R.id.mtfd_tranaturetotal_ll)
    LinearLayout mtfdTranaturetotalLl;      //过户总类整个布局
    @Bind(R.id.mtfd_invoice_tv)
    TextView mtfdInvoiceTv;     //发票抬头
    @Bind(R.id.mtfd_invoice_ll)
    LinearLayout mtfdInvoiceLl;     //发票抬头整个布局
    @Bind(R.id.mtfd_phone_tv)
    TextView mtfdPhoneTv;       //电话
    @Bind(R.id.mtfd_phone_ll)
    LinearLayout mtfdPhoneLl; //电话整个布局
    @Bind(R.id.mtfd_trainfor_tv)
    LinearLayout mtfdTrainforTv;        //过户办理底部整个布局
    @Bind(R.id.mtfd_pay_btn)
    Button mtfdPayBtn;      //立即支付
    /**
     * Stays true unless the Intent says otherwise. True shows the pay button and pay label and
     * hides the order number and flow list.
     */
    private Boolean isIsPay = true;       //是否是待支付
    /**
     * Holds the order id from the Intent once initData has run. It is sent with the details and
     * cancel requests and appended to the booking page address.
     */
    private String CTB_ID = "";

    /**
     * Stays empty until a details reply succeeds, and payClick sends whatever value it holds at
     * that moment.
     */
    private String OrderId = "";
    /**
     * Backs the flow list adapter, and each details reply clears and refills it.
     */
    private List<String> flowesList = new ArrayList<>();
    private BaseRecyclerAdapter<String> flowesAdapter = null;
    private SharedPreferences preferences = null;
    /**
     * Loaded in initData from the "data" preferences, with an empty string when the key is absent.
     */
    private String UI_PersonTel = "";
    /**
     * Overwritten from each successful details reply.
     */
    private String Pay_QRCode = "";
    /**
     * Read from the Intent with a default of 0. A value of 3 hides the pay and cancel controls.
     */
    private int State = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytransferorderdetails);
        //绑定注解
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        initView();
        initData();
        initXutils();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        PublicXutilsUtils.transferorderdetailsXutils(newInstance, CTB_ID, 1, handler);
    }

    private void initView() {
        //标题头
        topTitle.setText("过户详情");
        topEdit.setText("取消订单");
        topEdit.setVisibility(View.VISIBLE);
        addimg.setVisibility(View.GONE);
        //点击事件
        finish.setOnClickListener(new MyOnClick());
        mtfdPayBtn.setOnClickListener(new MyOnClick());
        mtfdTrainforupTv.setOnClickListener(new MyOnClick());
        topEdit.setOnClickListener(new MyOnClick());

        //动态列表
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        //设置布局管理器
        mtfdDynamicRv.setLayoutManager(linearLayoutManagers);
        //设置动画
        mtfdDynamicRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 初始化数据
     */

    private void initData() {
        // Opens the private "data" preferences file.
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_PersonTel = preferences.getString("UI_PersonTel", "");

        // When the caller omits the extra, the default of true gives the unpaid layout with the
        // pay button.
        isIsPay = getIntent().getBooleanExtra("isIsPay", true);
        CTB_ID = getIntent().getStringExtra("CTB_ID");
        State = getIntent().getIntExtra("State", 0);
        MyLog.i("支付",isIsPay +"----");
        // For an order not awaiting payment, this hides the pay button and pay label and shows the
        // order number and flow list.
        if (!isIsPay) {
            mtfdPayBtn.setVisibility(View.GONE);
            mtfdIspayTv.setVisibility(View.GONE);
            mtfdOrdernumTv.setVisibility(View.VISIBLE);
            mtfdDynamicRv.setVisibility(View.VISIBLE);
        } else {
            mtfdIspayTv.setVisibility(View.VISIBLE);
            mtfdPayBtn.setVisibility(View.VISIBLE);
            mtfdOrdernumTv.setVisibility(View.GONE);
            mtfdDynamicRv.setVisibility(View.GONE);
            // Shows the cancel entry again, matching what initView already set.
            topEdit.setVisibility(View.VISIBLE);
            topEdit.setText("取消订单");
        }
        //已结束
        if (State == 3){
            mtfdPayBtn.setVisibility(View.GONE);
            topEdit.setVisibility(View.GONE);
        }
    }


    /**
     * 获取详情数据
     */
    private void initXutils() {
        // The request uses code 1, so the handler passes its reply to transferJson.
        PublicXutilsUtils.transferorderdetailsXutils(newInstance, CTB_ID, 1, handler);
    }

    /**
     * 取消订单
     */
    private void cancelClick() {
        // The request uses code 2, and cancleorderJson closes the screen if the server accepts the
        // cancellation.
        PublicXutilsUtils.canceferorderdetailsXutils(newInstance, CTB_ID, 2, handler);
    }

    /**
     * 过户办理
     */
    private void tranupClick() {
        // Opens WxPayActivity on the booking page for CTB_ID directly, without a server request.
        Intent intent = new Intent(newInstance, WxPayActivity.class);
        intent.putExtra("url", "https://m.carshop.example/GuoHu/Create?tel=&id=" + CTB_ID);
        intent.putExtra("urltitle", "预约过户");
        startActivity(intent);
    }

    /**
     * 支付
     */
    private void payClick() {
        // The request uses code 3, and before any details reply it sends an empty OrderId.
        PublicXutilsUtils.payorderXutils(newInstance, OrderId, 3, handler);
    }

    // 过户办理支付
    private void payisJson(String str) {
        // A true state opens the page address from jdata. A false state shows the server message
        // and then falls back to the same booking page that tranupClick opens.
        try {

            JSONObject json = new JSONObject(str);
            if (json.getBoolean("state")) {

                Intent intent = new Intent(newInstance, WxPayActivity.class);
                intent.putExtra("url", json.getString("jdata"));
                intent.putExtra("urltitle", "预约过户");
                startActivity(intent);

            } else {
                showToast(json.getString("message"));
                Intent intent = new Intent(newInstance, WxPayActivity.class);
                intent.putExtra("url", "https://m.carshop.example/GuoHu/Create?tel=&id=" + CTB_ID);
                intent.putExtra("urltitle", "预约过户");
                startActivity(intent);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key prints the trace and shows a message; no page opens.
            e.printStackTrace();
            showToast("支付失败");
        }
    }

    //取消订单
    private void cancleorderJson(String str) {
        // On success this shows the message and closes the screen, and on failure it only shows
        // the message. A JSON error is only printed, with no message shown to the user.
        try {

            JSONObject json = new JSONObject(str);
            if (json.getBoolean("state")) {

                showToast(json.getString("message"));
                finish();
            } else {
                showToast(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //订单详情
    private void transferJson(String json) {
        // A Gson parse error is caught and treated as a null result, which shows a data error
        // message and leaves the views unchanged.
        Gson gson = new Gson();
        MyTransferDetailsBean parsed;
        try {
            parsed = gson.fromJson(json, MyTransferDetailsBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            parsed = null;
        }
        final MyTransferDetailsBean bean = parsed;
        if (bean == null) {
            showToast("数据异常");
            return;
        }
        // A false state shows the bean's message and leaves every view as it was.
        if (bean.isState()) {
            mtsdStateTv.setText("状态：" + bean.getJdata().getDisplayState());
            mtsdOrdernumTv.setText("订单号：" + bean.getJdata().getOrderNum());
            mtfdOrdernumTv.setText("订单号：" + bean.getJdata().getOrderNum());
            mtsdPriceTv.setText(bean.getJdata().getDisplayPayFees() + "元");
            mtfdTranaturevaTv.setText("" + bean.getJdata().getDisplayCTB_SmallClass());
            mtfdPhoneTv.setText("" + bean.getJdata().getCTB_Buyer_Tel());
            // The leading "" turns non-string values into text, so an amount of 1500 shows as
            // "1500".
            mtfdTranaturetotalTv.setText("" + bean.getJdata().getCTB_Amount());
            mtfdInvoiceTv.setText("" + bean.getJdata().getCTB_TicketName());
            Pay_QRCode = bean.getJdata().getPay_QRCode();
            OrderId = "" + bean.getJdata().getOrderId();

            mtsdRriTv.setText(bean.getJdata().getDisplayPayResult());
            // A business state of 25 or below shows the transfer button. For example, 25 keeps it
            // visible and 26 hides it.
            if (bean.getJdata().getCTB_BusinessState() <= 25) {
                //未完成
                mtfdTrainforupTv.setVisibility(View.VISIBLE);
            } else {
                //完成
                mtfdTrainforupTv.setVisibility(View.GONE);
            }
            // Only a positive discount shows the discount row with its value. Zero or a negative
            // value hides the row.
            if (bean.getJdata().getDiscountFee() > 0) {
                mtsdDiscountLl.setVisibility(View.VISIBLE);
                mtsdDiscountpvTv.setText("" + bean.getJdata().getDiscountFee());
            } else {
                mtsdDiscountLl.setVisibility(View.GONE);
            }

            //动态
            flowesList.clear();
            for (int i = 0; i < bean.getJdata().getFlowes().size(); i++) {
                flowesList.add(bean.getJdata().getFlowes().get(i));
            }
            // Each reply builds a new adapter over the refilled list, and every row writes its
            // string into mt_tv.
            flowesAdapter = new BaseRecyclerAdapter<String>(newInstance, flowesList, R.layout.activity_mytransfer_dialog) {
                @Override
                public void convert(BaseRecyclerHolder holder, final String item, final int position, boolean isScrolling) {
                    holder.setText(R.id.mt_tv, item);


                }
            };
            mtfdDynamicRv.setAdapter(flowesAdapter);

        } else {
            showToast(bean.getMessage());
        }
    }


    //点击事件
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches by view id. The header back icon closes the screen, and an id with no
            // case does nothing.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.mtfd_pay_btn:
                    payClick();
                    break;
                case R.id.mtfd_trainforup_tv:
                    tranupClick();
                    break;
                case R.id.earnesttv:
                    cancelClick();
                    break;
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The what codes match those passed with each request. obj is converted with toString,
            // so a reply must carry a non-null object. Codes other than 1, 2 and 3 are ignored.
            switch (msg.what) {
                case 1:
                    transferJson(msg.obj.toString());
                    break;
                case 2:
                    cancleorderJson(msg.obj.toString());
                    break;
                case 3:
                    payisJson(msg.obj.toString());
                    break;
            }
        }
    };
}
