/*
 * Registration screen: the user enters a phone number, enters the password twice, requests an SMS
 * code and then submits. The code button first asks the server whether the phone is taken
 * (xutilsis). Its reply reaches regisJson through the handler with what 1, and that method
 * requests the code (xutilsYan). That reply comes back as what 2 to yanzhengmaJson. The register
 * button validates the form, posts it (xutilsti) and gets the reply as what 3 in registerJson,
 * which saves the login. xutilsti fills the appkey and appPara fields, and registerJson reads them
 * back.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ChineseNumerals;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DateUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** 注册界面 */

public class RegisteredAccountActivity extends BaseActivity {

    @Bind(R.id.re_name_edit)
    EditText reNameEdit;
    @Bind(R.id.re_password_edit)
    EditText rePasswordEdit;
    @Bind(R.id.re_password_ll)
    LinearLayout rePasswordLl;
    @Bind(R.id.re_verification_edit)
    EditText reVerificationEdit;
    @Bind(R.id.re_verification_ll)
    LinearLayout reVerificationLl;
    @Bind(R.id.re_vercode_edit)
    EditText reVercodeEdit;
    @Bind(R.id.re_yanzhengma_btn)
    TextView reYanzhengmaBtn;
    @Bind(R.id.re_vercode_ll)
    LinearLayout reVercodeLl;
    @Bind(R.id.re_sign_button)
    Button reSignButton;
    @Bind(R.id.re_logo_tv)
    TextView reLogoTv;
    /**
     * Hold the headers of the last register request so registerJson can pass them to
     * SignUtils.saveLocal. They stay empty until xutilsti runs.
     */
    private String appkey = "";
    private String appPara = "";

