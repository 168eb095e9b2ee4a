/*
 * Lets the signed-in user replace the phone number kept in the "data" preferences through a
 * three-step server exchange. Tapping the code text asks for a verification code for the typed
 * number. Tapping confirm first checks that code, and only if the server accepts it does it submit
 * the new number. Each reply comes back through handler, whose message codes 1, 3 and 2 match the
 * integers passed to those three requests. The newPhone field is shared by both taps and by the
 * replies, so the number finally saved is whatever was typed at the most recent tap.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.up_newphone_et)
    EditText upNewphoneEt;
    @Bind(R.id.up_code_tv)
    TextView upCodeTv;
    @Bind(R.id.up_code_et)
    EditText upCodeEt;
    @Bind(R.id.up_confirm_btn)
    Button upConfirmBtn;
    /**
     * Countdown returned by DaoJiShi once a code has been sent. It is kept so onDestroy can stop
     * it.
     */
    private CountDownTimer timer=null;
    private SharedPreferences preferences=null;
    /**
     * User id from preferences, sent with both the code request and the number change. It stays
     * "-1" when none is stored.
     */
    private String UI_ID="-1";
    private String Code="";
    private String UI_PersonTel="";
    private String newPhone="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatephone);
        // Binding must come before initView, which dereferences the bound fields straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that was handed upCodeTv, so it does not keep running after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void initView() {
        title.setText("换绑手机号");
        finish.setOnClickListener(new MyOnClick());
        upCodeTv.setOnClickListener(new MyOnClick());
        upConfirmBtn.setOnClickListener(new MyOnClick());
    }

    /**
     * Reads from the same "data" file that phoneJson later writes to. It must run before any tap
     * so that UI_ID is set.
     */
    private void initData() {
        preferences= getSharedPreferences("data", MODE_PRIVATE);
        UI_PersonTel= preferences.getString("UI_PersonTel","");
        UI_ID=preferences.getString("UI_ID","-1");
    }


    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.up_code_tv:
                    codeClick();
                    break;
                case R.id.up_confirm_btn:
                    confirmClick();
                    break;
            }
        }
    }

    /**
     * Stops at the first empty field with its own toast. Otherwise any non-empty text is sent to
     * the server for checking, with reply code 3.
     */
    private void confirmClick() {
        newPhone=upNewphoneEt.getText().toString();
        Code=upCodeEt.getText().toString();
        if (newPhone.equals("")){
            showToast(getString(R.string.pleasenewphone));
        }else if (Code.equals("")){
            showToast(getString(R.string.pinputvercode));
        }else {
            PublicXutilsUtils.yanZhengCode(newInstance,newPhone,Code,3,handler);
        }
    }

    /**
     * Rejects an empty entry and the literal text "null". Anything else is sent together with
     * UI_ID to request a code, with reply code 1.
     */
    private void codeClick() {
        newPhone=upNewphoneEt.getText().toString();
        if (newPhone != null && !newPhone.toString().equals("null") && !newPhone.toString().equals("")) {
            SignUtils.xutilsYan(newInstance,newPhone,1,UI_ID,handler);
        } else {
           showToast(getString(R.string.inputphone));
        }
    }

     /**
      * Dispatches server replies by msg.what, and codes other than 1, 2 and 3 are ignored. Every
      * case calls toString on msg.obj, so a reply with a null obj would throw here.
      */
     Handler handler=new Handler(){
         @Override
         public void handleMessage(Message msg) {
             super.handleMessage(msg);
             switch (msg.what){
                 case 1:
                     codeJson(msg.obj.toString());
                     break;
                 case 2:
                     phoneJson( msg.obj.toString());
                     break;
                 case 3:
                     iscodeJson(msg.obj.toString());
                     break;
             }
         }
     };

    /**
     * Second step. When state is true, it sends UI_ID and newPhone to the change request.
     * Otherwise it shows the server's message, falling back to a fixed failure text when message
     * is absent or JSON null. Malformed JSON or a missing state key is only printed, with no
     * toast.
     */
    private void iscodeJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            boolean state = object.getBoolean("state");
            if (state){
                PublicXutilsUtils.personCenterXutils(newInstance,UI_ID,newPhone,2,handler);
            }else{
                String message = object.isNull("message")?"身份验证失败":object.getString("message");
                showToast(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step. On success it stores newPhone under UI_PersonTel with commit, which writes
     * synchronously, and updates the in-memory copy. On failure it shows the server message.
     * Unlike iscodeJson, a missing message key here throws and lands in the catch.
     */
    private void phoneJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            boolean state = object.getBoolean("state");
            if (state){
                SharedPreferences.Editor edit = getSharedPreferences("data", MODE_PRIVATE).edit();
                edit.putString("UI_PersonTel",""+newPhone);
                UI_PersonTel=newPhone;
                edit.commit();
                showToast("修改成功");
            }else{
                showToast(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * On success it starts a 60-step countdown on upCodeTv and keeps the returned timer for
     * onDestroy. On failure the server message is compared exactly with three string resources and
     * each is mapped to its own toast. Any other text, including a slight wording difference, gets
     * the generic retry toast.
     */
    private void codeJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            boolean state = object.getBoolean("state");
            if (state){
                timer = DaoJiShi.daojishicount(60, upCodeTv);
                showToast(getString(R.string.codesend));
            }else{
                String message = object.getString("message");
                if (message.equals(getString(R.string.oneday))){
                    showToast(getString(R.string.onedayten));
                }else if (message.equals(getString(R.string.onehover))){
                    showToast(getString(R.string.onehoverfive));
                }else if (message.equals(getString(R.string.oneminate))){
                    showToast(getString(R.string.oneminateone));
                }else {
                    showToast(getString(R.string.aginget));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
