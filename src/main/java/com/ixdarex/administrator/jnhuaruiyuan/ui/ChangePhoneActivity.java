/*
 * Lets a signed-in user prove control of the phone number already bound before moving on to rebind
 * it. The stored number and user id come from the "data" SharedPreferences. Tapping "get code"
 * checks the typed image code against VerifyCode, then asks SignUtils.xutilsYan to send an SMS
 * with tag 1, and the handler routes what 1 to codeJson. Tapping confirm sends the typed SMS code
 * through SignUtils.yanzheng with tag 2, which the handler routes to iscodeJson. On success that
 * opens UpdatePhoneActivity and closes this screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;
import com.ixdarex.administrator.jnhuaruiyuan.view.VerifyCode;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends BaseActivity {

    @Bind(R.id.finish)//返回按钮
            ImageView finish;
    @Bind(R.id.title)//标题
            TextView title;
    @Bind(R.id.cp_vc)//验证码
            VerifyCode cpVc;
    @Bind(R.id.cp_imgcode_et)//输入框
            EditText cpImgcodeEt;
    @Bind(R.id.cp_phone_tv)//旧电话号码
            TextView cpPhoneTv;
    @Bind(R.id.cp_code_tv)//点击获取
            TextView cpCodeTv;
    @Bind(R.id.cp_rl)
            RelativeLayout cpRl;
    @Bind(R.id.cp_phonecode_et)//验证码
            EditText cpPhonecodeEt;
    @Bind(R.id.cp_confirm_btn)//确定
            Button cpConfirmBtn;

    /**
     * Holds the countdown returned by DaoJiShi so onDestroy can cancel it; stays null until a send
     * succeeds.
     */
    private CountDownTimer timer = null;
    private SharedPreferences preferences = null;
    /**
     * Starts at "-1", matching the default used when the preference has no user id.
     */
    private String UI_ID = "-1";
    private String Code = "";
    private String imgCode = "";
    private String UI_PersonTel = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone);
        // Must come after setContentView, since views are looked up in the inflated layout, and
        // before initView, which dereferences the fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title.setText("换绑手机号");
        // Each listener is a separate MyOnClick; they share no state and dispatch on the clicked
        // view's id.
        finish.setOnClickListener(new MyOnClick());//返回
        cpCodeTv.setOnClickListener(new MyOnClick());//获取验证码
        cpConfirmBtn.setOnClickListener(new MyOnClick());//确定
    }

    private void initData() {
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_PersonTel = preferences.getString("UI_PersonTel", "");
        // With no stored number, UI_PersonTel stays empty and codeClick refuses to request a code.
        UI_ID = preferences.getString("UI_ID", "-1");
        cpPhoneTv.setText("已绑手机号:" + UI_PersonTel);
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Ids other than the three listed fall through and do nothing.
            switch (v.getId()) {
                case R.id.finish://返回
                    finish();
                    break;
                case R.id.cp_code_tv://获取验证码
                    codeClick();
                    break;
                case R.id.cp_confirm_btn://确定按钮
                    confirmClick();
                    break;
            }
        }
    }

    private void confirmClick() {
        Code = cpPhonecodeEt.getText().toString();//手机验证码
        if (Code.equals("")) {
            showToast(getString(R.string.phonecode));
        } else {
            // Verifies the stored old number, not anything typed on this screen; tag 2 routes the
            // reply to iscodeJson.
            SignUtils.yanzheng(newInstance, UI_PersonTel, Code, 2, handler);
        }
    }

    //获取验证码
    private void codeClick() {
        // The image code is checked locally first, so no request is sent until it is non-empty and
        // matches cpVc.
        imgCode = cpImgcodeEt.getText().toString();
        if (imgCode.equals("")) {
            showToast(getString(R.string.imgcode));
        } else if (!cpVc.isEqualsIgnoreCase(imgCode)) {// 校验验证码是否正确
            showToast(getString(R.string.imgcodeno));
        } else if (UI_PersonTel == null || UI_PersonTel.toString().equals("null") || UI_PersonTel.toString().equals("")) {
            showToast(getString(R.string.inputphone));
        } else {
            // Tag 1 routes the server reply back through handler to codeJson.
            SignUtils.xutilsYan(newInstance, UI_PersonTel, 1, UI_ID, handler);
        }
    }


    /**
     * Created while the activity is constructed on the main thread, so it uses that looper and
     * replies can update views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //获取验证码
                case 1:
                    codeJson(msg.obj.toString());
                    break;
                case 2:
                    iscodeJson(msg.obj.toString());
                    break;
            }
        }
    };

    //验证验证码
    private void iscodeJson(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // getBoolean throws JSONException if "state" is missing or not a boolean, which skips
            // straight to the catch with no toast.
            if (json.getBoolean("state")) {
                startActivity(new Intent(newInstance, UpdatePhoneActivity.class));
                // Finishing after the start means pressing back in UpdatePhoneActivity does not
                // return here.
                finish();
            } else {
                // A message holding the text "null" gets a generic wrong-code toast instead of
                // being shown as is.
                if (json.getString("message").toString().equals("null")) {
                    showToast("验证码不正确");
                } else {
                    showToast(json.getString("message").toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取验证码
     */
    private void codeJson(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getBoolean("state")) {
                // Passes 60 and cpCodeTv to DaoJiShi, which drives the countdown on that view; the
                // timer is kept for onDestroy.
                timer = DaoJiShi.daojishicount(60, cpCodeTv);
                showToast(getString(R.string.codesend));
            } else {
                // Compares the server message with the oneday, onehover and oneminate string
                // resources and shows the paired resource text; any other failure shows aginget.
                if (json.getString("message").equals(getString(R.string.oneday))) {
                    showToast(getString(R.string.onedayten));
                } else if (json.getString("message").equals(getString(R.string.onehover))) {
                    showToast(getString(R.string.onehoverfive));
                } else if (json.getString("message").equals(getString(R.string.oneminate))) {
                    showToast(getString(R.string.oneminateone));
                } else {
                    showToast(getString(R.string.aginget));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown from touching cpCodeTv after the activity is gone; timer is null if
        // no send ever succeeded.
        if (timer != null) {
            timer.cancel();
        }
    }
}