    /**
     * setContentView must come before ButterKnife.bind, because bind looks views up in the
     * content. initView must come after bind, or it would set listeners on null fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each view gets its own MyOnClick, and the listener tells the views apart by id.
        reYanzhengmaBtn.setOnClickListener(new MyOnClick());
        reSignButton.setOnClickListener(new MyOnClick());
        reLogoTv.setOnClickListener(new MyOnClick());
    }

    //登录按钮
    private void signClick() {

        // Passes the "sign" extra this screen received on to SignActivity. finish then removes
        // this screen, so Back does not return to it.
        Intent intent =new Intent(newInstance,SignActivity.class);
        intent.putExtra("sign",getIntent().getStringExtra("sign"));
        startActivity(intent);
        finish();
    }

    //注册按钮
    private void registerClick() {
        // The checks run in order and stop at the first failure, so only one toast shows. The
        // password must be 6 to 20 characters long and pass both ChineseNumerals.HasDigit and
        // PublicUtils.judgeContainsStr. For example, "12345" fails on length alone.
        if (reNameEdit.getText().toString().equals("")) {
            showToast(getString(R.string.pleasephone));
        } else if (!IsPhoneUtils.isMobileNO(reNameEdit.getText().toString())) {
            showToast(getString(R.string.phonenumberisincorrect));
        } else if (rePasswordEdit.getText().toString().equals("")) {
            showToast(getString(R.string.pinputpassword));
        } else if (rePasswordEdit.getText().toString().length()<6||rePasswordEdit.getText().toString().length()>20||
                !ChineseNumerals.HasDigit(rePasswordEdit.getText().toString())|| !PublicUtils.judgeContainsStr(rePasswordEdit.getText().toString())) {
            showToast(getString(R.string.passwordspecification));
        } else if (reVerificationEdit.getText().toString().equals("")) {
            showToast(getString(R.string.phonenumberverifypassword));
        } else if (!reVerificationEdit.getText().toString().equals(rePasswordEdit.getText().toString())) {
            // The two password fields must match exactly as typed, with no trimming.
            showToast(getString(R.string.passwordandyan));
        } else if (reVercodeEdit.getText().toString().equals("")){
            showToast(getString(R.string.inputvercode));
        }else {
            // Reached only when every check passes; the SMS code is only checked for being
            // non-empty.
            xutilsti();
        }
    }

    //获取验证码按钮
    private void codeClick() {
        // Only emptiness is checked here; the phone format is not validated before the check
        // request, unlike in registerClick.
        if (reNameEdit.getText().toString().equals("")) {
            showToast(getString(R.string.pleasephone));
        } else {
            xutilsis(reNameEdit.getText().toString());
        }
    }

    //自定义点击事件监听器
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks on any other id fall through the switch and do nothing.
            switch (view.getId()) {
                //注册
                case R.id.re_sign_button:
                    registerClick();
                    break;
                //获取验证码
                case R.id.re_yanzhengma_btn:
                    codeClick();
                    break;
                case R.id.re_logo_tv:
                    signClick();
                    break;
            }
        }
    }

    //判断手机号是否被注册
    private void xutilsis(String tel) {
        String url ="https://api.service.example/api/User/CheckUserTel?Tel="+tel;
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(newInstance,params);
        // The appkey header is the DesUtils.encrypt result for DateUtils.initday() and this fixed
        // uiID, in upper case. xutilsYan and xutilsti build it the same way, so a change to the
        // recipe must be made in all three.
        String uiID="10000000";
        String timek= DateUtils.initday();
        String aa = DesUtils.encrypt(timek,uiID);
        String key = aa.toString().toUpperCase();
        params.addHeader("appkey", key);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("注册onSuccess",s);
                // The response is not parsed here; it is wrapped as what 1 and sent to the
                // handler, which routes it to regisJson.
                Message message = new Message();
                message.obj=s;
                message.what=1;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("注册onError", throwable.toString());
                // On error the chain stops with a toast, and no code request is made.
                showToast(getString(R.string.aginget));
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {

            }
        });
    }

    //发送验证码
    public void xutilsYan(String tel) {
        String url = "https://api.service.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel="+tel+"&UI_ID=-1";
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(newInstance,params);
        // apPara repeats the query string of url exactly and adds a fixed suffix before
        // Md5Utils.md5. If the url's parameters change, this string must change the same way.
        String apPara="SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel="+tel+"&UI_ID=-1&000000";
        String aaa= Md5Utils.md5(apPara);
        String uiID="10000000";
        String timek=DateUtils.initday();
        String aa = DesUtils.encrypt(timek,uiID);
        String key =aa.toString().toUpperCase();
        params.addHeader("appPara",aaa);
        params.addHeader("appkey", key);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("result", s);
                Message message =new Message();
                message.obj=s;
                // what 2 routes the reply to yanzhengmaJson.
                message.what=2;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.e("Error", throwable.toString());
                showToast(getString(R.string.aginget));
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Dispatches replies by what: 1 goes to regisJson, 2 to yanzhengmaJson and 3 to registerJson.
     * Other values are ignored. msg.obj must be set, since each case calls toString on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    regisJson(msg.obj.toString());
                    break;
                case 2:
                    yanzhengmaJson(msg.obj.toString());
                    break;
                case 3:
                    registerJson(msg.obj.toString());
                    break;
            }
        }
    };

    //注册
    private void xutilsti() {
        String url = "https://api.service.example/api/User/UserRegiest";
        RequestParams params = new RequestParams(url);
        // Code is sent as typed while PassWord and Tel are trimmed. The appPara string below
        // applies the same trimming field by field, so it covers the same values as the body.
        params.addBodyParameter("Code", reVercodeEdit.getText().toString());
        params.addBodyParameter("PassWord", rePasswordEdit.getText().toString().trim());
        params.addBodyParameter("Tel", reNameEdit.getText().toString().trim());
        HeaderUtils.headerUtils(newInstance,params);
        String uiID="10000000";
        String timek=DateUtils.initday();
        // Built from Code, PassWord and Tel in that order, plus the fixed suffix, then hashed with
        // Md5Utils.md5. It is kept in the field because registerJson needs it later.
        appPara=Md5Utils.md5("Code="+reVercodeEdit.getText().toString()+"&PassWord="+
                rePasswordEdit.getText().toString().trim()+"&Tel="+reNameEdit.getText().toString().trim()+"&000000");
        appkey = DesUtils.encrypt(timek,uiID).toString().toUpperCase();
        params.addHeader("appPara", appPara);
        params.addHeader("appkey", appkey);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                MyLog.i("注册onSuccess",s);
                Message message = new Message();
                message.obj=s;
                // what 3 routes the reply to registerJson.
                message.what=3;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                MyLog.i("注册onError", throwable.toString());
                showToast(getString(R.string.network));
            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {
            }
        });
    }

    //解析注册json
    private void registerJson(String s) {
        Sign sign = new Gson().fromJson(s, Sign.class);
        if (sign.isState()) {
            // The phone and password are read from the fields again when the reply arrives, not
            // from the values that were sent. The code button is also handed to saveLocal.
            SignUtils.saveLocal(newInstance, sign, reNameEdit.getText().toString(),
                    rePasswordEdit.getText().toString(), appkey,
                    appPara,reYanzhengmaBtn
            );
        } else {
            showToast(sign.getMessage());
        }
    }

    //判断手机是否被注册
    private void regisJson(String s) {
        try {
            JSONObject ob = new JSONObject(s);
            // A statecode of 202 shows the server's message and stops. Any other code goes on to
            // request the SMS code. If the reply is not JSON or lacks statecode, the JSONException
            // is only printed, and neither a toast nor a request follows.
            if (ob.getInt("statecode") == 202) {
                showToast(ob.getString("message"));
            } else {
                xutilsYan(reNameEdit.getText().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void yanzhengmaJson(String s) {
        try {
            JSONObject ob = new JSONObject(s);
            // When state is true, DaoJiShi.daojishi gets 60L and the code button, and a
            // confirmation toast is shown. Otherwise the server message is compared exactly with
            // three string resources, each mapped to its own toast. Any other message gets the
            // generic retry toast.
            if (ob.getBoolean("state")){
                DaoJiShi.daojishi(60L,reYanzhengmaBtn);
                showToast(getString(R.string.codesend));
            } else if (ob.getString("message").equals(getString(R.string.oneday))){
                showToast(getString(R.string.onedayten));
            }else if (ob.getString("message").equals(getString(R.string.onehover))){
                showToast(getString(R.string.onehoverfive));
            }else if (ob.getString("message").equals(getString(R.string.oneminate)))
                showToast(getString(R.string.oneminateone));
            else {
                showToast(getString(R.string.aginget));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
