/*
 * Shows one car-viewing booking in detail. onCreate binds the views, reads the booking number and
 * type from the launching intent and the user id from shared preferences, then sends one request
 * whose reply reaches handler with code 1 and is rendered by buyCarJson. The IsAudit value from
 * that reply sets the status text and the action button: state 1 sends a cancel request whose
 * reply comes back with code 2 to cancleJson, and state 2 opens the change screen. The click
 * handlers read CO_ID, IsAudit, appointment and agenttel, which buyCarJson writes, so until the
 * reply arrives they act on their default values.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.BaseRecyclerAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AppointmentBean;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：我的买车预约详情页
 */
public class MyBuyCarDetailsActivity extends BaseActivity {

    private SharedPreferences preferences = null;

    /**
     * The generated binder assigns these fields directly, so they must stay non-private. Each id
     * must exist in activity_mybuycardetauls with the declared widget type, or binding throws
     * during onCreate.
     */
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.addimg)
    ImageView addimg;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.mad_makenum_tv)
    TextView madMakenumTv;
    @Bind(R.id.mad_makenum_ll)
    LinearLayout madMakenumLl;
    @Bind(R.id.mad_makestate_tv)
    TextView madMakestateTv;
    @Bind(R.id.mad_makestate_ll)
    LinearLayout madMakestateLl;
    @Bind(R.id.mad_maketime_tv)
    TextView madMaketimeTv;
    @Bind(R.id.mad_maketime_ll)
    LinearLayout madMaketimeLl;
    @Bind(R.id.mad_maketran_tv)
    TextView madMaketranTv;
    @Bind(R.id.mad_maketran_ll)
    LinearLayout madMaketranLl;
    @Bind(R.id.mad_makeplace_tv)
    TextView madMakeplaceTv;
    @Bind(R.id.mad_makeplace_ll)
    LinearLayout madMakeplaceLl;
    @Bind(R.id.mad_makeadd_tv)
    TextView madMakeaddTv;
    @Bind(R.id.mad_makeadd_ll)
    LinearLayout madMakeaddLl;
    @Bind(R.id.mad_agentnamet_tv)
    TextView madAgentnametTv;
    @Bind(R.id.mad_agentname_tv)
    TextView madAgentnameTv;
    @Bind(R.id.mad_agentname_ll)
    LinearLayout madAgentnameLl;
    @Bind(R.id.mad_ytime_tv)
    TextView madYtimeTv;
    @Bind(R.id.mad_ytime_ll)
    LinearLayout madYtimeLl;
    @Bind(R.id.mad_yadd_tv)
    TextView madYaddTv;
    @Bind(R.id.mad_yadd_ll)
    LinearLayout madYaddLl;
    @Bind(R.id.mad_ll)
    LinearLayout madLl;
    @Bind(R.id.mad_top_img)
    ImageView madTopImg;
    @Bind(R.id.mbd_rv)
    RecyclerView mbdRv;
    @Bind(R.id.mbd_brand_tv)
    TextView mbdBrandTv;
    @Bind(R.id.zhiying)
    TextView zhiying;
    @Bind(R.id.renzheng)
    TextView renzheng;
    @Bind(R.id.zhibao)
    TextView zhibao;
    @Bind(R.id.qitian)
    TextView qitian;
    @Bind(R.id.fenqi)
    TextView fenqi;
    @Bind(R.id.yikoujia)
    TextView yikoujia;
    @Bind(R.id.guohu)
    TextView guohu;
    @Bind(R.id.mbd_price_tv)
    TextView mbdPriceTv;
    @Bind(R.id.mbd_sprice_tv)
    TextView mbdSpriceTv;
    @Bind(R.id.mbd_data_tv)
    TextView mbdDataTv;
    @Bind(R.id.mbd_millage_tv)
    TextView mbdMillageTv;
    @Bind(R.id.mbd_carout_tv)
    TextView mbdCaroutTv;
    @Bind(R.id.mbd_case_tv)
    TextView mbdCaseTv;
    @Bind(R.id.mbd_yeardata_tv)
    TextView mbdYeardataTv;
    @Bind(R.id.mbd_jiaodata_tv)
    TextView mbdJiaodataTv;
    @Bind(R.id.mbd_appointmentadd_tv)
    TextView mbdAppointmentaddTv;
    @Bind(R.id.mbd_contactagent_tv)
    TextView mbdContactagentTv;
    @Bind(R.id.mb_lookdetails_tv)
    TextView mb_lookdetails_tv;

    /**
     * agenttel stays empty until a reply arrives, so tapping the contact button earlier only shows
     * the no-phone toast.
     */
    private String num = "", agenttel = "";
    /**
     * IsAudit stays 0 until the first reply; changeReservationClick acts only on 1 and 2, so the
     * button does nothing before then and for states 3 and 4.
     */
    private int typeId = 0, IsAudit = 0;
    /**
     * CO_ID is replaced by the booking number from the reply. UI_ID falls back to "-1" when the
     * preferences hold no user id, and appointment keeps the raw reply JSON for the change screen.
     */
    private String CO_ID = "0", UI_ID = "-1", appointment = "";

    /**
     * Set in onDestroy so that a reply arriving after the activity is gone does not touch released
     * views.
     */
    private boolean destroyed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initView uses them, and initData must fill num
        // and typeId before initXutils sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuycardetauls);
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();
    }

    private void initView(){
        // Sets the header to "book a car viewing" and hides the rows this screen does not use
        // before any data arrives.
        title.setText("预约看车");
        earnesttv.setVisibility(View.VISIBLE);
        madMaketimeLl.setVisibility(View.GONE);
        madMaketranLl.setVisibility(View.GONE);
        madMakeplaceLl.setVisibility(View.GONE);
        madMakeaddLl.setVisibility(View.GONE);
        madYaddLl.setVisibility(View.GONE);
        addimg.setVisibility(View.GONE);

        // Each view gets its own MyOnClick instance, and onClick routes the tap by view id.
        finish.setOnClickListener(new MyOnClick());
        earnesttv.setOnClickListener(new MyOnClick());
        mb_lookdetails_tv.setOnClickListener(new MyOnClick());
        mbdContactagentTv.setOnClickListener(new MyOnClick());
    }

    private void initData(){
        // num and typeId come from the launching intent; a missing typeId becomes 0.
        num = getIntent().getStringExtra("num");
        typeId = getIntent().getIntExtra("typeId", 0);

        preferences = getSharedPreferences("data",MODE_PRIVATE);
        UI_ID = preferences.getString("UI_ID","-1");
    }

    private void initXutils(){
        // The literal 1 is the message code the helper posts to handler, which routes the reply to
        // buyCarJson.
        PublicXutilsUtils.getByNumAndTypeIdXutils(newInstance,num,typeId,1,handler);
    }

    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.earnesttv:
                    changeReservationClick();
                    break;
                case R.id.mb_lookdetails_tv:
                    lookcarDetailsClick();
                    break;
                case R.id.mbd_contactagent_tv:
                    // Calls the advisor only when the number is non-null, non-empty and does not
                    // contain the text "null"; otherwise it shows a toast saying no advisor phone
                    // is available.
                    if (agenttel!=null&&!agenttel.toString().contains("null")&&!agenttel.equals("")) {
                        CallUtils.call(agenttel,newInstance);
                    }else{
                        showToast("暂无销售顾问电话");
                    }
                    break;
            }
        }
    }

    private void lookcarDetailsClick(){
        Intent intent = new Intent(newInstance, CarDetailActivity.class);
        // Forwards the launching intent's CBI_NO extra under the key "url"; if that extra is
        // missing, the value passed on is null.
        intent.putExtra("url",getIntent().getStringExtra("CBI_NO"));
        startActivity(intent);
    }

    private void changeReservationClick(){
        if (IsAudit == 1) {
            // Cancels using the booking number and user id; the literal 2 is the code that brings
            // the reply to cancleJson.
            PublicXutilsUtils.getCancelCustomOrderXutils(newInstance,CO_ID,UI_ID,2,handler);
        }else if (IsAudit == 2){
            Intent intent = new Intent(newInstance, ChangeReservationActivity.class);
            intent.putExtra("typeId",typeId);
            intent.putExtra("id",CO_ID);
            // Passes the full reply JSON, so the change screen works from the same data this
            // screen rendered.
            intent.putExtra("appointment",appointment);
            startActivity(intent);
        }
    }

    /**
     * A reply with state true shows its message and closes the screen; state false shows the
     * message and stays. Malformed JSON is only printed, with no toast.
     */
    private void cancleJson(String str){
        try {
            JSONObject object = new JSONObject(str);
            if (object.getBoolean("state")){
                showToast(object.getString("message"));
                finish();
            }else{
                showToast(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy no message is handled, even one already in the queue.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // The raw reply is stored before parsing, so appointment holds it even if
                    // rendering later stops part way.
                    appointment = msg.obj.toString();
                    buyCarJson(msg.obj.toString());
                    break;
                case 2:
                    cancleJson(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The flag is set before the queue is cleared, which also covers a message being handled
        // at that moment.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void buyCarJson(String str) {
        AppointmentBean bean = new Gson().fromJson(str, AppointmentBean.class);
        // When state is false, nothing is filled and IsAudit stays 0.
        if (bean.isState()) {
            madMakenumTv.setText(""+bean.getJdata().getNum());
            // The booking number also serves as the id for cancel and change requests.
            CO_ID = bean.getJdata().getNum();
            IsAudit = bean.getJdata().getIsAudit();

            // Maps the state to its text and button: 1 is "booking pending" with a cancel button,
            // 2 is "booking confirmed" with a change button, and 3 and 4 (failed, invalid) hide
            // the button. Any other value leaves the layout's default text.
            if (bean.getJdata().getIsAudit() == 1) {
                audit("正在预约","取消预约",View.VISIBLE,View.GONE);
            } else if (bean.getJdata().getIsAudit() == 2) {
                audit("预约成功","更改预约",View.VISIBLE,View.GONE);
            } else if (bean.getJdata().getIsAudit() == 3) {
                audit("预约失败","",View.GONE,View.GONE);
            }else if (bean.getJdata().getIsAudit() == 4) {
                audit("预约无效","",View.GONE,View.GONE);
            }
            agenttel = bean.getJdata().getCBI_SaleTel();
            mbdContactagentTv.setText("联系销售顾问");

            madAgentnametTv.setText("销售顾问：");
            // A missing or literal "null" advisor name shows "暂无" (none).
            if (bean.getJdata().getCBI_Sale() != null&&!bean.getJdata().getCBI_Sale().toString().equals("null")&&!bean.getJdata().getCBI_Sale().toString().equals("")){
                madAgentnameTv.setText(bean.getJdata().getCBI_Sale());
            }else {
                madAgentnameTv.setText("暂无");
            }
            if (bean.getJdata().getDate() != null){
                madYtimeTv.setText(""+bean.getJdata().getDate());
            }
            madYaddTv.setText(bean.getJdata().getAddress());
            mbdBrandTv.setText(bean.getJdata().getCBI_Title());

            if (bean.getJdata().getCarInfoModel()!=null) {
                // The nopic image is shown while loading and if loading fails.
                Glide.with(newInstance).load(bean.getJdata().getCarInfoModel().getSalePic()).placeholder(R.mipmap.nopic).error(R.mipmap.nopic).into(madTopImg);
            }
            AppointmentBean.JdataBean.CarInfoModelBean dataBean = bean.getJdata().getCarInfoModel();
            if (dataBean != null) {
                List<String> cpi_PicArray_s = dataBean.getCPI_PicArray_s();
                // Each photo path in the car's picture list becomes one row that Glide loads into
                // car_img.
                mbdRv.setAdapter(new BaseRecyclerAdapter<String>(this, cpi_PicArray_s, R.layout.layout_appointment_detail_car_list) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, String path, int i, boolean b) {
                        Glide.with(MyBuyCarDetailsActivity.this).load(path).placeholder(R.mipmap.nopic).error(R.mipmap.nopic).into(holder.getImageView(R.id.car_img));
                    }
                });
                mbdRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds 5dp before every photo but the first; at density 2.0 that is a 10px
                        // left gap.
                        if (parent.getChildLayoutPosition(view) > 0) {
                            outRect.left = (int) (5 * getResources().getDisplayMetrics().density);
                        }
                    }
                });

                // Badges come from flags and fixed codes: zhibao shows only for code 4, qitian for
                // 6 and yikoujia for 3; renzheng is always hidden.
                zhiying.setVisibility(dataBean.isIsHryCar() ? View.VISIBLE : View.GONE);
                renzheng.setVisibility(View.GONE);
                zhibao.setVisibility(dataBean.getZhibao() == 4 ? View.VISIBLE : View.GONE);
                qitian.setVisibility(dataBean.getQitian() == 6 ? View.VISIBLE : View.GONE);
                fenqi.setVisibility(dataBean.isIsFenQi() ? View.VISIBLE : View.GONE);
                yikoujia.setVisibility(dataBean.getYikoujia() == 3 ? View.VISIBLE : View.GONE);
                // The displacement value and its unit are joined with no space between them.
                mbdCaroutTv.setText(dataBean.getCBI_OutPut() + dataBean.getCBI_OutPutUnit());

                // Skips a null, "null", empty value, or one containing the app's no-date text,
                // before converting with DateUtils.
                if ( dataBean.getCBI_AnnualDate() != null&&!dataBean.getCBI_AnnualDate().toString().equals("null")&&!dataBean.getCBI_AnnualDate().toString().equals("")&&!dataBean.getCBI_AnnualDate().toString().contains(getString(R.string.nodate))) {
                    mbdYeardataTv.setText(""+DateUtils.timewek(DateUtils.datatime(dataBean.getCBI_AnnualDate())));
                }

                if (dataBean.getCBI_InsuranceDate()!=null){
                    // Keeps the part before the first space, dropping any time. A string of only
                    // spaces splits into an empty array, which the length check handles.
                    String[] split = dataBean.getCBI_InsuranceDate().split(" ");
                    if (split.length>0) {
                        mbdJiaodataTv.setText(split[0]);
                    }
                }
                // Gearbox code 0 is manual, 1 automatic and 2 manual-automatic; any other code
                // leaves the text unchanged.
                if ( dataBean.getCBI_CarStall() == 0) {
                    mbdCaseTv.setText("手动");
                } else if ( dataBean.getCBI_CarStall() == 1) {
                    mbdCaseTv.setText("自动");
                } else if ( dataBean.getCBI_CarStall() == 2) {
                    mbdCaseTv.setText("手自一体");
                }
                mbdSpriceTv.setText("首付" + dataBean.getDownPayment_W() + "万");
            }

            // Price is shown in units of 10,000 with at most two decimals: 125000 becomes 12.5 and
            // "12.5万", while 100000 becomes "10.0", is trimmed to "10" and shows "10万".
            DecimalFormat df = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
            double price = bean.getJdata().getCBI_SellPrice() / 10000.0;
            String priceText = "" + Double.valueOf(df.format(price)).doubleValue();
            if (priceText.indexOf(".") > 0) {
                priceText = priceText.replaceAll("0+?$", "");//去掉多余的0
                priceText = priceText.replaceAll("[.]$", "");//如最后一位是.则去掉
            }

            mbdPriceTv.setText(priceText + "万");
            double millage = bean.getJdata().getCBI_Mileage();
            // Mileage is also converted to units of 10,000: 35000 gives "3.5" and 120000 gives
            // "12.0", which is trimmed to "12".
            String millages = "" + millage / 10000.0;
            if (millages.indexOf(".") > 0) {
                millages = millages.replaceAll("0+?$", "");//去掉多余的0
                millages = millages.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            // df3 always prints exactly one decimal, so 12 is shown as "12.0万公里" and 12345 km as
            // "1.2万公里".
            DecimalFormat df3 = new DecimalFormat("######0.0");
            double mill = Double.parseDouble(millages);
            mbdMillageTv.setText(df3.format(mill) + "万公里");

            if (bean.getJdata().getCBI_OnDate() != null) {
                mbdDataTv.setText(""+bean.getJdata().getCBI_OnDate());
            }

            // Runs after the badge visibility set above, so anything it sets on zhiying, zhibao,
            // qitian or fenqi takes effect last.
            PublicValueUtils.cartypeUtils(bean.getJdata().getCBI_CarType(),0,bean.getJdata().getQitian(),false,zhiying,zhibao,qitian,fenqi);
        }
    }

    /**
     * Sets the status text and the action button's label and visibility; carsstate applies to the
     * appointment-address view, which every caller passes as GONE.
     */
    private void audit(String state,String audit,int earnestvis,int carsstate){
        madMakestateTv.setText(state);
        earnesttv.setText(audit);
        earnesttv.setVisibility(earnestvis);
        mbdAppointmentaddTv.setVisibility(carsstate);
    }
}
