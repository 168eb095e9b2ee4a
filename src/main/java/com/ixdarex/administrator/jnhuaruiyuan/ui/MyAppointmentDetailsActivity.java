/*
 * Shows one transfer appointment, identified by the number and type id passed in the Intent, and
 * lets the user cancel or change it depending on its audit state. onCreate inflates and binds the
 * views, hides the rows this screen does not use, reads the extras and the stored user id, then
 * requests the details. The reply arrives on handler as case 1, which parses it, fills the rows
 * and records IsAudit and the raw JSON. A tap on the top-right text then either sends a cancel
 * request, answered as case 2, or opens ChangeReservationActivity with that JSON.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Context;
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

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AppointmentBean;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * //我的预约详情
 */
public class MyAppointmentDetailsActivity extends BaseActivity {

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
    @Bind(R.id.mad_agentname_ll)
    LinearLayout mad_agentname_ll;
    @Bind(R.id.mad_ytime_ll)
    LinearLayout mad_ytime_ll;
    @Bind(R.id.mad_yadd_ll)
    LinearLayout mad_yadd_ll;

    @Bind(R.id.mad_ll)
    LinearLayout madLl;
    @Bind(R.id.mad_top_img)
    ImageView madTopImg;
    @Bind(R.id.mad_makecert_tv)
    TextView madMakecertTv;
    @Bind(R.id.mad_makecertbuy_tv)
    TextView madMakecertbuyTv;
    @Bind(R.id.mad_contact_tv)
    TextView madContactTv;


