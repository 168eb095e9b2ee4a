/*
 * Shows one appointment to sell a car, loaded by the number and type id from the launching intent,
 * and lets the user cancel or change it or call the assigned agent. onCreate binds the views,
 * hides several rows, reads the intent and the stored user id, then sends the details request. Its
 * reply reaches handler as message 1, which caches the raw JSON in appointment and fills the
 * screen through saleDetailsJson. The reply's status sets IsAudit and, through audit(), the
 * earnesttv label and the contact text. Tapping earnesttv either sends a cancel request, whose
 * reply cancleJson handles as message 2, or opens ChangeReservationActivity with the cached JSON.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AppointmentBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses newInstance from BaseActivity as the Context for requests, Glide and intents, and showToast
 * for user messages.
 */
public class MySaleCarDetailsActivity extends BaseActivity {
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.earnesttv)
    TextView earnesttv;
    @Bind(R.id.addimg)
    ImageView addimg;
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
    @Bind(R.id.mad_agentname_tv)
    TextView madAgentnameTv;
    @Bind(R.id.mad_agentname_ll)
    LinearLayout madAgentnameLl;
    @Bind(R.id.mad_ytime_ll)
    LinearLayout madYtimeLl;
    @Bind(R.id.mad_yadd_ll)
    LinearLayout madYaddLl;
    @Bind(R.id.mad_ll)
    LinearLayout madLl;
    @Bind(R.id.mad_top_img)
    ImageView madTopImg;
    @Bind(R.id.mad_carbrand_tv)
    TextView madCarbrandTv;
    @Bind(R.id.mad_carbrand_ll)
    LinearLayout madCarbrandLl;
    @Bind(R.id.mad_carser_tv)
    TextView madCarserTv;
    @Bind(R.id.mad_carser_ll)
    LinearLayout madCarserLl;
    @Bind(R.id.mad_cartime_tv)
    TextView madCartimeTv;
    @Bind(R.id.mad_cartime_ll)
    LinearLayout madCartimeLl;
    @Bind(R.id.mad_caronadd_tv)
    TextView madCaronaddTv;
    @Bind(R.id.mad_caronadd_ll)
    LinearLayout madCaronaddLl;
    @Bind(R.id.mad_carapparent_tv)
    TextView madCarapparentTv;
    @Bind(R.id.mad_carapparent_ll)
    LinearLayout madCarapparentLl;
    @Bind(R.id.mad_carout_tv)
    TextView madCaroutTv;
    @Bind(R.id.mad_carout_ll)
    LinearLayout madCaroutLl;
    @Bind(R.id.mad_cartran_tv)
    TextView madCartranTv;
    @Bind(R.id.mad_cartran_ll)
    LinearLayout madCartranLl;
    @Bind(R.id.mad_caryearly_tv)
    TextView madCaryearlyTv;
    @Bind(R.id.mad_caryearly_ll)
    LinearLayout madCaryearlyLl;
    @Bind(R.id.mad_carstronger_tv)
    TextView madCarstrongerTv;
    @Bind(R.id.mad_carstronger_ll)
    LinearLayout madCarstrongerLl;
    @Bind(R.id.mad_appointmentadd_tv)
    TextView madAppointmentaddTv;
    @Bind(R.id.mad_contactagent_tv)
    TextView madContactagentTv;
    @Bind(R.id.mad_agentnamet_tv)
    TextView mad_agentnamet_tv;
    @Bind(R.id.mad_ytime_tv)
    TextView mad_ytime_tv;
    @Bind(R.id.mad_yadd_tv)
    TextView mad_yadd_tv;
    private SharedPreferences preference = null;
    /**
     * Appointment number from the intent extra "num". It is sent to both the details and the
     * cancel request and passed on as "id" when changing the appointment. If the intent lacks the
     * extra, getStringExtra returns null and replaces this empty default.
     */
    private String num = "";
    /**
     * Raw JSON of the last details reply. It is stored before parsing, so
     * ChangeReservationActivity still receives it if parsing throws. It stays empty until that
     * reply arrives.
     */
    private String appointment = "";
    /**
     * Intent extra, 0 when absent. It is passed unchanged to the details request and to
     * ChangeReservationActivity.
     */
    private int typeId = 0;
    private String UI_ID = "-1";
    /**
     * Agent phone number taken from the details reply. It stays empty when the reply has none or
     * has the literal text "null", and the contact click then shows a toast instead of calling.
     */
    private String saleTel = "";
    // appointment state from the server; 1 means the appointment can still be cancelled
    private int IsAudit = 0;

    /**
     * Processes messages on the main thread, so the parsers below can update views directly. The
     * codes 1 and 2 match the numbers the two request calls pass along with handler. Any other
     * code is ignored, and msg.obj must be non-null or toString throws.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    appointment = msg.obj.toString();
                    saleDetailsJson(msg.obj.toString());
                    break;
                case 2:
                    cancleJson(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * The order matters. Views must be bound before initView touches them, and initData must set
     * num and typeId before initXutils sends them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysalecardetails);
        ButterKnife.bind(this);
        initView();
        initData();
        initXutils();

    }

    /**
     * Each view gets its own MyOnClick, but every instance dispatches on the view id, so they all
     * behave the same. The hidden rows include madYtimeLl and madYaddLl, whose inner text views
     * saleDetailsJson still fills.
     */
    private void initView() {
        title.setText("预约卖车");
        madMaketimeLl.setVisibility(View.GONE);
        madMaketranLl.setVisibility(View.GONE);
        madMakeplaceLl.setVisibility(View.GONE);
        madMakeaddLl.setVisibility(View.GONE);
        madYaddLl.setVisibility(View.GONE);
        madYtimeLl.setVisibility(View.GONE);
        addimg.setVisibility(View.GONE);
        finish.setOnClickListener(new MyOnClick());
        earnesttv.setOnClickListener(new MyOnClick());
        madContactagentTv.setOnClickListener(new MyOnClick());
    }

    private void initData() {
        // UI_ID falls back to "-1" when no user id is stored.
        preference = getSharedPreferences("data", MODE_PRIVATE);
        num = getIntent().getStringExtra("num");
        typeId = getIntent().getIntExtra("typeId", 0);
        UI_ID = preference.getString("UI_ID", "-1");
    }

    private void initXutils() {
        // The 1 matches the handler case that caches the reply and parses it as appointment
        // details.
        PublicXutilsUtils.getByNumAndTypeIdXutils(newInstance, num, typeId, 1, handler);
    }

    /**
     * Cancels when IsAudit is 1; any other state opens the change screen with the id, type and
     * cached response. audit() makes earnesttv visible for states 1 and 2.
     */
    private void changeReservationClick() {
        if (IsAudit == 1) {
            // Sends num and UI_ID, which is "-1" when no user id is stored. The reply comes back
            // as message 2.
            PublicXutilsUtils.getCancelQuickSellCarXutils(newInstance, num, UI_ID, 2, handler);
        } else {
            // Gives the next screen the cached details JSON. If the details reply has not arrived
            // yet, appointment is still empty.
            Intent intent = new Intent(newInstance, ChangeReservationActivity.class);
            intent.putExtra("typeId", typeId);
            intent.putExtra("id", num);
            intent.putExtra("appointment", appointment);
            startActivity(intent);
        }
    }


    /**
     * Both outcomes show the server's message, and only a true state closes this screen. A reply
     * that is not JSON, or lacks state or message, is printed and otherwise ignored, so the screen
     * stays as it was.
     */
    private void cancleJson(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.getBoolean("state")) {
                showToast(jsonObject.getString("message"));
                finish();
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saleDetailsJson(String str) {
        // Gson maps the reply onto AppointmentBean. When state is false, nothing on screen
        // changes.
        AppointmentBean appointmentBean = new Gson().fromJson(str, AppointmentBean.class);
        if (appointmentBean.isState()) {
            madMakenumTv.setText("" + appointmentBean.getJdata().getNum());
            // IsAudit is kept for changeReservationClick. For a state outside 1 to 4 the value is
            // stored, but the status text, earnesttv and contact text keep whatever they already
            // showed.
            IsAudit = appointmentBean.getJdata().getIsAudit();
            if (appointmentBean.getJdata().getIsAudit() == 1) {
                // Each audit call hides madAppointmentaddTv. States 3 and 4 also hide earnesttv
                // and blank the contact text, so neither a change nor a cancel is offered.
                audit("正在预约", "取消预约", View.VISIBLE, View.GONE, "联系评估顾问");
            } else if (appointmentBean.getJdata().getIsAudit() == 2) {
                audit("预约成功", "更改预约", View.VISIBLE, View.GONE, "联系评估顾问");
            } else if (appointmentBean.getJdata().getIsAudit() == 3) {
                audit("预约成功", "", View.GONE, View.GONE, "");
            }else if(appointmentBean.getJdata().getIsAudit()==4){
                audit("预约无效", "", View.GONE, View.GONE, "");
            }
            if (appointmentBean.getJdata() != null &&
                    appointmentBean.getJdata().getCarInfoModel() != null) {
                // The phone is kept only when it is non-null and is not the literal text "null",
                // which the code treats as missing.
                if (appointmentBean.getJdata().getCarInfoModel().getCOI_AgentTel() != null
                        && !appointmentBean.getJdata().getCarInfoModel().getCOI_AgentTel().toString().equals("null")) {
                    saleTel = appointmentBean.getJdata().getCarInfoModel().getCOI_AgentTel();
                }
                // The agent name falls back to a placeholder when it is null, the text "null" or
                // empty.
                if (appointmentBean.getJdata().getCarInfoModel().getCOI_Agent() != null &&
                        !appointmentBean.getJdata().getCarInfoModel().getCOI_Agent().toString().equals("null") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCOI_Agent().toString().equals("")) {
                    madAgentnameTv.setText("" + appointmentBean.getJdata().getCarInfoModel().getCOI_Agent());
                } else {
                    madAgentnameTv.setText("暂无");
                }
            }
            mad_agentnamet_tv.setText("评估顾问：");

            // The date is shown only when present. Otherwise mad_ytime_tv keeps its previous text.
            if (appointmentBean.getJdata().getDate() != null) {
                mad_ytime_tv.setText("" + appointmentBean.getJdata().getDate());
            }
            // The address is shown unchecked; a null address shows as empty text.
            mad_yadd_tv.setText(appointmentBean.getJdata().getAddress());
            // The brand falls back to the pleasenodata resource, while the series below falls back
            // to a literal placeholder.
            if (appointmentBean.getJdata().getCB_BrandName() != null &&
                    !appointmentBean.getJdata().getCB_BrandName().toString().equals("null") &&
                    !appointmentBean.getJdata().getCB_BrandName().toString().equals("")) {
                madCarbrandTv.setText(appointmentBean.getJdata().getCB_BrandName());
            } else {
                madCarbrandTv.setText(getString(R.string.pleasenodata));
            }
            if (appointmentBean.getJdata().getCS_Name() != null &&
                    !appointmentBean.getJdata().getCS_Name().toString().equals("null") &&
                    !appointmentBean.getJdata().getCS_Name().toString().equals("")) {
                madCarserTv.setText(appointmentBean.getJdata().getCS_Name());
            } else {
                madCarserTv.setText("暂无数据");
            }
            // The registration date and the plate location are shown as received, with no
            // placeholder.
            madCartimeTv.setText(appointmentBean.getJdata().getCBI_OnDate());
            madCaronaddTv.setText(appointmentBean.getJdata().getCarNumAddress());

            //万公里处理
            String apparent;
            // Converts the mileage into units of ten thousand kilometres and shows one decimal.
            // For 123456 the quotient 12.3456 has no trailing zeros and formats as 12.3. For 50000
            // the text 5.0 is trimmed to 5. and then to 5, parsed back to 5.0 and formatted as
            // 5.0, so for these values the trimming leaves the result unchanged.
            double mileage = appointmentBean.getJdata().getCBI_Mileage();
            mileage = mileage / 10000;
            String mileageText = mileage + "";
            if (mileageText.indexOf(".") > 0) {
                mileageText = mileageText.replaceAll("0+?$", "");//去掉多余的0
                mileageText = mileageText.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            // The pattern keeps at least one integer digit and exactly one decimal, rounding
            // half-even, which is DecimalFormat's default.
            DecimalFormat df = new DecimalFormat("######0.0");
            mileage = Double.parseDouble(mileageText);
            apparent = df.format(mileage);
            madCarapparentTv.setText(apparent + "万公里");

            if (appointmentBean.getJdata().getCarInfoModel() != null &&
                    appointmentBean.getJdata().getCarInfoModel().getAppraiserPic_s() != null) {
                // Runs only when a picture URL exists. nopic shows while loading and on failure;
                // without a URL, madTopImg keeps what the layout set.
                Glide.with(newInstance)
                        .load(appointmentBean.getJdata().getCarInfoModel().getAppraiserPic_s())
                        .placeholder(R.mipmap.nopic)
                        .error(R.mipmap.nopic)
                        .into(madTopImg);
            }

            // Without a car info model, all four detail rows get the placeholder instead of
            // values.
            if (appointmentBean.getJdata() == null ||
                    appointmentBean.getJdata().getCarInfoModel() == null ||
                    appointmentBean.getJdata().getCarInfoModel().toString().equals("null") ||
                    appointmentBean.getJdata().getCarInfoModel().toString().equals("")) {
                madCartranTv.setText("暂无数据");
                madCaroutTv.setText("暂无数据");
                madCaryearlyTv.setText("暂无数据");
                madCarstrongerTv.setText("暂无数据");
            } else {
                // The transfer count and the output are printed without checks. The output gets
                // its unit appended only when the unit is a real value, otherwise just the number
                // shows.
                madCartranTv.setText(appointmentBean.getJdata().getCarInfoModel().getCBI_TransferCount() + "次");
                String unit = "";
                if (appointmentBean.getJdata().getCarInfoModel().getCBI_OutPutUnit() != null &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_OutPutUnit().toString().equals("null") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_OutPutUnit().toString().equals("")) {
                    unit = appointmentBean.getJdata().getCarInfoModel().getCBI_OutPutUnit();
                }
                madCaroutTv.setText(appointmentBean.getJdata().getCarInfoModel().getCBI_OutPut() + unit);
                // The annual date is shown only if it is set and does not contain the nodate
                // resource text. It is converted by DateUtils.datatime and then by
                // DateUtils.timewek before display.
                if (appointmentBean.getJdata().getCarInfoModel().getCBI_AnnualDate() != null &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_AnnualDate().toString().equals("null") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_AnnualDate().toString().equals("") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_AnnualDate().toString().contains(getString(R.string.nodate))) {
                    String str2 = DateUtils.datatime(appointmentBean.getJdata().getCarInfoModel().getCBI_AnnualDate());
                    String stwek = DateUtils.timewek(str2);
                    madCaryearlyTv.setText("" + stwek);
                } else {
                    madCaryearlyTv.setText("暂无数据");
                }
                if (appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceDate() != null &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceDate().toString().equals("null") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceDate().toString().equals("") &&
                        !appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceDate().toString().contains(getString(R.string.nodate))) {
                    // The insurance date is shown only when the insurance type is 1. Any other
                    // type gets the placeholder even when a date exists.
                    if (appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceType() == 1) {
                        madCarstrongerTv.setText(appointmentBean.getJdata().getCarInfoModel().getCBI_InsuranceDate());

                    } else {
                        madCarstrongerTv.setText("暂无数据");
                    }
                } else {
                    madCarstrongerTv.setText("暂无数据");
                }
            }
        }
    }

    /**
     * The parameters are, in order: the status text, the earnesttv label, the earnesttv
     * visibility, the madAppointmentaddTv visibility and the contact text.
     */
    private void audit(String madState, String revise, int revise_v, int appointmentadd, String madCont) {
        madMakestateTv.setText(madState);
        earnesttv.setText(revise);
        earnesttv.setVisibility(revise_v);
        madAppointmentaddTv.setVisibility(appointmentadd);
        madContactagentTv.setText(madCont);
    }

    /**
     * Dispatches on the view id, so one class serves every view it is set on. Ids without a case
     * are ignored.
     */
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
                case R.id.mad_appointmentadd_tv://预约地点
                    showToast("前往约定地点");
                    break;
                case R.id.mad_contactagent_tv:
                    // A call is made only when saleTel is non-null, non-empty and does not contain
                    // the text "null". Otherwise a toast says there is no agent number.
                    if(saleTel!=null&&!saleTel.toString().contains("null")&&!saleTel.equals("")){
                        CallUtils.call(saleTel,newInstance);
                    }else{
                        showToast("暂无评估顾问电话");
                    }
                    break;
            }
        }

    }
}
