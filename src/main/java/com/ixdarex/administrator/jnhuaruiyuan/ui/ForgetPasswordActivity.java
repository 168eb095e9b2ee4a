/*
 * Password-recovery screen that checks a phone number, requests a verification code, verifies it
 * and then opens the reset screen. Clicks go through MyOnClick, which validates the inputs and
 * hands them, with a Handler and a request number, to SignUtils. The Handler routes messages with
 * what 1 to forgetJson and what 2 to panCodeJson. A successful code request starts a countdown on
 * the code button, kept in timer and cancelled in onDestroy; the sign text leaves for the sign-in
 * screen instead.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {
    @Bind(R.id.fo_name_edit)
    EditText foNameEdit;
    @Bind(R.id.fo_vercode_edit)
    EditText foVercodeEdit;
    @Bind(R.id.fo_yanzhengma_btn)
    TextView foYanzhengmaBtn;
    @Bind(R.id.fo_sign_tv)
    TextView foSignTv;
    @Bind(R.id.fo_sign_button)
    Button foSignButton;
    /**
     * Holds the countdown returned by DaoJiShi so onDestroy can stop it; null until a code request
     * succeeds.
     */
    private CountDownTimer timer = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // Binding must follow setContentView, since the bound ids are looked up in that layout,
        // and initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * 设置点击监听
     */
    private void initView() {
        // Each view gets its own MyOnClick, so each also owns a separate Handler; onClick
        // dispatches on the view id.
        foYanzhengmaBtn.setOnClickListener(new MyOnClick());
        foSignButton.setOnClickListener(new MyOnClick());
        foSignTv.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {

        /**
         * Built with no Looper argument, the Handler binds to the thread that constructs
         * MyOnClick, the main thread here via onCreate, so the JSON callbacks can touch views.
         * Messages with any other what are ignored.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        forgetJson(msg.obj.toString());
                        break;
                    case 2:
                        panCodeJson(msg.obj.toString());
                        break;
                }
            }
        };

        /**
         * 点击事件
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fo_yanzhengma_btn:
                    codeClick();
                    break;
                case R.id.fo_sign_tv:
                    signClick();
                    break;
                case R.id.fo_sign_button:
                    quickClick();
                    break;
            }
        }


        private void codeClick() {
            // Checks run in order and stop at the first failure: empty phone, then phone format,
            // and only then the request with number 1, which the handler maps to forgetJson.
            if (foNameEdit.getText().toString().equals("")) {
                showToast(getString(R.string.pleasephone));
            } else if (!IsPhoneUtils.isMobileNO(foNameEdit.getText().toString())) {
                showToast(getString(R.string.phonenumberisincorrect));
            } else {
                SignUtils.xutilsYan(newInstance, foNameEdit.getText().toString(), 1, "-1", handler);
            }
        }

        private void quickClick() {
            if (foNameEdit.getText().toString().equals("")) {
                showToast(getString(R.string.pleasephone));
            } else if (!IsPhoneUtils.isMobileNO(foNameEdit.getText().toString())) {
                showToast(getString(R.string.phonenumberisincorrect));
            } else if (foVercodeEdit.getText().toString().equals("")) {
                showToast(getString(R.string.inputvercode));
            } else {
                // Same phone checks plus a non-empty code; request number 2 brings the reply to
                // panCodeJson.
                SignUtils.yanzheng(newInstance, foNameEdit.getText().toString(), foVercodeEdit.getText().toString(), 2, handler);
            }
        }
    }

    /**
     * 找回密码验证码回调
     */
    private void panCodeJson(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // getBoolean throws if state is missing or not a boolean, landing in the catch where
            // the user sees nothing.
            if (jsonObject.getBoolean("state")) {
                Intent intent = new Intent(newInstance, ResetPasswordActivity.class);
                intent.putExtra("phone", foNameEdit.getText().toString());
                startActivity(intent);
                finish();
            } else {
                // A JSON null message comes back from getString as the text "null", so that case
                // shows a fixed toast instead.
                if (jsonObject.getString("message").toString().equals("null")) {
                    showToast("验证码不正确");
                } else {
                    showToast(jsonObject.getString("message").toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转登录界面
     */
    private void signClick() {
        Intent intent = new Intent(newInstance, SignActivity.class);
        // Forwards the sign extra this screen was started with; if it is absent, getStringExtra
        // yields null and null is forwarded.
        intent.putExtra("sign", getIntent().getStringExtra("sign"));
        startActivity(intent);
        finish();
    }

    /**
     * 找回密码验证码回调
     */
    private void forgetJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("state")) {
                // Starts a countdown of 60 on the code button through DaoJiShi and keeps it in
                // timer.
                timer = DaoJiShi.daojishicount(60L, foYanzhengmaBtn);
                showToast(getString(R.string.codesend));
            } else {
                // The server message is compared against three string resources in turn, each
                // mapped to its own toast; an unmatched message falls through to a fallback toast.
                if (jsonObject.getString("message").equals(getString(R.string.oneday))) {
                    showToast(getString(R.string.onedayten));
                } else if (jsonObject.getString("message").equals(getString(R.string.onehover))) {
                    showToast(getString(R.string.onehoverfive));
                } else if (jsonObject.getString("message").equals(getString(R.string.oneminate))) {
                    showToast(getString(R.string.oneminateone));
                } else {
                    showToast(getString(R.string.aginget));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
