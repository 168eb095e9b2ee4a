/*
 * Shows the result screen after a payment: it reads the user id from preferences and the order id
 * from the launching intent, then requests order details while a loading dialog is open. When the
 * reply comes back through a handler, it fills in the order number, shop card, honor value,
 * deposit info and car picture. Clicks then dial the salesperson, simply finish, or open another
 * screen and finish, passing on the order or shop id. saleTel and s_id keep their defaults until a
 * successful reply is parsed.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.OrderDetailsBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WeiboDialogUtils;

import java.math.BigDecimal;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {
    @Bind(R.id.car_iv)
    ImageView carIv;
    @Bind(R.id.order_no_tv)
    TextView orderNoTv;
    @Bind(R.id.pay_contnet_tv)
    TextView payContnetTv;     //支付内容
    @Bind(R.id.downPamentChannel_tv)//支付方式
    TextView downPamentChannelTv;
    @Bind(R.id.downPament_tv)
    TextView downPamentTv;       //支付金额
    @Bind(R.id.shoplogo_img)
    ImageView shoplogoImg;
    @Bind(R.id.shop_title_tv)
    TextView shopTitleTv;
    @Bind(R.id.shop_type_tv)
    TextView shopTypeTv;
    @Bind(R.id.shop_location_tv)
    TextView shopLocationTv;
    @Bind(R.id.shop_honor_tv)
    TextView shopHonorTv;
    @Bind(R.id.shop_enter_tv)
    TextView shopEnterTv;      //进入商户
    @Bind(R.id.banner_iv)
    ImageView bannerIv;

    /**
     * Starts empty, but onCreate replaces it with the stored value, or "-1" when none is saved.
     */
    private String UI_ID = "";
    /**
     * Order id from the OA_ID extra. It is 0 when the extra is absent and is passed on to the
     * order details screen.
     */
    private int oa_id = 0;
    private Dialog mWeiboDialog;
    private String saleTel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must follow setContentView so the generated binder can find every required view.
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = this.getSharedPreferences("data", Context.MODE_PRIVATE);
        UI_ID = sharedPreferences.getString("UI_ID", "-1");
        Intent intent = getIntent();
        oa_id = intent.getIntExtra("OA_ID", 0);
        // The dialog is closed only in orderdetailsJson, so it stays open unless a message with
        // what 1 arrives.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(PaySuccessActivity.this, "加载中");
        PublicXutilsUtils.orderDetailsXutils(PaySuccessActivity.this, oa_id, UI_ID, 1, handler);
    }

    /**
     * Created as a field on the main thread, so handleMessage runs there and may touch views. Only
     * what 1 is handled, and its obj is turned into text with toString, which fails if obj is
     * null.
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

    /**
     * Shop id from the response, 0 until then. It is sent as a string extra when entering the
     * shop.
     */
    private int s_id;

    /**
     * Parses the reply with Gson. When state is false, nothing is shown beyond closing the dialog,
     * and the views keep what the layout set.
     */
    private void orderdetailsJson(String result) {
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        Gson gson = new Gson();
        OrderDetailsBean orderDetailsBean = gson.fromJson(result, OrderDetailsBean.class);
        if (orderDetailsBean.isState()) {
            orderNoTv.setText("订单编号:" + orderDetailsBean.getJdata().getOA_Num());
            saleTel = orderDetailsBean.getJdata().getSaleTel();
            OrderDetailsBean.JdataBean.CarInfoBean carInfo = orderDetailsBean.getJdata().getCarInfo();
            s_id = carInfo.getS_ID();
            // The image is skipped when its URL is null, empty or the literal text "null", leaving
            // the view as the layout set it. A failed load shows nopic.
            if (carInfo.getS_Image() != null && !carInfo.getS_Image().equals("null") && !carInfo.getS_Image().equals("")) {
                Glide.with(PaySuccessActivity.this).load(carInfo.getS_Image()).error(R.mipmap.nopic).into(shoplogoImg);
            }
            // The name is only screened for null and "null", so an empty name still replaces the
            // title text with an empty string.
            if (carInfo.getS_Name() != null && !carInfo.getS_Name().toString().equals("null")) {
                shopTitleTv.setText("" + carInfo.getS_Name());
            }
            PublicValueUtils.cartypeshopUtils(carInfo.getST_ID(), shopTypeTv);

            if (carInfo.getS_Address() != null && !"".equals(carInfo.getS_Address())) {
                shopLocationTv.setText(carInfo.getS_Address());
            }
            // Going through the string form avoids binary rounding noise before rounding half up
            // to one decimal. For example, a weight of 2.45 becomes 2.5 and is shown as 荣誉值:2.5.
            BigDecimal roundedWeight = new BigDecimal(String.valueOf(carInfo.getS_Weight())).setScale(1, BigDecimal.ROUND_HALF_UP);
            shopHonorTv.setText("荣誉值:" + roundedWeight.doubleValue());

            // Only flow type 1 fills the payment content, channel and amount. Any other type
            // leaves those three views untouched.
            if (orderDetailsBean.getJdata().getOA_FlowType() == 1) {
                payContnetTv.setText("支付内容:购车定金");
                OrderDetailsBean.JdataBean.CarDepositOrderBean carDepositOrder = orderDetailsBean.getJdata().getCarDepositOrder();
                // An absent or empty pay type falls back to 暂无.
                if (carDepositOrder.getDisplayPayType() != null && !"".equals(carDepositOrder.getDisplayPayType())) {
                    downPamentChannelTv.setText("定金渠道:" + carDepositOrder.getDisplayPayType());
                }else {
                    downPamentChannelTv.setText("定金渠道:暂无");
                }
                downPamentTv.setText("定金金额:"+carDepositOrder.getDisplayPayFees());
            }

            if (carInfo.getCBI_CoverPic_S() != null && !carInfo.getCBI_CoverPic_S().toString().equals("null") && !carInfo.getCBI_CoverPic_S().equals("")) {
                Glide.with(PaySuccessActivity.this).load(orderDetailsBean.getJdata().getCarInfo().getCBI_CoverPic_S()).error(R.mipmap.nopic).into(carIv);
            }
        }
    }

    /**
     * If a button is tapped before the details have loaded, saleTel is still null and s_id is
     * still 0.
     */
    @OnClick({R.id.callSaleman_btn, R.id.banner_iv, R.id.checkOrder_btn, R.id.shop_enter_tv,R.id.complete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callSaleman_btn://联系销售
                CallUtils.call(saleTel, this);
                break;
            case R.id.banner_iv:
                startActivity(new Intent(this,TransferActivity.class));
                // Finishing after each navigation removes this screen, so going back from the next
                // screen does not return to the payment result.
                finish();
                break;
            case R.id.checkOrder_btn:
                Intent intent = new Intent(this, ConfirmationOrderDetailsActivity.class);
                // The id goes out under the lowercase key oa_id, not the OA_ID key this screen
                // reads.
                intent.putExtra("oa_id",oa_id);
                startActivity(intent);
                finish();
                break;
            case R.id.shop_enter_tv:   //进入商户
                Intent intent1 = new Intent(PaySuccessActivity.this, MerchantInformationActivity.class);
                intent1.putExtra("S_ID", s_id + "");
                intent1.putExtra("shang",1);
                startActivity(intent1);
                finish();
                break;
            case R.id.complete_tv:     //完成
                finish();
                break;
        }
    }
}
