/*
 * Shows an existing appointment parsed from a JSON intent extra and lets the user reschedule it,
 * pick a new address or cancel it. The typeId extra (1, 2 or 3, and 0 when absent) decides which
 * rows initAppointment hides, which fields confirmClick validates, and which PublicXutilsUtils
 * request cancleClick and confirmClick send. Each request is given handler together with a code of
 * 1, 2 or 3, and handleMessage routes msg.what 1, 2 and 3 to procityJson, cancleJson and
 * cardetailsJson. The address dialog reports back through onAppointment, which fills mP_ID, mC_ID
 * and mD_ID for the typeId 1 save.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.AppointmentBean;
import com.ixdarex.administrator.jnhuaruiyuan.dialog.AddressDialog;
import com.ixdarex.administrator.jnhuaruiyuan.listener.AdderssListener;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TimeDialogUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdderssListener itself so the address dialog can hand its selection straight to
 * onAppointment; onCreate stores this in adderssListener before any dialog is built.
 */
public class ChangeReservationActivity extends BaseActivity implements AdderssListener{
    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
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
    @Bind(R.id.change_apptime_tv)
    TextView changeApptimeTv;
    @Bind(R.id.change_selecttime_tv)
    TextView changeSelecttimeTv;
    @Bind(R.id.change_address_tv)
    TextView changeAddressTv;
    @Bind(R.id.change_address_ll)
    LinearLayout changeAddressLl;
    @Bind(R.id.change_newaddress_et)
    EditText changeNewaddressEt;
    @Bind(R.id.change_bianaddress_ll)
    LinearLayout changeBianaddressLl;
    @Bind(R.id.change_newaddress_tv)
    TextView change_newaddress_tv;
    @Bind(R.id.change_reason_tv)
    TextView changeReasonTv;
    @Bind(R.id.change_cancle_tv)
    TextView changeCancleTv;
    @Bind(R.id.change_confirm_tv)
    TextView changeConfirmTv;
    //定义一个type类型的变量来判断是哪种类型的变更预约
    private int typeId=0;
    /**
     * Record key of the appointment, replaced in initData by the id extra and sent unchanged with
     * every cancel and update request; it becomes null if the extra is missing.
     */
    private String id="0";   //主键
    /**
     * User id, overwritten in initData from SharedPreferences, with 0 as the fallback when no
     * UI_ID is stored.
     */
    private String UI_ID="-1";   //用户id
    /**
     * Raw JSON of the appointment passed in by the caller; initAppointment skips it when it is
     * null, empty or the literal text null.
     */
    private String appointment="";
    /** 地址选择框 */
    private AddressDialog addreddDialog = null;
    /** 地址变化监听 */
    private AdderssListener adderssListener = null;
    private SharedPreferences preference;

    /**
     * Current-location names copied from MainActivity's static fields; initXutils sends them to
     * look up the matching province, city and district ids.
     */
    private String locationPname="";
    private String locationCname="";
    private String locationDname="";
    /**
     * Ids parsed from that lookup's reply by procityJson; they stay 0 until the reply arrives.
     */
    private int locationC_ID=0;
    private int locationP_ID=0;
    private int locationD_ID=0;
    /**
     * Ids of the address picked in the dialog; 0 means nothing has been picked yet, and the typeId
     * 1 save refuses to send while mP_ID is 0 or less.
     */
    private int mP_ID=0;
    private int mC_ID=0;
    private int mD_ID=0;
    /**
     * Values collected from the form when save is tapped; each branch rebuilds the ones it uses on
     * every tap before validating, so text from an earlier tap is not reused.
     */
    private String QSI_CheckAddress ="";
    private String QSI_Intro = "";
    private String CO_Message = "";
    private String TR_Info = "";
    private String CO_YuYueDate ="";   //预约时间
    private String QSI_YuYueDate = "";
    private String TR_Date = "";


    /**
     * Order matters: ButterKnife.bind must follow setContentView so the views exist, initView and
     * initData touch bound fields, and initXutils reads the location names that initData copies.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changereservation);
        ButterKnife.bind(this);
        adderssListener = this;
        initView();
        initData();
        initXutils();
    }

    /**
     * Each clickable view gets its own MyOnClick; the listener holds no state and dispatches on
     * the clicked view's id.
     */
    private void initView() {
        title.setText("变更预约");
        finish.setOnClickListener(new MyOnClick());
        changeSelecttimeTv.setOnClickListener(new MyOnClick());
        change_newaddress_tv.setOnClickListener(new MyOnClick());
        changeCancleTv.setOnClickListener(new MyOnClick());
        changeConfirmTv.setOnClickListener(new MyOnClick());
    }