    /**
     * Opened in initData from the "data" file and used only to read the logged-in user id.
     */
    private SharedPreferences preferences = null;     //本地存储
    /**
     * Sent with both the details request and the cancel request, and forwarded as "id" to the
     * change screen.
     */
    private String num = "";            //预约过户编号
    /**
     * Stays "-1" when no user id has been stored.
     */
    private String UI_ID = "-1";        //登录人id
    /**
     * Read from the Intent with 0 as the default, then sent with the request and forwarded on
     * change.
     */
    private int typeId;
    /**
     * Stays 0 until the details reply is parsed; with 0, or with 3 or 4, a tap on the button does
     * nothing.
     */
    private int IsAudit=0;            //预约状态下判断（正在预约1，预约成功2，预约失败3，预约无效4）下判断是否能更改预约 1=不能 2=能
    /**
     * Raw reply text kept so it can be passed unchanged to the change screen.
     */
    private String appointment="";   //预约json

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acrivity_myappointmentdetails);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initView();
        initData();
        // Must come after initData, because the request uses num and typeId read there.
        initXutils();
    }

    /**
     * 初始化view
     */
    private void initView() {
        title.setText("预约过户");

        // Initial label only; audit replaces it once the state is known.
        earnesttv.setText("更改预约");
        // These rows are never shown on this screen.
        madTopImg.setVisibility(View.GONE);
        mad_agentname_ll.setVisibility(View.GONE);
        mad_ytime_ll.setVisibility(View.GONE);
        mad_yadd_ll.setVisibility(View.GONE);

        addimg.setVisibility(View.GONE);
        // The button is visible before data arrives, but taps do nothing until IsAudit is set.
        earnesttv.setVisibility(View.VISIBLE);
        //点击事件
        finish.setOnClickListener(new MyOnClick());
        // Each view gets its own listener instance; MyOnClick picks the action from the view id.
        earnesttv.setOnClickListener(new MyOnClick());
        madContactTv.setOnClickListener(new MyOnClick());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获取预约过户编号和类型id
        num = getIntent().getStringExtra("num");
        typeId = getIntent().getIntExtra("typeId",0);
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // Falls back to "-1" when the user id was never saved.
        UI_ID = preferences.getString("UI_ID", "-1");
    }

    /**
     * 初始化xUtils
     */
    private void initXutils() {
        // The handler's case 1 parses this details reply, and the same number is passed here.
        PublicXutilsUtils.getByNumAndTypeIdXutils(newInstance, num,typeId,1,handler);
    }

    //handler处理信息
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            switch (msg.what) {
                case 1://预约过户
                    // Kept even when state turns out false, so it is always the latest reply.
                    appointment = msg.obj.toString();
                    appointmentJson(msg.obj.toString());
                    break;
                case 2:
                    cancleJson(msg.obj.toString());
                    break;
            }

        }
    };

    /**
     * 取消预约监听事件
     *
     */
    private void cancleJson(String json) {
        try {
            JSONObject j = new JSONObject(json);
            // A reply with state true shows the message and closes the screen; state false only
            // shows the message.
            if (j.getBoolean("state")) {
                showToast(j.getString("message"));
                finish();
            } else {
                showToast(j.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the screen stays open without feedback.
            e.printStackTrace();
        }
    }

    /**
     * 取消或更改预约事件
     */
    private void changeReservationClick(){
        // 1正在预约   2预约成功    3预约失败    4预约无效
        if(IsAudit==1){//1
            //取消预约
            PublicXutilsUtils.getTransferCancelXutils(newInstance,num,UI_ID,2,handler);
        }else if(IsAudit==2){//2
            // num goes out under the key "id", and typeId and the JSON under their own names.
            Intent intent=new Intent(newInstance,ChangeReservationActivity.class);
            intent.putExtra("typeId",typeId);
            intent.putExtra("id",num);
            intent.putExtra("appointment",appointment);
            startActivity(intent);
        }
    }

    /**
     * 预约事件监听
     */
    private void appointmentJson(String json){
        // When state is false, nothing on screen changes and IsAudit keeps its earlier value.
        Gson gson=new Gson();
        AppointmentBean bean=gson.fromJson(json,AppointmentBean.class);
        if(bean.isState()){
            madMakenumTv.setText(bean.getJdata().getNum()+"");
            // Stored before the branch; a value outside 1 to 4 is kept, but the labels are left
            // unchanged and taps do nothing.
            IsAudit=bean.getJdata().getIsAudit();
            if(bean.getJdata().getIsAudit()==1){
                // The last argument is a View visibility.
                audit("正在预约","取消预约",View.VISIBLE);
            }else if(bean.getJdata().getIsAudit()==2){
                // For example, IsAudit 2 shows the state text and makes the button open the change
                // screen; 3 or 4 hide the button.
                audit("预约成功","更改预约",View.VISIBLE);
            }else if(bean.getJdata().getIsAudit()==3){
                audit("预约失败","",View.GONE);
            }else if(bean.getJdata().getIsAudit()==4){
                audit("预约无效","",View.GONE);
            }
            // The transfer row is hidden whatever the state.
            madMaketranLl.setVisibility(View.GONE);
            // The +"" forces the String form of setText for each value.
            madMaketimeTv.setText(bean.getJdata().getDate()+"");
            madMakeplaceTv.setText(bean.getJdata().getAddressName()+"");
            madMakeaddTv.setText(bean.getJdata().getAddress()+"");
        }
    }

    /**
     * 设置预约状态及右上角按钮
     * @param state 预约状态文字
     * @param earnesttv 按钮文字
     * @param visibility 按钮可见性
     */
    private void audit(String state,String earnesttv,int visibility){
        madMakestateTv.setText(state);
        // The parameter hides the field of the same name, so this. is needed to reach the view.
        this.earnesttv.setText(earnesttv);
        this.earnesttv.setVisibility(visibility);
    }

    /**
     * viewClick事件
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatch depends on ids, so a new clickable view needs both a case here and a
            // listener in initView.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.earnesttv:
                    changeReservationClick();
                    break;
                case R.id.mad_contact_tv:
                    // Dials the service number from the string resources.
                    CallUtils.call(getString(R.string.servicephone),newInstance);
                    break;
            }
        }
    }
}
