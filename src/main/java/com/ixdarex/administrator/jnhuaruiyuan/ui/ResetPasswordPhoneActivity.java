/*
 * Password change screen that runs in one of two modes, chosen by the integer "update" extra. Mode
 * 1 asks for the old password; mode 2 asks for an SMS code, fetched by a resend control. Either
 * way the user enters the new password twice. Requests go through helper classes that post their
 * replies to handler. handler passes the reply to codeJson for SMS sends, starting a 60-second
 * countdown, or to oldPasswordJson for the change. On success, oldPasswordJson wipes stored login
 * data and cookies, resets the main tab to the home page, closes the settings screens and opens
 * the sign-in screen. initView must run after ButterKnife.bind, because it uses the bound views.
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
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicXutilsUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordPhoneActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.rpp_phone_tv)
    TextView rppPhoneTv;
    @Bind(R.id.rpp_code_tv)
    TextView rppCodeTv;
    @Bind(R.id.rpp_rl)
    RelativeLayout rppRl;
    @Bind(R.id.rpp_code_et)
    EditText rppCodeEt;
    @Bind(R.id.rpp_password_et)
    EditText rppPasswordEt;
    @Bind(R.id.rpp_oncepassword_et)
    EditText rppOncepasswordEt;
    @Bind(R.id.rpp_confirm_btn)
    Button rppConfirmBtn;
    /**
     * Holds the countdown from the last successful SMS send, so that onDestroy and a successful
     * change can cancel it; it stays null until a code has been sent.
     */
    private CountDownTimer timer = null;
    private SharedPreferences preferences = null;
    /**
     * Only 1 and 2 have behaviour. With any other value, including the default 0 when the extra is
     * missing, initData changes no hints and confirClick does nothing.
     */
    private int update = 0;//1修改原密码,2验证短信获取验证码
    private String UI_ID = "-1";
    private String UI_PersonTel = "";
    private String password = "";
    private String newPassword = "";
    private String Code = "";

    /**
     * Runs on the main thread and dispatches on msg.what: 1 goes to codeJson, 2 to
     * oldPasswordJson, and other values are ignored. msg.obj must be non-null, because toString is
     * called on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    codeJson(msg.obj.toString());
                    break;

                case 2:
                    oldPasswordJson(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpasswordphone);
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so it does not keep updating rppCodeTv after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取数据方法
     */
    private void initData() {
        // The phone number and user id are read from the "data" preferences. That file is the one
        // oldPasswordJson clears, so after a reset they fall back to "" and "-1".
        update = getIntent().getIntExtra("update", 0);
        preferences = getSharedPreferences("data", MODE_PRIVATE);
        UI_PersonTel = preferences.getString("UI_PersonTel", "");
        UI_ID = preferences.getString("UI_ID", "-1");
        rppPhoneTv.setText("已绑手机号:" + UI_PersonTel);
        if (update == 1) {
            // In mode 1 the row with the SMS resend control is hidden, and rppCodeEt is reused as
            // the old-password field, so the same EditText means different things in the two
            // modes.
            rppRl.setVisibility(View.GONE);
            rppCodeEt.setHint(getString(R.string.pleaseoldpassword));
            rppPasswordEt.setHint(getString(R.string.pleasenewpassword));
            rppOncepasswordEt.setHint(getString(R.string.pleaseoncenewpassword));
        } else if (update == 2) {
            rppRl.setVisibility(View.VISIBLE);
            rppCodeEt.setHint(getString(R.string.pinputvercode));
            rppPasswordEt.setHint(getString(R.string.pleasepassword));
            rppOncepasswordEt.setHint(getString(R.string.pleaseoncepassword));
        }
    }

    /**
     * 设置view设置点击方法
     */
    private void initView() {
        title.setText(getIntent().getStringExtra("title"));
        finish.setOnClickListener(new MyOnClick());
        rppCodeTv.setOnClickListener(new MyOnClick());
        rppConfirmBtn.setOnClickListener(new MyOnClick());
    }

    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // One listener class serves all three clickable views. It tells them apart by view id,
            // so a view given this listener with another id is ignored.
            switch (v.getId()) {
                case R.id.finish:
                    finish();
                    break;
                case R.id.rpp_code_tv:
                    codeClick();
                    break;
                case R.id.rpp_confirm_btn:
                    confirClick();
                    break;
            }
        }
    }

    private void confirClick() {
        // Checks in a fixed order and stops at the first failure, showing one toast: the first
        // field, the new password, the confirmation, then whether the two match. Example: old
        // password "a", new "b", confirmation "c" gives the mismatch toast, and no request is
        // sent. The comparison is exact, so "b" and "b " count as different.
        newPassword = rppPasswordEt.getText().toString();
        if (update == 1) {
            password = rppCodeEt.getText().toString();
            if (password.equals("")) {
                showToast(getString(R.string.pleaseoldpassword));
            } else if (newPassword.equals("")) {
                showToast(getString(R.string.pleasenewpassword));
            } else if (rppOncepasswordEt.getText().toString().equals("")) {
                showToast(getString(R.string.pleaseoncenewpassword));
            } else if (!newPassword.equals(rppOncepasswordEt.getText().toString())) {
                showToast(getString(R.string.passwordandyanque));
            } else {
                // Passes 2 as the message code, the value that handler's case 2 dispatches on, so
                // the reply is read by oldPasswordJson.
                PublicXutilsUtils.oldNewPassword(newInstance, UI_ID, password, newPassword, 2, handler);
            }
        } else if (update == 2) {
            Code = rppCodeEt.getText().toString();
            if (Code.equals("")) {
                showToast(getString(R.string.pinputvercode));
            } else if (newPassword.equals("")) {
                showToast(getString(R.string.pleasenewpassword));
            } else if (rppOncepasswordEt.getText().toString().equals("")) {
                showToast(getString(R.string.pleaseoncenewpassword));
            } else if (!newPassword.equals(rppOncepasswordEt.getText().toString())) {
                showToast(getString(R.string.passwordandyanque));
            } else {
                // The SMS reset also passes 2, so both modes end in oldPasswordJson, while only
                // codeClick uses 1.
                PublicXutilsUtils.xutilsti(newInstance, Code, newPassword, UI_PersonTel, 2, handler);
            }
        }
    }

    private void codeClick() {
        //重新获取短信验证码
        if (UI_PersonTel == null || UI_PersonTel.toString().equals("null") || UI_PersonTel.toString().equals("")) {
            showToast(getString(R.string.inputphone));
        } else {
            // Passes 1 so the reply reaches codeJson, which starts the countdown when the send
            // succeeds.
            SignUtils.xutilsYan(newInstance, UI_PersonTel, 1, UI_ID, handler);
        }
    }

    /**
     * 修改密码接口数据
     *
     * @param obj
     */
    private void oldPasswordJson(String obj) {
        try {
            JSONObject job = new JSONObject(obj);
            // getBoolean throws JSONException if "state" is missing or is not a boolean. That is
            // caught below and only logged, so a malformed reply shows nothing to the user.
            if (job.getBoolean("state")) {
                Toast.makeText(newInstance, "提交成功，请重新登录", Toast.LENGTH_SHORT).show();
                if (timer != null) {
                    timer.cancel();
                }
                // commit writes synchronously. The three preference files are emptied before the
                // sign-in screen starts, so it cannot read the old session.
                getSharedPreferences("data", MODE_PRIVATE).edit().clear().commit();
                getSharedPreferences("select", MODE_PRIVATE).edit().clear().commit();
                getSharedPreferences("carselect", MODE_PRIVATE).edit().clear().commit();
                CookieManager.getInstance().removeAllCookie();
                // MainActivity.bodyView is null when the main screen has not been created.
                // Otherwise its content is replaced with HomeActivity and the tab icons and text
                // colours are reset, so the main screen shows the home tab after login.
                if (MainActivity.bodyView != null) {
                    MainActivity.bodyView.removeAllViews();
                    MainActivity.bodyView.addView(MainActivity.newInstance.getLocalActivityManager().startActivity("four", new Intent(MainActivity.newInstance, HomeActivity.class)).getDecorView());
                    MainActivity.one_img.setImageResource(R.mipmap.homeblue);
                    MainActivity.two_img.setImageResource(R.mipmap.cargray);
                    MainActivity.three_img.setImageResource(R.mipmap.salegray);
                    MainActivity.four_img.setImageResource(R.mipmap.persongray);
                    MainActivity.five_img.setImageResource(R.mipmap.homenewgray);
                    MainActivity.tetxcolor(MainActivity.four_text, MainActivity.three_text, MainActivity.two_text, MainActivity.one_text,MainActivity.five_text);
                }
                // Closes the settings screens that may still be on the back stack, so Back from
                // sign-in does not return into a logged-out settings page.
                if (SecuritySettingActivity.newInstance != null) {
                    SecuritySettingActivity.newInstance.finish();
                }
                if (SettingActivity.newInstance != null) {
                    SettingActivity.newInstance.finish();
                }
                finish();
                // finish is called before startActivity. That only marks this screen to close, so
                // the intent is still built from newInstance. The "sign" extra "2" is read by
                // SignActivity.
                Intent intent = new Intent(newInstance, SignActivity.class);
                intent.putExtra("sign", "2");
                startActivity(intent);
            } else {
                Toast.makeText(newInstance, job.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码接口数据
     *
     * @param obj
     */
    private void codeJson(String obj) {
        try {
            JSONObject job = new JSONObject(obj);
            if (job.getBoolean("state")) {
                // Keeps the returned timer, so a second send replaces the reference and only the
                // newest countdown is cancelled later.
                timer = DaoJiShi.daojishicount(60L, rppCodeTv);
                showToast(getString(R.string.codesend));
            } else {
                // The server message is compared exactly with three string resources and mapped to
                // a matching prompt. Any other text, or a missing "message" (which throws and is
                // only logged), gives no specific prompt.
                if (job.getString("message").equals(getString(R.string.oneday))) {
                    showToast(getString(R.string.onedayten));
                } else if (job.getString("message").equals(getString(R.string.onehover))) {
                    showToast(getString(R.string.onehoverfive));
                } else if (job.getString("message").equals(getString(R.string.oneminate))) {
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