    /**
     * preference is opened before UI_ID is read from it. Without the typeId extra, typeId falls
     * back to 0, which no type branch handles: only the number, status and picture are filled in,
     * and cancel and save send nothing.
     */
    private void initData() {
        preference = getSharedPreferences("data", MODE_PRIVATE);
        typeId=getIntent().getIntExtra("typeId",0);
        MyLog.i("类型",typeId+"---");
        id=getIntent().getStringExtra("id");
        UI_ID=preference.getString("UI_ID","0");
        appointment=getIntent().getStringExtra("appointment");
        locationPname = MainActivity.P_Name;
        locationCname = MainActivity.cityname;
        locationDname = MainActivity.Dname;

        MyLog.i("appointment",appointment);
        initAppointment();
    }

    //初始化预约信息
    private void initAppointment() {
        // Gson maps the JSON onto AppointmentBean; when state is false nothing is filled in. The
        // number, status and picture are set for every type, then the typeId branch fills its own
        // rows and hides the rest with GONE so they take no space.
        Gson gson=new Gson();
        if(appointment!=null&&!appointment.toString().equals("null")&&!appointment.toString().equals(""))
        {
            AppointmentBean  bean=gson.fromJson(appointment,AppointmentBean.class);
            if(bean.isState())   //请求成功
            {
                // Appending an empty string converts whatever getNum returns into a String before
                // setText.
                madMakenumTv.setText(bean.getJdata().getNum()+"");
                // IsAudit values 1 to 4 map to the four status labels; any other value leaves the
                // status text from the layout.
                if(bean.getJdata().getIsAudit()==1)  //预约状态
                {
                    madMakestateTv.setText("正在预约");
                }
                else if(bean.getJdata().getIsAudit()==2)
                {
                    madMakestateTv.setText("预约成功");
                }
                else if(bean.getJdata().getIsAudit()==3)
                {
                    madMakestateTv.setText("预约失败");
                }
                else if(bean.getJdata().getIsAudit()==4)
                {
                    madMakestateTv.setText("预约无效");
                }
                if(bean.getJdata().getCarInfoModel()!=null)
                {
                    // For typeId 1 and 3, a later Glide load into madTopImg can follow; Glide
                    // cancels this earlier request on the same view, so the later picture wins.
                    // For typeId 2 the view is hidden anyway.
                    Glide.with(this).load(bean.getJdata().getCarInfoModel().getSalePic()).placeholder(R.mipmap.nopic).error(R.mipmap.nopic).into(madTopImg);   //图层
                }
                // The transfer layout fills time, destination and source, then hides the source,
                // agent, original time and address rows, both change-address blocks and the
                // picture, so only time and reason remain to change, matching the typeId 2 save.
                if(typeId==2)  //迁移预约
                {
                    madMaketranLl.setVisibility(View.GONE);
                    madMaketimeTv.setText(bean.getJdata().getDate()+"");
                    madMakeplaceTv.setText(bean.getJdata().getAddressName()+"");   //目的地址
                    madMakeaddTv.setText(bean.getJdata().getAddress()+"");   //源地址
                    changeApptimeTv.setText(bean.getJdata().getDate()+"");
                    madMakeaddLl.setVisibility(View.GONE);
                    madAgentnameLl.setVisibility(View.GONE);
                    madYtimeLl.setVisibility(View.GONE);
                    madYaddLl.setVisibility(View.GONE);
                    changeBianaddressLl.setVisibility(View.GONE);
                    changeAddressLl.setVisibility(View.GONE);
                    madTopImg.setVisibility(View.GONE);
                }
                else if(typeId==1)    //卖车预约
                {
                    // The sell layout keeps the agent, original time, original address and
                    // plate-address rows and both change-address blocks visible, because its save
                    // also needs a picked address and a typed new address.
                    madAgentnameTv.setText(bean.getJdata().getCBI_Sale());
                    if(bean.getJdata().getDate()!=null)
                    {
                        madYtimeTv.setText(bean.getJdata().getDate()+"");
                    }
                    changeApptimeTv.setText(bean.getJdata().getDate()+"");     //初始预约时间
                    madYaddTv.setText(bean.getJdata().getAddress());      //预约地址
                    changeAddressTv.setText(bean.getJdata().getCarNumAddress());  //车牌归属地

                    madMakestateLl.setVisibility(View.GONE);
                    madMaketranLl.setVisibility(View.GONE);
                    madMakeplaceLl.setVisibility(View.GONE);
                    madMakeaddLl.setVisibility(View.GONE);
                    // The appraiser picture replaces the sale picture loaded above only when both
                    // the car model and its picture path are non-null.
                    if(bean.getJdata().getCarInfoModel()!=null&&bean.getJdata().getCarInfoModel().getAppraiserPic_s()!=null)
                    {
                        Glide.with(newInstance).load(bean.getJdata().getCarInfoModel().getAppraiserPic_s()).placeholder(R.mipmap.nopic).error(R.mipmap.nopic).into(madTopImg);   //图层
                    }
                }
                else if(typeId==3)  //定制预约
                {
                    // The custom layout reuses the agent row with a sales-adviser label and hides
                    // the time row and both address blocks, since its save sends only a new time.
                    madAgentnametTv.setText("销售顾问：");
                    madAgentnameTv.setText(bean.getJdata().getCBI_Sale());
                    if(bean.getJdata().getDate()!=null)
                    {
                        madYtimeTv.setText(bean.getJdata().getDate()+"");
                    }
                    changeApptimeTv.setText(bean.getJdata().getDate()+"");     //初始预约时间
                    madYaddTv.setText(bean.getJdata().getAddress());      //预约地址

                    madMaketimeLl.setVisibility(View.GONE);
                    madMaketranLl.setVisibility(View.GONE);
                    madMakeplaceLl.setVisibility(View.GONE);
                    madMakeaddLl.setVisibility(View.GONE);
                    changeBianaddressLl.setVisibility(View.GONE);
                    changeAddressLl.setVisibility(View.GONE);

                    if(bean.getJdata().getCarInfoModel()!=null&&bean.getJdata().getCarInfoModel().getSalePic()!=null)
                    {
                        Glide.with(newInstance).load(bean.getJdata().getCarInfoModel().getSalePic()).placeholder(R.mipmap.nopic).error(R.mipmap.nopic).into(madTopImg);   //图层
                    }
                }
            }
        }
    }

