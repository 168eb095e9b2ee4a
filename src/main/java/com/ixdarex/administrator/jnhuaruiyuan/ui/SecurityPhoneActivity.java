/*
 * Drives a screen that binds a phone number, or changes it, through a chain of SMS-code and
 * account requests. The intent extra bangding picks the mode: 1 binds a new number directly. 2
 * first confirms the current number by SMS code, then switches the same screen to new-number
 * entry, with ycount tracking the step. Every request posts its raw reply to the handler with a
 * code, and the matching json method starts the next request, so button taps and replies alternate
 * in a fixed order. A successful update opens SecurityUpPhoneActivity and closes this screen.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ArrayJson;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SecurityPhoneActivity extends BaseActivity {

    /**
     * Row containers that panbang and maiszhengjson show or hide: the current-number row, the
     * new-number row and the repeat-entry row.
     */
    private LinearLayout se_yuan_lin, se_new_lin, se_chong_lin;
    private SharedPreferences preferences = null;
    private TextView se_zhang, se_yuan_phone;
    private EditText se_new_phone, se_ch_phone, se_yan;
    private Button se_yan_btn, se_ti, se_xia;
    /**
     * Copies of the two new-number fields, taken at each button tap; yanpan and tijiao require
     * both to be non-empty and equal.
     */
    private String newPhone = "", chongPhone = "";
    /**
     * nowTime is formatted once in onCreate and feeds every appkey header, so all requests made
     * during one visit to this screen share the same value.
     */
    private String UI_Name, UI_Account, nowTime;
    private int US_ID = 0;
    private long UI_ID;
    /**
     * S_Name is sent both in the uniqueness query and in the update payload; S_Values holds the
     * new number at submit time, while the other S_ fields and US_ID go into the payload
     * unchanged.
     */
    private String S_Name = "phone", S_Values = "";
    private int S_Level = 0;
    private String S_Description = "", S_CreateDate = "", S_UpdateDate = "";
    /**
     * upodataj is the JSON body that updatemibao posts; shephone is the phone forwarded to the
     * next screen, first taken from the intent in change mode and later overwritten by xutilsYan.
     */
    private String upodataj = "", shephone = "";
    /**
     * Step of change mode: 1 while the current number is being confirmed, 2 once it has passed and
     * a new number is being entered.
     */
    private int ycount = 1;
    /**
     * Mode from the intent (0 if absent), kept only to forward to SecurityUpPhoneActivity; panbang
     * and the click paths reread the extra with -1 as the default.
     */
    private int bangding;
    private TopNeiMenuHeader topnei = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_security_pjone);
        // Login data saved under the "data" preferences file supplies the account fields read
        // below.
        preferences = getSharedPreferences("data", MODE_PRIVATE);

        // Views must be bound before the greeting text and panbang touch them.
        initView();

        nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        bangding = getIntent().getIntExtra("bangding", 0);
        // UI_ID is stored as a string; a missing key yields 0, while a stored non-numeric value
        // makes parseLong throw here.
        UI_ID = Long.parseLong(preferences.getString("UI_ID", "0"));
        UI_Name = preferences.getString("UI_Name", "");
        UI_Account = preferences.getString("UI_Account", "");
        se_zhang.setText(UI_Name + ",你好");

        panbang();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The header wrapper is rebuilt on every start, its shared title view is set, and it is
        // then handed to TopUntils.
        topnei = new TopNeiMenuHeader(getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("更换手机号");

        TopUntils.topUtil(this, topnei);
    }

    //判断是绑定还是换绑
    private void panbang() {
        // Mode 1 hides the current-number row and the next-step button, leaving new-number entry
        // and submit. Mode 2 hides the new-number rows and submit, and shows the shephone extra as
        // the current number. Any other value leaves the inflated layout untouched.
        if (getIntent().getIntExtra("bangding", -1) == 1) {
            se_yuan_lin.setVisibility(View.GONE);
            se_xia.setVisibility(View.GONE);
            se_ti.setVisibility(View.VISIBLE);
        } else if (getIntent().getIntExtra("bangding", -1) == 2) {
            se_new_lin.setVisibility(View.GONE);
            se_chong_lin.setVisibility(View.GONE);
            se_xia.setVisibility(View.VISIBLE);
            se_ti.setVisibility(View.GONE);

            shephone = getIntent().getStringExtra("shephone");
            se_yuan_phone.setText(shephone);
        }
    }

    private void xiugaiti() {

    }

    private void initView() {
        se_zhang = (TextView) findViewById(R.id.se_zhang);
        se_new_phone = (EditText) findViewById(R.id.se_new_phone);
        se_ch_phone = (EditText) findViewById(R.id.se_ch_phone);
        se_yan = (EditText) findViewById(R.id.se_yan);
        se_yuan_phone = (TextView) findViewById(R.id.se_yuan_phone);
        se_yan_btn = (Button) findViewById(R.id.se_yan_btn);
        se_ti = (Button) findViewById(R.id.se_ti);
        se_xia = (Button) findViewById(R.id.se_xia);
        se_yuan_lin = (LinearLayout) findViewById(R.id.se_yuan_lin);
        se_new_lin = (LinearLayout) findViewById(R.id.se_new_lin);
        se_chong_lin = (LinearLayout) findViewById(R.id.se_chong_lin);
    }

    /**
     * Dispatches the three buttons by id. The send-code button reads both entries and routes by
     * mode and step: mode 1, and mode 2 at step 2, validate the new number first; mode 2 at step 1
     * texts the displayed current number instead.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.se_yan_btn:
                newPhone = se_new_phone.getText().toString();
                chongPhone = se_ch_phone.getText().toString();

                if (getIntent().getIntExtra("bangding", -1) == 1) {
                    yanpan();//判断
                } else if (getIntent().getIntExtra("bangding", -1) == 2) {
                    MyLog.i("ycount", ycount + "-------");
                    if (ycount == 1) {
                        xiugaipohone();
                    } else if (ycount == 2) {
                        yanpan();
                    }
                }

                break;
            case R.id.se_ti:
                newPhone = se_new_phone.getText().toString();
                chongPhone = se_ch_phone.getText().toString();

                // S_Values must hold the new number before tijiao builds the update payload from
                // it.
                S_Values = se_new_phone.getText().toString();

                tijiao();
                break;
            case R.id.se_xia:
                xiayibu();
                break;
        }
    }


    /**
     * Next-step button in change mode: checks the typed code against the displayed current number.
     * The reply arrives as message 4, where maiszhengjson advances ycount.
     */
    private void xiayibu() {
        Log.i("se_yuan_phone", se_yuan_phone.getText().toString());
        if (se_yan.getText().toString().equals("")) {
            showToast("验证码不能为空");
        } else {
            yanzheng(se_yuan_phone.getText().toString(), se_yan.getText().toString().trim());
        }
    }

    //换绑判断是原来的手机号
    private void xiugaipohone() {
        // The code goes to the number shown from the intent, not to any typed field.
        xutilsYan(se_yuan_phone.getText().toString().trim());
    }

    /**
     * Asks the server whether code yan matches phone. The appPara header is an MD5 over the same
     * query pairs plus a fixed suffix, and the reply is forwarded as message 4. Network errors are
     * only logged, so the user gets no response on failure.
     */
    private void yanzheng(final String phone, final String yan) {
        RequestParams params = new RequestParams("https://api.service.example/api/SMS/SMSCodeCheck?Tel=" + phone + "&strSMSCode=" + yan);
        MyLog.i("手机号", phone + "---");
        MyLog.i("验证码", yan + "--------");
        HeaderUtils.headerUtils(this, params);
        params.addHeader("appPara", Md5Utils.md5("strSMSCode=" + yan + "&Tel=" + phone + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                MyLog.i("验证验证码是否正确onSuccess", result);
                MyLog.i("验证验证码是否正确appPara", Md5Utils.md5("Tel=" + phone + "&strSMSCode=" + yan + "&000000"));
                MyLog.i("验证验证码是否正确appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("验证验证码是否正确手机号", phone);
                MyLog.i("验证验证码是否正确现在时间", nowTime);

                MyLog.i("验证验证码是否正确现在时间", "strSMSCode=" + yan + "&Tel=" + phone + "&000000");

                // Posting through handler moves parsing into handleMessage instead of doing it
                // inside the network callback.
                Message message = new Message();
                message.obj = result;
                message.what = 4;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.e("验证验证码是否正确Error", ex.toString());
                MyLog.i("验证验证码是否正确appPara", Md5Utils.md5("Tel=" + phone + "&strSMSCode=" + se_yan.getText().toString() + "&000000"));
                MyLog.i("验证验证码是否正确appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("验证验证码是否正确手机号", se_new_phone.getText().toString().trim());
                MyLog.i("验证验证码是否正确现在时间", nowTime);
                MyLog.i("验证验证码是否正确现在时间", "Tel=" + phone + "&strSMSCode=" + se_yan.getText().toString() + "&000000");


            }

            @Override
            public void onCancelled(CancelledException cex) {

                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {

                MyLog.i("onFinished", "onFinished");

            }
        });
    }

    /**
     * Handles the send-code reply (message 2). On success the button is disabled, its text
     * cleared, and it is passed with 60 to DaoJiShi.daojishi. On failure, the three exact
     * rate-limit messages (per day, per hour, per minute) become short toasts, any other message
     * is shown as-is, and the button is re-enabled. An unparseable reply is only printed.
     */
    private void yanzhengjson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")) {
                se_yan_btn.setEnabled(false);
                se_yan_btn.setText("");
                DaoJiShi.daojishi(60L, se_yan_btn);


            } else {
                if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")) {
                    showToast("一天发送验证码不能超过10次");
                } else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")) {
                    showToast("一个小时发送验证码不能超过5次");
                } else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")) {
                    showToast("一分钟发送验证码不能超过1次");
                } else {
                    showToast(jsonObject.getString("message"));
                }

                se_yan_btn.setEnabled(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the code-check reply (message 4) and picks the next step. Mode 1 goes straight to
     * updatemibao. In mode 2, step 1 becomes step 2: the code field is cleared, the send button
     * reset, the layout switched to new-number entry, and the DaoJiShi timer cancelled so it stops
     * driving the button. Step 2 goes to updatemibao.
     */
    private void maiszhengjson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")) {
                if (getIntent().getIntExtra("bangding", -1) == 1) {
                    updatemibao();
                } else if (getIntent().getIntExtra("bangding", -1) == 2) {
                    if (ycount == 1) {
                        ycount = 2;
                        se_yan.setText("");
                        se_yan_btn.setText("发送验证码");
                        se_yan_btn.setEnabled(true);
                        se_new_lin.setVisibility(View.VISIBLE);
                        se_chong_lin.setVisibility(View.VISIBLE);
                        se_ti.setVisibility(View.VISIBLE);
                        se_xia.setVisibility(View.GONE);
                        se_yuan_lin.setVisibility(View.GONE);

                        if (DaoJiShi.timer != null) {
                            DaoJiShi.timer.cancel();
                        }

                    } else if (ycount == 2) {
                        updatemibao();
                    }
                }
            } else {
                // For a JSON null, org.json's getString returns the text "null", which is treated
                // here as a wrong code.
                if (jsonObject.getString("message").toString().equals("null")) {
                    showToast("验证码不正确");
                } else {
                    showToast(jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks, in order, that both entries are filled, that they are equal, and that
     * IsPhoneUtils.isMobileNO accepts them; only then does it run the uniqueness query. Each
     * failure shows one toast and sends nothing. Example: entries 123 and 124 differ, so only the
     * mismatch toast appears.
     */
    private void yanpan() {
        MyLog.i("新的手机号", newPhone + "----------");
        MyLog.i("旧的手机号", chongPhone + "----------");

        if (!newPhone.equals("") && !chongPhone.equals("")) {
            if (newPhone.equals(chongPhone)) {
                if (!IsPhoneUtils.isMobileNO(newPhone)) {
                    showToast("手机格式不正确");
                } else {
                    xutilsWei(newPhone);

                }
            } else {
                showToast("两次手机号不一致");
            }

        } else {
            showToast("手机号不能为空");
        }
    }

    /**
     * Runs the same checks as yanpan plus a non-empty code, then checks the code against the new
     * number. The payload is built right after that request is sent. The reply reaches
     * maiszhengjson only through a handler message, which runs after this click handler returns,
     * so upodataj is always set before updatemibao posts it.
     */
    private void tijiao() {
        if (!newPhone.equals("") && !chongPhone.equals("")) {
            if (newPhone.equals(chongPhone)) {
                if (!IsPhoneUtils.isMobileNO(newPhone)) {
                    showToast("手机格式不正确");
                } else {
                    if (se_yan.getText().toString().trim().equals("")) {
                        showToast("请输入验证码");
                    } else {
                        yanzheng(newPhone, se_yan.getText().toString().trim());

                        upodataj = ArrayJson.secutityup(US_ID, UI_ID, UI_Name, UI_Account, S_Name, S_Values, S_Level, S_Description, S_CreateDate, S_UpdateDate).toString();
                    }
                }
            } else {
                showToast("两次手机号不一致");
            }

        } else {
            showToast("手机号不能为空");
        }
    }


    /**
     * Posts upodataj as the request body with a 100000 ms connect timeout. Success is forwarded as
     * message 3; a network error shows a failure toast instead.
     */
    public void updatemibao() {
        RequestParams params = new RequestParams("https://api.service.example/api/User/EditUserSecurity");
        params.setConnectTimeout(100000);
        HeaderUtils.headerUtils(this, params);
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        params.setBodyContent(upodataj);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                MyLog.i("更新密保onSuccess", result);
                MyLog.i("更新密保", upodataj);

                Message message = new Message();
                message.obj = result;
                message.what = 3;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.e("更新密保Error", ex.toString());
                MyLog.i("更新密保", upodataj);
                showToast("网络错误，手机号修改失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

                MyLog.i("更新密保onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {

                MyLog.i("更新密保onFinished", "onFinished");

            }
        });
    }

    /**
     * When state is true, opens SecurityUpPhoneActivity with shephone, UI_Name and bangding, then
     * finishes so Back does not return to this screen; otherwise it shows the server message.
     */
    private void updatejson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")) {

                Intent intent = new Intent(SecurityPhoneActivity.this, SecurityUpPhoneActivity.class);
                intent.putExtra("shephone", shephone);
                intent.putExtra("UI_Name", UI_Name);
                intent.putExtra("bangding",bangding);
                startActivity(intent);
                finish();
            } else {
                showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes every reply by code: 1 uniqueness, 2 send-code, 3 update, 4 code check. The handler
     * is created during activity construction on the main thread, so the json methods run there
     * and may update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    weiyijson(msg.obj.toString());
                    break;
                case 2:
                    yanzhengjson(msg.obj.toString());
                    break;
                case 3:
                    updatejson(msg.obj.toString());
                    break;
                case 4:
                    maiszhengjson(msg.obj.toString());
                    break;

            }
        }
    };

    /**
     * Sends S_Name and the candidate number to the lookup endpoint, and forwards the reply to
     * weiyijson as message 1. The parameter shadows the S_Values field, so the field is not
     * changed here.
     */
    public void xutilsWei(final String S_Values) {
        RequestParams params = new RequestParams("https://api.service.example/api/User/SelectUserSecurity?" + "S_Name=" + S_Name + "&S_Values=" + S_Values);
        HeaderUtils.headerUtils(this, params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                MyLog.i("验证唯一性onSuccess", result);
                MyLog.i("验证唯一性手机号", S_Values);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.e("验证唯一性Error", ex.toString());
                MyLog.i("验证唯一性手机号", S_Values);

            }

            @Override
            public void onCancelled(CancelledException cex) {

                MyLog.i("验证唯一性onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {

                MyLog.i("验证唯一性onFinished", "onFinished");

            }
        });

    }

    /**
     * A state-true reply with listcount 0 means no match, so a code is sent to newPhone. Any other
     * count, or a failure whose message is null, shows the already-used toast.
     */
    private void weiyijson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("state")) {
                if (jsonObject.getInt("listcount") == 0) {
                    xutilsYan(newPhone);
                } else {
                    showToast("手机号已被使用，请重新更换");
                }

            } else {
                if (jsonObject.getString("message").toString().equals("null")) {
                    showToast("手机号已被使用，请重新更换");
                } else {
                    showToast(jsonObject.getString("message"));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //获取验证码
    public void xutilsYan(final String yanzheng) {
        // shephone takes the new-number field's text even when yanzheng is the current number;
        // updatejson later forwards this value.
        shephone = se_new_phone.getText().toString().trim();
        // Requests a code for yanzheng with fixed template and source values. appPara signs the
        // same query string plus a suffix, appkey derives from nowTime, and the reply goes to
        // yanzhengjson as message 2.
        RequestParams params = new RequestParams("https://api.service.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                "SourceId=12&Tel=" + yanzheng + "&UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(this, params);
        params.addHeader("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                "SourceId=12&Tel=" + yanzheng + "&UI_ID=" + UI_ID + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                MyLog.i("获取验证码onSuccess", result);
                MyLog.i("获取验证码appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                        "SourceId=12&Tel=" + yanzheng + "&UI_ID=" + UI_ID + "&000000"));
                MyLog.i("获取验证码appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("获取验证码手机号", yanzheng);
                MyLog.i("获取验证码现在时间", nowTime);
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                MyLog.e("获取验证码Error", ex.toString());
                MyLog.i("获取验证码appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                        "SourceId=12&Tel=" + yanzheng + "&UI_ID=" + UI_ID + "&000000"));
                MyLog.i("获取验证码appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("获取验证码手机号", yanzheng);
                MyLog.i("获取验证码现在时间", nowTime);

            }

            @Override
            public void onCancelled(CancelledException cex) {

                MyLog.i("onCancelled", "onCancelled");

            }

            @Override
            public void onFinished() {

                MyLog.i("onFinished", "onFinished");

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is a static field on DaoJiShi, so it is cancelled here to keep it from
        // outliving this screen.
        if (DaoJiShi.timer != null) {
            DaoJiShi.timer.cancel();
        }

    }
}
