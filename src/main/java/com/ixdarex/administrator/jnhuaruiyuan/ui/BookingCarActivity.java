/*
 * Books a viewing of a car: the car's title, price, address and number arrive as intent extras,
 * then the user picks one of five dates and a morning or afternoon slot in a bottom dialog, enters
 * a mobile number and a verification code, and submits. One MyOnClick class routes every click by
 * view id, so the same logic serves the main screen and the dialog. codeClick and confirmClick
 * check the inputs and pass handler to PublicXutilsUtils; the replies come back as messages 1 and
 * 2. The picked date and slot stay in selectValue and selecttimeValue until trueTimeClick copies
 * them into CO_YuYueDate and CO_Message.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataPublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DayBeforAndAfterUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingCarActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.bc_title_tv)
    TextView bcTitleTv;
    @Bind(R.id.bc_price_tv)
    TextView bcPricetv;
    @Bind(R.id.bc_address_tv)
    TextView bcAddressTv;
    @Bind(R.id.bc_time_ll)
    LinearLayout bcTimeLl;
    @Bind(R.id.bc_phone_et)
    EditText bcPhoneEt;
    @Bind(R.id.bc_code_bt)
    Button bcCodeBt;
    @Bind(R.id.bc_code_et)
    EditText bcCodeEt;
    @Bind(R.id.bc_confirm_bt)
    Button bcConfirmBt;
    @Bind(R.id.bc_time_tv)
    TextView bc_time_tv;

    /**
     * Views from the time dialog's layout. They are null until selectTimeDialog first runs, so any
     * code that touches them needs the dialog to exist already.
     */
    private TextView bc_nowdata_tv,bc_tomorrowdata_tv,bc_threedata_tv,bc_fourdata_tv,bc_fivedata_tv,bc_cancel_tv;
    private RadioButton bc_morning_rb,bc_afternoon_rb;
    private Button bc_sure_bt;
    /**
     * Built on the first tap of the time row and reused after that, so the dialog keeps its picks
     * between openings.
     */
    private Dialog timedialog = null;




    /**
     * These start with the same values that initData uses as preference defaults.
     */
    private String  UI_ID = "-1";
    private String  UI_Account = "";
    private SharedPreferences preference = null;
    /**
     * The first five characters this pattern produces are the four-digit year plus 年, which is why
     * the date strings are cut with substring(5) to drop the year.
     */
    private SimpleDateFormat dayformatter = new SimpleDateFormat("yyyy年MM月dd号");
    private SimpleDateFormat dayformatteryear = new SimpleDateFormat("yyyy年MM月dd号");
    private String nowDataString = "";
    private String tomorrowDataString = "";
    private String threeDataString = "";
    private String fourDataString = "";
    private String fiveDataString = "";



    /**
     * Pending date and slot in the dialog. They reach the booking request only after trueTimeClick
     * copies them.
     */
    private String selectValue = "";
    private String selecttimeValue = "";
    private String cartitle = "";
    private String price = "";
    private String address ="";
    private String CBI_NO ="";
    /**
     * Stays empty until the user confirms a time in the dialog.
     */
    private String CO_YuYueDate ="";
    private String CO_Message ="";




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookcar);

        // Binding must come before initView and initData, since both write to the bound views.
        ButterKnife.bind(this);

        initView();


        initData();



    }




    /*********************************
     * 初始化数据
     ********************************/
    private void initData()
    {

        // Reads the user id and account from the private "data" preferences. When a key is absent,
        // "-1" or "" is returned.
        preference = getSharedPreferences("data", Context.MODE_PRIVATE);

        UI_ID = preference.getString("UI_ID","-1");
        UI_Account = preference.getString("UI_Account","");




        Date date = new Date();

        // Each date comes from the one before it through getAfterDay, which gives today plus four
        // chained dates for the dialog's five choices.
        Date afterdate = DayBeforAndAfterUtils.getAfterDay(date);

        Date bafterdate = DayBeforAndAfterUtils.getAfterDay(afterdate);

        Date bbafterdate = DayBeforAndAfterUtils.getAfterDay(bafterdate);

        Date bbbafterdate = DayBeforAndAfterUtils.getAfterDay(bbafterdate);

        nowDataString = dayformatter.format(date);

        tomorrowDataString = dayformatter.format(afterdate);
        threeDataString = dayformatter.format(bafterdate);
        fourDataString = dayformatter.format(bbafterdate);
        fiveDataString = dayformatter.format(bbbafterdate);

        // Today is the default pick, so confirming in the dialog without tapping a date books
        // today.
        selectValue = nowDataString;


        MyLog.i("预约看车日期","nowDataString="+nowDataString
                +"--tomorrowDataString="+tomorrowDataString
                +"--afterDataString="+threeDataString
                +"--bafterDataString="+fourDataString
                +"--bbafterDataString="+fiveDataString);

        // A missing extra comes back as null and is passed on as it is to the text views and the
        // booking request.
        cartitle = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        CBI_NO = getIntent().getStringExtra("CBI_NO");
        address = getIntent().getStringExtra("address");

        bcTitleTv.setText(cartitle);
        bcPricetv.setText(price);
        bcAddressTv.setText(address);




    }

    private void initView() {

        title.setText("预约看车");

        // Each view gets its own MyOnClick instance. They all behave the same, because the routing
        // depends only on the clicked view's id.
        finish.setOnClickListener(new MyOnClick());
        bcCodeBt.setOnClickListener(new MyOnClick());
        bcTimeLl.setOnClickListener(new MyOnClick());
        bcConfirmBt.setOnClickListener(new MyOnClick());

    }

    private class MyOnClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.finish :
                    finish();
                    break ;
                case R.id.bc_code_bt :
                    codeClick();
                    break ;
                case R.id.bc_confirm_bt :
                    confirmClick();
                    break ;
                case R.id.bc_time_ll :
                    // The dialog is built once. Later taps show it again with its earlier
                    // selection.
                    if (timedialog!=null){
                        timedialog.show();
                    } else {
                        selectTimeDialog();
                    }
                    break ;
                case R.id.bc_nowdata_tv :
                    dataClick(nowDataString, bc_nowdata_tv, bc_tomorrowdata_tv, bc_threedata_tv, bc_fourdata_tv, bc_fivedata_tv);
                    break ;
                case R.id.bc_tomorrowdata_tv :
                    dataClick(tomorrowDataString, bc_tomorrowdata_tv, bc_nowdata_tv, bc_threedata_tv, bc_fourdata_tv, bc_fivedata_tv);
                    break ;
                case R.id.bc_threedata_tv :
                    dataClick(threeDataString, bc_threedata_tv, bc_tomorrowdata_tv, bc_nowdata_tv, bc_fourdata_tv, bc_fivedata_tv);
                    break ;
                case R.id.bc_fourdata_tv :
                    dataClick(fourDataString, bc_fourdata_tv, bc_nowdata_tv, bc_tomorrowdata_tv, bc_threedata_tv, bc_fivedata_tv);
                    break ;
                case R.id.bc_fivedata_tv :
                    dataClick(fiveDataString, bc_fivedata_tv, bc_nowdata_tv, bc_tomorrowdata_tv, bc_threedata_tv, bc_fourdata_tv);
                    break ;
                // Cancelling resets the dialog to today and morning but leaves bc_time_tv and
                // CO_YuYueDate as they were, so a time confirmed earlier still counts.
                case R.id.bc_cancel_tv :
                    dataClick(nowDataString, bc_nowdata_tv, bc_tomorrowdata_tv, bc_threedata_tv, bc_fourdata_tv, bc_fivedata_tv);
                    if (timedialog!=null){
                        timedialog.dismiss();
                    }
                    break ;
                case R.id.bc_sure_bt :
                    trueTimeClick();
                    break ;

            }
        }


    }
    /**
     * Commits the dialog's choice only when one of the slot radio buttons is checked. The date
     * becomes dash-separated by turning 年 and 月 into - and dropping 号, so "yyyy年MM月dd号" becomes
     * "yyyy-MM-dd". The label shows the string from index 5, "MM月dd号", followed by the slot text.
     */
    private void trueTimeClick()
    {

        if (bc_morning_rb.isChecked()||bc_afternoon_rb.isChecked()){
            CO_YuYueDate = selectValue.replace("年","-").replace("月","-").replace("号","");
            CO_Message = selecttimeValue;
            bc_time_tv.setText(selectValue.substring(5,selectValue.length())+" "+selecttimeValue);
            if (timedialog!=null){
                timedialog.dismiss();
            }
        } else {
            showToast(getString(R.string.pleaselookcartime));
        }



    }
    /**
     * Checks the inputs in order and stops at the first failure with a single toast. A time must
     * be chosen, meaning the label is neither the lookcartime prompt nor empty. The phone must be
     * non-empty and pass isMobileNO, and the code must be non-empty. Only then is the booking
     * sent, tagged 2 for handler.
     */
    private void confirmClick()
    {
        if (bc_time_tv.getText().toString().equals(getString(R.string.lookcartime))||bc_time_tv.getText().toString().equals("")){
            showToast(getString(R.string.pleaselookcartime));
        } else {
            if (bcPhoneEt.getText().toString().equals("")){
                showToast(getString(R.string.pleasephone));
            } else {
                if (!IsPhoneUtils.isMobileNO(bcPhoneEt.getText().toString())){
                    showToast(getString(R.string.phonenumberisincorrect));
                } else {
                    if (bcCodeEt.getText().toString().equals("")){
                        showToast(getString(R.string.inputvercode));
                    } else {


                        PublicXutilsUtils.xutilslook(newInstance,CBI_NO,bcPhoneEt.getText().toString(),bcCodeEt.getText().toString(),CO_YuYueDate,CO_Message,UI_Account,UI_ID,2,handler);



                    }
                }
            }
        }

    }
    /**
     * Marks one date as picked. It colours selectedTv A007AFF, greys the other four, stores time
     * in selectValue, and forces the slot back to morning on both the radio button and
     * selecttimeValue. The tapped view goes first; the other four can come in any order.
     */
    private void dataClick(String time,TextView selectedTv,TextView otherTv1,TextView otherTv2,TextView otherTv3,TextView otherTv4)
    {
        bc_morning_rb.setChecked(true);
        bc_afternoon_rb.setChecked(false);
        selectValue = time;
        selecttimeValue = getString(R.string.morningstring);
        selectedTv.setTextColor(getResources().getColor(R.color.A007AFF));
        otherTv1.setTextColor(getResources().getColor(R.color.A7F7F7F));
        otherTv2.setTextColor(getResources().getColor(R.color.A7F7F7F));
        otherTv3.setTextColor(getResources().getColor(R.color.A7F7F7F));
        otherTv4.setTextColor(getResources().getColor(R.color.A7F7F7F));


    }
    private void selectTimeDialog()
    {
        // Inflated with a null parent, so the root's layout parameters are not applied; the window
        // size is set explicitly below.
        LinearLayout view = (LinearLayout)LayoutInflater.from(newInstance).inflate(R.layout.activity_bookcar_dialog,null);
        timedialog = new AlertDialog.Builder(newInstance).create();
        // Shown before its window content is replaced, because AlertDialog installs its own layout
        // when it is first shown and would otherwise cover the inflated view.
        timedialog.show();
        WindowManager.LayoutParams params;
        timedialog.getWindow().setContentView(view);
        timedialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and work with the soft keyboard.
        // The next line asks for the keyboard to be shown.
        timedialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        timedialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Zero padding, bottom gravity, a transparent background and full width together make the
        // dialog a full-width sheet at the bottom of the screen.
        timedialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        timedialog.getWindow().setGravity(Gravity.BOTTOM);
        timedialog.getWindow().setBackgroundDrawableResource(R.drawable.transparency);

        params = timedialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        timedialog.getWindow().setAttributes(params);

        bc_cancel_tv = (TextView) view.findViewById(R.id.bc_cancel_tv);
        bc_nowdata_tv = (TextView) view.findViewById(R.id.bc_nowdata_tv);
        bc_tomorrowdata_tv = (TextView) view.findViewById(R.id.bc_tomorrowdata_tv);
        bc_threedata_tv = (TextView) view.findViewById(R.id.bc_threedata_tv);
        bc_fourdata_tv = (TextView) view.findViewById(R.id.bc_fourdata_tv);
        bc_fivedata_tv = (TextView) view.findViewById(R.id.bc_fivedata_tv);
        bc_morning_rb = (RadioButton) view.findViewById(R.id.bc_morning_rb);
        bc_afternoon_rb = (RadioButton) view.findViewById(R.id.bc_afternoon_rb);
        bc_sure_bt = (Button) view.findViewById(R.id.bc_sure_bt);

        // Only the last three date views get text here; the today and tomorrow views keep whatever
        // the layout gives them.
        bc_threedata_tv.setText(threeDataString.substring(5,threeDataString.length()));//从第n位到末尾的字符数
        bc_fourdata_tv.setText(fourDataString.substring(5,threeDataString.length()));//从第n位到末尾的字符数
        bc_fivedata_tv.setText(fiveDataString.substring(5,threeDataString.length()));//从第n位到末尾的字符数


        bc_nowdata_tv.setOnClickListener(new MyOnClick());
        bc_tomorrowdata_tv.setOnClickListener(new MyOnClick());
        bc_threedata_tv.setOnClickListener(new MyOnClick());
        bc_fourdata_tv.setOnClickListener(new MyOnClick());
        bc_fivedata_tv.setOnClickListener(new MyOnClick());
        bc_cancel_tv.setOnClickListener(new MyOnClick());
        bc_sure_bt.setOnClickListener(new MyOnClick());


        // Morning is the starting slot, which matches what dataClick resets to.
        bc_morning_rb.setChecked(true);

        selecttimeValue = getString(R.string.morningstring);

        // Each listener acts only when its button becomes checked, so the slot text follows the
        // button turned on last.
        bc_morning_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selecttimeValue = getString(R.string.morningstring);
                }
            }
        });
        bc_afternoon_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selecttimeValue = getString(R.string.afternoonstring);
                }
            }
        });
    }
    /**
     * Asks for a verification code for the entered number, after the same empty and isMobileNO
     * checks that confirmClick makes. The reply comes back to handler tagged 1, and bcCodeBt is
     * handed to DataPublicUtils.codeJson along with it.
     */
    private void codeClick()
    {
        if (bcPhoneEt.getText().toString().equals("")){
            showToast(getString(R.string.pleasephone));
        } else {
            if (!IsPhoneUtils.isMobileNO(bcPhoneEt.getText().toString())){
                showToast(getString(R.string.phonenumberisincorrect));
            } else {
                PublicXutilsUtils.xutilsYan(newInstance,12,bcPhoneEt.getText().toString(),UI_ID,1,handler);
            }
        }
    }
    /**
     * Created with the activity, so it runs on the main thread and may update views. The what
     * values match the 1 and 2 passed to xutilsYan and xutilslook, and other values are ignored.
     * msg.obj must be non-null, since toString is called on it.
     */
    Handler  handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1 :
                    DataPublicUtils.codeJson(newInstance,msg.obj.toString(),bcCodeBt);
                    break ;
                case 2 :
                    conframeJson(msg.obj.toString());
                    break ;
            }
        }
    };

    /**
     * Reads the booking reply. A true "state" clears the phone, the code and the time label,
     * resets the dialog to today and morning, and shows a success toast. A false one shows the
     * reply's "message".
     */
    private void conframeJson(String json)
    {
        try {

            // A missing "state" or "message" key throws JSONException. That is printed and the
            // user is told the booking failed.
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.getBoolean("state")){

                // Putting the lookcartime prompt back makes confirmClick refuse another submit
                // until a new time is confirmed.
                bc_time_tv.setText(getString(R.string.lookcartime));
                bcPhoneEt.setText("");
                bcCodeEt.setText("");
                // dataClick uses the dialog's views, which exist here because a time was confirmed
                // through the dialog.
                dataClick(nowDataString, bc_nowdata_tv, bc_tomorrowdata_tv, bc_threedata_tv, bc_fourdata_tv, bc_fivedata_tv);

                showToast(getString(R.string.successfulappointment));

            } else {
                showToast(jsonObject.getString("message"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
            showToast("预约失败，请稍后重试");
        }
    }

}