    @Override
    public void onAppointment(int pid, int cid, int did, String Pname, String Cname, String Dname) {
        mP_ID=pid;
        mC_ID=cid;
        mD_ID=did;
        change_newaddress_tv.setText(Pname+Cname+Dname);
    }

    private class MyOnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Views whose id has no case here are ignored.
            switch (v.getId())
            {
                case R.id.finish:
                    finish();
                    break;
                case R.id.change_selecttime_tv:
                    selectData();
                    break;
                case R.id.change_newaddress_tv:
                    selectAddress();
                    break;
                case R.id.change_cancle_tv:
                    cancleClick();
                    break;
                case R.id.change_confirm_tv:
                    confirmClick();
                    break;
            }
        }
    }
    //取消按钮
    private void cancleClick() {
        // Sends the cancel request for the record id and user id with code 2, the what value that
        // handleMessage routes to cancleJson; a typeId outside 1 to 3 sends nothing.
        if(typeId==1)  //卖车
        {
            PublicXutilsUtils.getCancelQuickSellCarXutils(newInstance,id,UI_ID,2,handler);   //车辆id，用户id
        }
        else if(typeId==2)  //迁移预约
        {
            PublicXutilsUtils.getTransferCancelXutils(newInstance,id,UI_ID,2,handler);
        }
        else if(typeId==3)  //定制预约
        {
            PublicXutilsUtils.getCancelCustomOrderXutils(newInstance,id,UI_ID,2,handler);
        }

    }

    //保存按钮
    private void confirmClick() {
        // A time view still showing the selectdata string counts as no date chosen. Checks run in
        // the order time, picked address, new address, and only the first failure is toasted; the
        // reason may be empty for this type.
        if(typeId==1)  //卖车
        {
            QSI_CheckAddress = changeNewaddressEt.getText().toString();   //新地址
            QSI_Intro = changeReasonTv.getText().toString();   //变更原因
            if(changeSelecttimeTv.getText().toString().equals(getString(R.string.selectdata)))   //预约时间
            {
                QSI_YuYueDate ="";
            }
            else
            {
                QSI_YuYueDate = changeSelecttimeTv.getText().toString();
            }
            if(QSI_YuYueDate.equals(""))   //预约时间为空不能下单
            {
                showToast(getString(R.string.selectdata));
            }
            //预约地址按钮判断
            else if(mP_ID<=0)
            {
                showToast(getString(R.string.selectaddress));
            }
            //变更地址
            else if(QSI_CheckAddress.equals(""))
            {
                showToast(getString(R.string.newaddress));
            }
            else
            {
                // Builds the JSON from the record id, user id, the three picked address ids, the
                // date, the reason and the new address, and sends it with code 3 so cardetailsJson
                // handles the reply.
                PublicXutilsUtils.getUpdateQuickSellCarXutils(newInstance,ArrayJson.sellUpdateJson(id,UI_ID,mP_ID,mC_ID,mD_ID,QSI_YuYueDate,QSI_Intro,QSI_CheckAddress),3,handler);
            }
        }
        else if(typeId==2)  //迁移预约
        {
            // The transfer save requires both a date and a non-empty reason; the address fields
            // are not read.
            TR_Info = changeReasonTv.getText().toString();   //变更原因
            if(changeSelecttimeTv.getText().toString().equals(getString(R.string.selectdata)))   //预约时间
            {
                TR_Date ="";
            }
            else
            {
                TR_Date = changeSelecttimeTv.getText().toString();
            }
            if(TR_Date.equals(""))   //预约时间为空不能下单
            {
                showToast(getString(R.string.selectdata));
            }
            else if(TR_Info.equals(""))
            {
                showToast(getString(R.string.pleaseinputreason));   //变更原因
            }
            else
            {
                PublicXutilsUtils.getTransferUpdateXutils(newInstance,ArrayJson.transferUpdateJson(UI_ID,id,TR_Date,TR_Info),3,handler);
            }

        }
        else if(typeId==3)  //定制预约
        {
            QSI_Intro = changeReasonTv.getText().toString();   //变更原因
            if(changeSelecttimeTv.getText().toString().equals(getString(R.string.selectdata)))   //预约时间
            {
                CO_YuYueDate ="";
            }
            else
            {
                CO_YuYueDate = changeSelecttimeTv.getText().toString();
            }
            if(CO_YuYueDate.equals(""))   //预约时间为空不能下单
            {
                showToast(getString(R.string.selectdata));
            }
            else if(QSI_Intro.equals(""))
            {
                showToast(getString(R.string.pleaseinputreason));   //变更原因
            }
            else
            {
                // The three-argument transferUpdateJson is built from UI_ID, id and the date only.
                PublicXutilsUtils.getCustomOrderUpdateYuYueXutils(newInstance,ArrayJson.transferUpdateJson(UI_ID,id,CO_YuYueDate),3,handler);
            }
        }
    }

    //选择预约地址
    private void selectAddress() {
        // The dialog is built on the first tap with zero ids and empty names, gets the listener
        // once, and is reused on later taps.
        if (addreddDialog != null) {
            addreddDialog.show();
        } else {
            addreddDialog = new AddressDialog(ChangeReservationActivity.this,true, 0, 0, 0, "","","");
            addreddDialog.setOnSettingListener(adderssListener);
            addreddDialog.show();
        }
    }

    //预约时间
    private void selectData() {
        // changeSelecttimeTv is passed as the view the chosen date is written to, along with two
        // current-time Date values and a message about dates before now.
        TimeDialogUtils.showDateDayPickDialogtext(newInstance, DateType.TYPE_YMD, changeSelecttimeTv, new Date(), new Date(System.currentTimeMillis()), "预约时间不能小于当前时间", null, "");
    }

    //获取当前位置的省市区id
    private void initXutils() {
        // Sends the MainActivity location names with code 1; procityJson parses the reply into
        // locationP_ID, locationC_ID and locationD_ID.
        PublicXutilsUtils.procitycoutryXutils(newInstance, locationPname, locationCname, locationDname, 1, handler,1,6);
    }

    /**
     * Created in a field initializer, which runs on the main thread when the activity is built, so
     * the default constructor ties it to the main looper and handleMessage can update views.
     * msg.obj is read as the reply text; other what values fall through.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:   //获取位置的省市区
                    procityJson(msg.obj.toString());
                    break;
                case 2:    //取消按钮
                    cancleJson(msg.obj.toString());
                    break;
                case 3:    //保存按钮
                    cardetailsJson(msg.obj.toString());
                    break;

            }
        }
    };

    /**
     * Save reply: a true state finishes the activity, and the message is toasted in both cases
     * because finish does not end this method. A reply without state throws JSONException, which
     * is only printed, so nothing is shown.
     */
    private void cardetailsJson(String json) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getBoolean("state"))
            {
                finish();
            }
            showToast(jsonObject.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel reply: the message is shown either way, and only a true state closes the screen.
     */
    private void cancleJson(String json) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.getBoolean("state"))   //取消成功
            {
                showToast(jsonObject.getString("message"));
                finish();
            }
            else
            {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //解析接口获取省市区行政id
    private void procityJson(String json) {
        // Reads P_ID, C_ID and D_ID from jdata in that order. If one is missing, getInt throws and
        // the earlier ones keep their new values: a jdata with P_ID 5 and no C_ID leaves
        // locationP_ID at 5 and the other two unchanged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject = jsonObject.getJSONObject("jdata");
            locationP_ID = jsonObject.getInt("P_ID");
            locationC_ID = jsonObject.getInt("C_ID");
            locationD_ID = jsonObject.getInt("D_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
