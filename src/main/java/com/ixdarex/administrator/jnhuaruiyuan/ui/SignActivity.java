/*
 * Login screen that signs a user in with an account and password or with a phone number and an SMS
 * code, then decides where to go next. Each request is posted with xUtils and carries two headers:
 * appPara, an MD5 of the body or query parameters plus a fixed suffix, and appkey, a DES-encrypted
 * copy of the timestamp captured in onCreate. Every network result is wrapped in a Message whose
 * what code chooses the parser in the shared handler. A successful login writes the returned user
 * fields into the "data" SharedPreferences and sets the push alias. The "sign" or "shop" intent
 * extra then decides whether the activity finishes, returns a result, or opens another screen. The
 * codevalue field (1 = password, 2 = SMS code) controls which inputs are checked and which login
 * request is sent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ChineseNumerals;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DaoJiShi;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsNetwork;
import com.ixdarex.administrator.jnhuaruiyuan.utils.IsPhoneUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.JpushUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SignActivity extends BaseActivity {
    /**
     * Formatted once in onCreate and encrypted into the appkey header of every request, so all
     * requests from one instance of this screen carry the same timestamp.
     */
    private String nowTime;
    /**
     * Cached header signature that signJson and registerJson write to preferences; only the
     * password-login and SMS-request success callbacks assign it.
     */
    private String appPara;
    private EditText wangjishoujiz;
    /**
     * Stored user id, read from preferences with "0" when none is saved; it is part of the SMS
     * request and the publish-check query, and is replaced after a successful login.
     */
    private String UI_ID;
    private Dialog dialog;
    private EditText newpassword;
    private EditText querenmima;
    private EditText newpasswordz;
    private EditText querenmimaz;
    private Button huoquyanzhengma;
    private EditText wangjishouji;
    private EditText wangyanzhengma;
    private EditText wangyanzhengmaz;
    private Dialog shopdialog;
    private TextView tishuyu;
    private TextView queshuyu;
    /**
     * Static, so it is shared by all instances; onCreate resets it to 1.
     */
    private static int menucount = 1;
    private MenuSaleAdapter menuadapter;
    /**
     * Countdown started by daojishi; cancelled after a successful password reset, when the shop
     * dialog is declined, and in onDestroy.
     */
    private CountDownTimer timer = null;
    /**
     * Countdown returned by DaoJiShi for the login-screen code button; kept here so onDestroy can
     * cancel it.
     */
    private CountDownTimer yanzhengmaTimer = null;
    /**
     * Filled on a background thread by title(), one map per StaticState entry.
     */
    private List<Map<String, Object>> titlelist;
    private String appkey;
    private EditText name_edit,password_edit,yanzheng_edit;
    private int CBI_NO;
    /**
     * Login mode: 1 means account and password, 2 means phone and SMS code; only hideyan changes
     * it after construction.
     */
    private int codevalue=1;
    private LinearLayout password_ll,yanzheng_ll;
    private TextView dongtaima,yanzhengma_btn;
    /**
     * Tracks which transformation method the password field has, so lookClick can flip between the
     * two.
     */
    private boolean lookboolean=false;//没有显示
    private String UI_Nick ,UI_Account,UI_Avatar;
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        IsNetwork.isNetworkAvailable(this);
        // Same "data" preferences file that signJson and registerJson write after a successful
        // login.
        SharedPreferences setting = getSharedPreferences("data", Context.MODE_PRIVATE);
        menucount = 1;
        // Must be read before any code request, because xutilsYan puts UI_ID into both the query
        // and its signature.
        UI_ID = setting.getString("UI_ID", "0");
        // Views have to be looked up after setContentView, and before any click handler that reads
        // them.
        findView();
        title();
        //获取现在时间
        Date date = new Date(System.currentTimeMillis());
        // The pattern fixes the plaintext that is encrypted into appkey, so changing it changes
        // every request header.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        nowTime = simpleDateFormat.format(date);

    }

    /**
     * Builds one map per index of StaticState.neititle on a new thread; neiimg must be at least as
     * long as neititle or the loop throws.
     */
    private void title() {
        titlelist =new ArrayList<Map<String, Object>>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i=0;i< StaticState.neititle.length;i++){
                    Map<String,Object> map=new HashMap<>();
                    map.put("title",StaticState.neititle[i]);
                    map.put("img",StaticState.neiimg[i]);
                    titlelist.add(map);
                }
            }
        }.start();
    }

    /**
     * Caches the login form views used by the click handlers and the mode switch.
     */
    private void findView() {
        name_edit=(EditText) findViewById(R.id.name_edit);
        password_edit=(EditText) findViewById(R.id.password_edit);
        dongtaima=(TextView) findViewById(R.id.dongtaima);
        password_ll=(LinearLayout) findViewById(R.id.password_ll);
        yanzheng_ll=(LinearLayout) findViewById(R.id.yanzheng_ll);
        yanzheng_edit=(EditText) findViewById(R.id.yanzheng_edit);
        yanzhengma_btn=(TextView) findViewById(R.id.yanzhengma_btn);

    }

    /**
     * Dispatches clicks by view id; the sign-in branch checks inputs and sends the request that
     * matches codevalue.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhucezhang://注册账号
                zhuce();
                break;
            case R.id.wangjimima://忘记密码
                wangji();
                break;
            case R.id.yanzhengma_btn://验证码
               yanzhengmaclick();
                break;
            case R.id.lookpassword://看密码
                lookClick();
                break;
            case R.id.dongtaima://切换动态码登录
              dongtai();
                break;
            case R.id.sign_button:
                // Checks run on the untrimmed text, while the values sent are trimmed, so a
                // password made only of spaces passes this check and is sent as an empty string.
                if(name_edit.getText().toString().equals("")){
                    showToast("手机号或用户名不能为空");
                }else if (codevalue==1&&password_edit.getText().toString().equals("")){
                    showToast("密码不能为空");
                }else if (codevalue==2&&yanzheng_edit.getText().toString().equals("")){
                    showToast("验证码不能为空");
                }else {
                    // codevalue picks the request: 1 sends account and password, 2 sends phone and
                    // code; both results go to signJson through what=1.
                    if (codevalue==1){
                        xutilsNet(name_edit.getText().toString().trim(),password_edit.getText().toString().trim());
                    }else if (codevalue==2){
                        xutilsCodeNet(name_edit.getText().toString().trim(),yanzheng_edit.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles plaintext display: HideReturnsTransformationMethod shows the characters,
     * PasswordTransformationMethod masks them again.
     */
    private void lookClick() {
        if (lookboolean){//密码已显示
            showToast("隐藏面");
            //隐藏密码
            password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            lookboolean=false;
        }else {//密码已隐藏
            showToast("显示密码");
            //显示密码
            password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            lookboolean=true;
        }


    }
    //验证码点击事件
    private void yanzhengmaclick() {
        // The phone number must be non-empty and pass IsPhoneUtils.isMobileNO before any SMS
        // request is sent.
        if (name_edit.getText().toString().equals("")){//1，手机号是否为空
            showToast(getString( R.string.pleasephone));
        }else if (!IsPhoneUtils.isMobileNO(name_edit.getText().toString())){//2判断手机号是否正确
            showToast(getString(R.string.phonenumberisincorrect));
        }else {//取网络数据
            // what=5 sends the reply to signcodeJson, which starts the countdown on
            // yanzhengma_btn.
            xutilsYan(name_edit, 5);
        }

    }



    //动态码验证码登录点击事件
    private void dongtai() {
        // Example: in password mode (1) the call switches to mode 2, hides password_ll, shows
        // yanzheng_ll, and relabels the toggle so it offers the way back to password login.
        if (codevalue==1){
            hideyan("手机号","账号密码登录",2,View.GONE,View.VISIBLE);
        }else if (codevalue==2){
            hideyan("手机号或密码","手机动态码登录",1,View.VISIBLE,View.GONE);
        }
    }
    //显示隐藏处理数据
    private void hideyan(String hint, String switchText, int mode, int passwordVisibility, int codeVisibility) {
        // Applies one mode change in a single step, so the hint, toggle label, codevalue and both
        // input rows stay consistent with each other.
        name_edit.setHint(hint);
        dongtaima.setText(switchText);
        codevalue=mode;
        password_ll.setVisibility(passwordVisibility);
        yanzheng_ll.setVisibility(codeVisibility);
    }
   //验证码登录
    private void xutilsCodeNet( final String mobile, final String code){
        // Logs in with phone and SMS code; the signature covers "mobile=…&code=…" in the same
        // order as the body parameters.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/UserLoginRegister");

        params.addBodyParameter("mobile",mobile);
        params.addBodyParameter("code",code);
        HeaderUtils.headerUtils(SignActivity.this,params);
        params.addHeader("appPara", Md5Utils.md5("mobile=" + mobile +
                "&code=" + code + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime,"10000000").toString().toUpperCase());
        Log.i("验证码登录","https://api.carmarket.example/api/User/UserLoginRegister ----"+mobile+"---"+code);
        // The success result goes through what=1 like the password login, but this callback does
        // not refresh appPara or appkey, so signJson stores whatever an earlier request cached, or
        // null.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("验证码登录onSuccess", "onSuccess");
                MyLog.i("验证码登录result",result);
                MyLog.i("验证码登录ppPara", Md5Utils.md5("mobile=" + mobile +
                        "&code=" + code + "&000000"));
                MyLog.i("验证码登录appkey", DesUtils.encrypt(nowTime,"10000000").toString().toUpperCase());
                Message message =new Message();
                message.obj=result;
                message.what=1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("验证码登录appPara", Md5Utils.md5("mobile=" + mobile +
                        "&code=" + code + "&000000"));
                MyLog.i("验证码登录appkey", DesUtils.encrypt(nowTime,"10000000").toString().toUpperCase());
                MyLog.e("验证码登录Error",ex.toString());
                MyLog.i("验证码登录onError", "onError");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    //网络请求
    public void xutilsNet(final String name, final String password) {
        // Logs in with account and password; the MD5 input lists Account then PassWord followed by
        // the suffix, matching the body order.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/UserLogin_Score");
        params.addBodyParameter("Account", name);
        params.addBodyParameter("PassWord", password);
        HeaderUtils.headerUtils(SignActivity.this,params);
        params.addHeader("appPara", Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("appPara", Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000"));
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                // Recomputes both headers so signJson can persist the exact values this request
                // sent.
                appPara = Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000");
                appkey = DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("appPara", Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000"));
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.e("Error",ex.toString());
                MyLog.i("onError", "onError");
                // Network or HTTP failure is the only case in this request that shows a retry
                // message; server-side refusals arrive in onSuccess and are handled by signJson.
                showToast("登录失败，请检查网络后重试");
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
     * Routes every network result to its parser by message.what: 1 login, 2 and 5 SMS requests, 3
     * password reset, 7 reset precheck, 8 publish check; any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://登录
                    signJson(msg.obj.toString());
                    break;
                case 2://注册获取验证码
                    yanzhengmaJson(msg.obj.toString());
                    break;
                case 3://忘记密码
                    passwordJson(msg.obj.toString());
                    break;
                case 4://注册
                    registerJson(msg.obj.toString());
                    break;
                case 5://登陆页面获取验证码
                    signcodeJson(msg.obj.toString());
                    break;
                case 7://忘记密码
                    regisJson(msg.obj.toString());
                    break;
                case 8://卖车
                    carJson(msg.obj.toString());
                    break;

            }
        }


    };
    //获取验证码
    private void signcodeJson(String result) {
        // For what=5: on "state" true it starts a 60-second DaoJiShi countdown on yanzhengma_btn;
        // on false it compares "message" with three exact server strings for daily, hourly and
        // per-minute limits.
        try {
            JSONObject js=new JSONObject(result);
            if (js.getBoolean("state")){
                //登录页面获取验证码倒计时
                yanzhengmaTimer = DaoJiShi.daojishicount(60L, yanzhengma_btn);
                Toast.makeText(SignActivity.this,"验证码已发送，请稍后",Toast.LENGTH_SHORT).show();
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")){
                showToast("一天发送验证码不能超过10次");
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")){
                showToast("一个小时发送验证码不能超过5次");
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")){
                showToast("一分钟发送验证码不能超过1次");
            }else {
                Toast.makeText(SignActivity.this,"获取失败，请重新获取",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same reply handling as signcodeJson, but the countdown is started by daojishi on
     * huoquyanzhengma instead of DaoJiShi.
     */
    private void yanzhengmaJson(String result) {
        try {
            JSONObject js=new JSONObject(result);
            if (js.getBoolean("state")){
                daojishi(60L);
                Toast.makeText(SignActivity.this,"验证码已发送，请稍后",Toast.LENGTH_SHORT).show();
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")){
                showToast("一天发送验证码不能超过10次");
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")){
                showToast("一个小时发送验证码不能超过5次");
            }else if(js.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")){
                showToast("一分钟发送验证码不能超过1次");
            }else {
                Toast.makeText(SignActivity.this,"获取失败，请重新获取",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Password-reset reply: on success it closes the dialog, stops the countdown and restores the
     * button label; otherwise it shows the server's message.
     */
    private void passwordJson(String result) {
        try {
            JSONObject js=new JSONObject(result);
            if(js.getBoolean("state")){
                Toast.makeText(SignActivity.this,"提交成功，请重新登录",Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                if (timer!=null){
                    timer.cancel();
                }
                huoquyanzhengma.setText("获取验证码");
            }else {
                Toast.makeText(SignActivity.this,js.getString("message"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Precheck before sending a code: statecode 202 shows the server message and stops; any other
     * code requests an SMS for wangjishoujiz with what=2, which leads to yanzhengmaJson.
     */
    private void regisJson(String result) {
        try {
            JSONObject js=new JSONObject(result);
            if (js.getInt("statecode")==202){
                Toast.makeText(SignActivity.this,js.getString("message"),Toast.LENGTH_SHORT).show();
            }else {
                xutilsYan(wangjishoujiz, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //注册
    private void registerJson(String result) {
        // Gson maps the whole reply onto Sign; getJdata() is read only when isState() is true.
        Gson gson = new Gson();
        final Sign sign = gson.fromJson(result, Sign.class);
        if (sign.isState()) {
            MyLog.i("注册成功", "---------");
            SharedPreferences setting = this.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor setEditor = setting.edit();
            // Unlike signJson, the name and password come from the registration fields, not from
            // the login form.
            setEditor.putString("user_name", wangjishoujiz.getText().toString().trim());
            setEditor.putString("password", newpasswordz.getText().toString().trim());
            MyLog.i("user_name", wangjishoujiz.getText().toString().trim());
            MyLog.i("password", "***");
            setEditor.putString("appkey", appkey);
            setEditor.putString("appPara", appPara);
            // The + "" turns each value into a String, so a null field is stored as the text
            // "null".
            setEditor.putString("UI_ID", sign.getJdata().getUI_ID() + "");
            setEditor.putString("UT_ID", sign.getJdata().getUT_ID() + "");
            setEditor.putString("UI_Avatar", sign.getJdata().getUI_Avatar() + "");
            setEditor.putString("UI_Nick", sign.getJdata().getUI_Nick() + "");
            setEditor.putString("UI_PersonTel", sign.getJdata().getUI_PersonTel() + "");
            setEditor.putString("UI_CompanyQQ", sign.getJdata().getUI_CompanyQQ() + "");
            setEditor.putString("UI_CompanyTel", sign.getJdata().getUI_CompanyTel() + "");
            setEditor.putString("UI_Name", sign.getJdata().getUI_Name() + "");
            setEditor.putString("UI_Account", sign.getJdata().getUI_Account() + "");
            setEditor.putString("UI_Sex", sign.getJdata().getUI_Sex() + "");
            setEditor.putString("UI_ID_D", sign.getJdata().getUI_ID_D() + "");
            setEditor.putBoolean("IsInside", sign.getJdata().getIsInside());
            setEditor.putInt("R_ID", sign.getJdata().getR_ID());
            setEditor.putInt("JI_ID", sign.getJdata().getJI_ID());
            setEditor.putInt("S_ID", sign.getJdata().getS_ID());
            setEditor.putString("BC_ID",sign.getJdata().getBC_ID());
            setEditor.putBoolean("issign", true);
            // commit() writes synchronously, so the stored values are in place before the push
            // alias is set and the shop dialog opens.
            setEditor.commit();
            //极光别名
            JpushUtils.jpushValue(newInstance, sign.getJdata().getUI_ID() + "");
            // After registration the user is asked about shop enrolment before the usual
            // post-login routing.
            shopis(sign);
        } else {
            Toast.makeText(SignActivity.this, sign.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //是否入驻
    public void shopis(final Sign sign){
        //内容View
        LinearLayout shopdiaView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_shop, null);
        shopdialog = new AlertDialog.Builder(this).create();
        shopdialog.setCancelable(false);
        shopdialog.show();
        // The content is set after show(), so the custom layout replaces the dialog's default
        // layout.
        shopdialog.getWindow().setContentView(shopdiaView);
        Button quxiao= (Button) shopdiaView.findViewById(R.id.shop_quxiao);
        Button queding= (Button) shopdiaView.findViewById(R.id.shop_queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quxiaodialog(sign);
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(SignActivity.this,RegisterShopIntroActivity.class);
                intent.putExtra("Process", 0);
                startActivity(intent);
                shopdialog.dismiss();
                dialog.dismiss();
                finish();
            }
        });
    }
    //退出
    private void quxiaodialog(Sign sign) {
        // Closes both dialogs, stops the countdown, copies the user fields from the reply, then
        // routes by the "sign" extra much like signJson.
        dialog.dismiss();
        shopdialog.dismiss();
        if (timer!=null){
            timer.cancel();
        }
        huoquyanzhengma.setText("获取验证码");
        UI_ID = sign.getJdata().getUI_ID()+"";
        UI_Account =sign.getJdata().getUI_Account();
        UI_Avatar =sign.getJdata().getUI_Avatar();
        UI_Nick = sign.getJdata().getUI_Nick();
        // Branches differ from signJson: "3" opens WxPayActivity with no url, "8" uses a fixed url
        // instead of the AS_MURL extra, and there is no "10" branch.
        if (getIntent().getStringExtra("sign") != null) {
            MyLog.i("登录状态sign", getIntent().getStringExtra("sign")+"----");
            if (getIntent().getStringExtra("sign").equals("3")) {
                Intent intent =new Intent(SignActivity.this,WxPayActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().getStringExtra("sign").equals("1")){
                finish();
            }else if (getIntent().getStringExtra("sign").equals("2")){
                Intent intent =new Intent(SignActivity.this,PersonalCenterNewActivity.class);
                startActivity(intent);
                finish();
            }else if (getIntent().getStringExtra("sign").equals("4")){
                sendCar();
            }else if (getIntent().getStringExtra("sign").equals("7")){
                Intent intent =new Intent(SignActivity.this,WxPayActivity.class);
                intent.putExtra("url", getIntent().getStringExtra("url"));
                intent.putExtra("urltitle", "预约过户");
                startActivity(intent);

            }else if (getIntent().getStringExtra("sign").equals("8")){
                Intent aintent =new Intent(SignActivity.this,WxPayActivity.class);
                aintent.putExtra("url", "https://m.carmarket.example/providecarinfo/add");
                aintent.putExtra("urltitle", "卖车线索");
                startActivity(aintent);

                finish();

            }else if (getIntent().getStringExtra("sign").equals("9")) {
                finish();

            }else if (getIntent().getStringExtra("sign").equals("11")) {
                Intent intent =new Intent();
                intent.putExtra("UI_ID",UI_ID);
                intent.putExtra("UI_Account",UI_Account);
                intent.putExtra("UI_Avatar",UI_Avatar);
                setResult(1003,intent);
                finish();
            }
            // Runs after every branch of the chain, so any non-null "sign" value finishes the
            // activity, including "4" while the sendCar request is still pending.
            finish();
        }else if (getIntent().getStringExtra("shop") != null) {
            RUZHUActivity.xutilsselect(SignActivity.this, UI_ID );
            finish();
        }else {
            finish();
        }
    }
    //登录
    private void signJson(String result) {
        // Handles the result of both login modes; on failure it shows the server message and the
        // form stays open.
        Gson gson = new Gson();
        final Sign sign = gson.fromJson(result, Sign.class);
        if (sign.isState()) {
            SharedPreferences setting = this.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor setEditor = setting.edit();
            // The password is stored only in password mode; after a code login, any previously
            // stored password stays as it was.
            if (codevalue==1) {
                setEditor.putString("password", password_edit.getText().toString().trim());
            }
            setEditor.putString("user_name", name_edit.getText().toString().trim());
            setEditor.putString("appkey", appkey);
            setEditor.putString("appPara", appPara);
            setEditor.putString("UI_ID", sign.getJdata().getUI_ID() + "");
            setEditor.putString("UT_ID", sign.getJdata().getUT_ID() + "");
            setEditor.putString("UI_Avatar", sign.getJdata().getUI_Avatar() + "");
            setEditor.putString("UI_Nick", sign.getJdata().getUI_Nick() + "");
            setEditor.putString("UI_PersonTel", sign.getJdata().getUI_PersonTel() + "");
            setEditor.putString("UI_CompanyQQ", sign.getJdata().getUI_CompanyQQ() + "");
            setEditor.putString("UI_CompanyTel", sign.getJdata().getUI_CompanyTel() + "");
            setEditor.putString("UI_Name", sign.getJdata().getUI_Name() + "");
            setEditor.putString("UI_Account", sign.getJdata().getUI_Account() + "");
            setEditor.putString("UI_Sex", sign.getJdata().getUI_Sex() + "");
            setEditor.putString("UI_ID_D", sign.getJdata().getUI_ID_D() + "");
            setEditor.putBoolean("IsInside", sign.getJdata().getIsInside());
            setEditor.putString("BC_ID",sign.getJdata().getBC_ID());
            setEditor.putInt("R_ID", sign.getJdata().getR_ID());
            setEditor.putInt("JI_ID", sign.getJdata().getJI_ID());
            setEditor.putInt("S_ID", sign.getJdata().getS_ID());
            setEditor.putBoolean("issign", true);
            setEditor.commit();
            // UI_ID is updated before the push alias is set and before sendCar, which both need
            // the new id.
            UI_ID = sign.getJdata().getUI_ID()+"";
            //极光别名
            JpushUtils.jpushValue(newInstance,UI_ID);
            UI_Account =sign.getJdata().getUI_Account();
            UI_Avatar =sign.getJdata().getUI_Avatar();
            UI_Nick = sign.getJdata().getUI_Nick();
            // Routing by "sign": "1" and "9" finish; "2" switches the main tab; "3", "7" and "8"
            // open WxPayActivity with different urls; "4" checks publishing rights; "10" and "11"
            // return results 1001 and 1003. Any other non-null value leaves this screen open.
            if (getIntent().getStringExtra("sign") != null) {
                MyLog.i("登录状态sign", getIntent().getStringExtra("sign")+"----");
                if (getIntent().getStringExtra("sign").equals("3")) {
                    Intent intent =new Intent(SignActivity.this,WxPayActivity.class);
                    intent.putExtra("url", "https://m.carmarket.example/WeiBao/Query");// 维保查询
                    intent.putExtra("urltitle", "维保查询");
                    startActivity(intent);
                    finish();
                } else if (getIntent().getStringExtra("sign").equals("1")){
                    finish();
                }else if (getIntent().getStringExtra("sign").equals("2")){
                    // Depends on MainActivity's static views and instance being set; the personal
                    // center is started through its LocalActivityManager under the id "four" and
                    // placed into bodyView.
                    MainActivity.bodyView.removeAllViews();
                    Intent intent = new Intent(newInstance,PersonalCenterNewActivity.class);
                    MainActivity.bodyView.addView(MainActivity.newInstance.getLocalActivityManager().startActivity("four",intent).getDecorView());

                    // Resets the bottom-bar icons so that only the fourth tab shows its active
                    // image.
                    MainActivity.one_img.setImageResource(R.mipmap.homegray);
                    MainActivity.two_img.setImageResource(R.mipmap.cargray);
                    MainActivity.three_img.setImageResource(R.mipmap.salegray);
                    MainActivity.four_img.setImageResource(R.mipmap.personblue);
                    MainActivity.five_img.setImageResource(R.mipmap.homenewgray);
                    MainActivity.tetxcolor(MainActivity.four_text,MainActivity.three_text,MainActivity.two_text, MainActivity.one_text,MainActivity.five_text);

                    finish();
                }else if (getIntent().getStringExtra("sign").equals("4")){
                    // No finish() here; carJson finishes the activity once the publish check
                    // answers.
                    sendCar();
                }else if (getIntent().getStringExtra("sign").equals("7")){
                    Intent intent =new Intent(SignActivity.this,WxPayActivity.class);
                    intent.putExtra("url", getIntent().getStringExtra("url"));
                    intent.putExtra("urltitle", "预约过户");
                    startActivity(intent);
                    finish();
                }else if (getIntent().getStringExtra("sign").equals("8")){
                    Intent aintent =new Intent(SignActivity.this,WxPayActivity.class);
                    aintent.putExtra("url", getIntent().getStringExtra("AS_MURL"));
                    aintent.putExtra("urltitle", "卖车线索");
                    startActivity(aintent);
                    finish();
                }else if (getIntent().getStringExtra("sign").equals("9")){
                    finish();
                }else if (getIntent().getStringExtra("sign").equals("10")) {
                    setResult(1001, new Intent());
                    finish();
                }else if (getIntent().getStringExtra("sign").equals("11")) {
                    Intent intent =new Intent();
                    intent.putExtra("UI_ID",UI_ID);
                    intent.putExtra("UI_Account",UI_Account);
                    intent.putExtra("UI_Avatar",UI_Avatar);
                    // Result 1003 returns the id, account and avatar to the caller's
                    // onActivityResult.
                    setResult(1003,intent);
                    finish();
                }
            }else  if (getIntent().getStringExtra("shop") != null) {
                RUZHUActivity.xutilsselect(SignActivity.this, UI_ID );
                finish();
            }else {

                finish();

            }
        } else {
            Toast.makeText(SignActivity.this, sign.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //卖车
    private void sendCar() {

        // Asks whether this user may publish a car, with UI_ID taken from the just-completed
        // login; the reply goes to carJson as what=8.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/IsCanPubilsh?UI_ID="+UI_ID);
        HeaderUtils.headerUtils(SignActivity.this,params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess", result);
                Message message =new Message();
                message.obj=result;
                message.what=8;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("是否发布车源onError", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("是否发布车源onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("是否发布车源onFinished", "onFinished");
            }
        });
    }
    //是否发布
    private void carJson(String result) {
        // On true it opens ReleaseSellCarsActivity; on false it shows the server message. Both
        // paths finish, but a JSON error leaves the screen open.
        try {
            JSONObject js=new JSONObject(result);
            if (js.getBoolean("state")){
                Intent intent =new Intent(SignActivity.this, ReleaseSellCarsActivity.class);
                startActivity(intent) ;
                finish();
            }else {
                Toast.makeText(SignActivity.this,js.getString("message"),Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    //忘记密码
    public void wangji() {
        // Passes the "sign" extra on so the reset flow can continue to the same destination, then
        // closes this screen.
        Intent intent = new Intent(newInstance, ForgetPasswordActivity.class);
        intent.putExtra("sign",getIntent().getStringExtra("sign"));
        startActivity(intent);
        finish();

    }
    //注册
    public void zhuce() {
        // Forwards "sign" to the registration screen in the same way as wangji and finishes.
        Intent intent = new Intent(newInstance,RegisteredAccountActivity.class);
        intent.putExtra("sign",getIntent().getStringExtra("sign") );
        startActivity(intent);
        finish();
    }
    //忘记密码判断
    private void panduan(EditText wangjishouji, EditText newpassword, EditText querenmima, EditText wangyanzhengma) {
        // Checks, in order: phone non-empty, password non-empty, password rule, code non-empty.
        // Only the first failing check is reported.
        if (wangjishouji.getText().toString().equals("")) {
            Toast.makeText(SignActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (newpassword.getText().toString().equals("")) {
            Toast.makeText(SignActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!(newpassword.getText().toString().length() >= 6) || !(newpassword.getText().toString().length() <= 20)||!ChineseNumerals.HasDigit(newpassword.getText().toString())||!judgeContainsStr(newpassword.getText().toString())) {
            // Both hint labels get the same rule text so it appears under each password field.
            tishuyu.setVisibility(View.VISIBLE);
            queshuyu.setVisibility(View.VISIBLE);
            queshuyu.setText("密码为6-20位数字、字母的组合");
            tishuyu.setText("密码为6-20位数字、字母的组合");
            Toast.makeText(SignActivity.this, "密码为6-20位数字、字母的组合", Toast.LENGTH_SHORT).show();
        } else if (wangyanzhengma.getText().toString().equals("")) {
            Toast.makeText(SignActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (wangyanzhengma.getText().toString().equals("")) {
            Toast.makeText(SignActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Hints are hidden only when every check passes, just before the reset request is
            // sent.
            tishuyu.setVisibility(View.GONE);
            queshuyu.setVisibility(View.GONE);
           this.xutilsti(wangjishouji,newpassword,querenmima,wangyanzhengma);
        }
    }
    //密码规则判断
    public  boolean judgeContainsStr(String cardNum) {
        // True when the string has at least one ASCII letter; DOTALL lets .* cross line breaks.
        // "12a" gives true, "123" gives false.
        String regex=".*[a-zA-Z]+.*";
        Matcher m= Pattern.compile(regex, Pattern.DOTALL).matcher(cardNum);
        return m.matches();
    }

    /*
    判断字符串是否含有特殊字符，该方法是利用正则表达式来去除字符串中的特殊字符，
    如果输入有特殊字符则返回true，否则返回false
    */
    public static boolean isConSpeCharacters(String str) {
        // Each part of the pattern is optional, so it can match a single character of any allowed
        // class. replaceAll therefore removes every Chinese character, Latin letter, digit, '-',
        // '_' and whitespace. Whatever remains counts as special. Example: "ab#1" leaves "#", so
        // the result is true.
        String regEx = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String s=m.replaceAll("");
        return s.length() != 0;
    }

    //忘记密码提交
    private void xutilsti(final EditText wangjishouji, final EditText newpassword, final EditText querenmima, final EditText wangyanzhengma) {
        // Posts Code, PassWord and Tel; the signature lists them in the same order with identical
        // trimming (the code untrimmed), so body and header describe the same values. The reply
        // goes to passwordJson as what=3.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/ResetPassWord");
        params.addBodyParameter("Code", wangyanzhengma.getText().toString());
        params.addBodyParameter("PassWord", newpassword.getText().toString().trim());
        params.addBodyParameter("Tel", wangjishouji.getText().toString().trim());
        HeaderUtils.headerUtils(SignActivity.this,params);
        params.addHeader("appPara", Md5Utils.md5("Code=" + wangyanzhengma.getText().toString() + "&PassWord=" + newpassword.getText().toString().trim() + "&Tel=" + wangjishouji.getText().toString().trim() + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("找回密码onSuccess", "onSuccess");
                MyLog.i("找回密码onSuccess", result);
                MyLog.i("找回密码onSuccess", "?Code=" + wangyanzhengma.getText().toString() + "&PassWord=***" + "&Tel =" + wangjishouji.getText().toString().trim());
                MyLog.i("找回密码onSuccess", "https://api.carmarket.example/api/User/ResetPassWord");
                Message message = new Message();
                message.obj = result;
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("找回密码onError", ex.toString());
                MyLog.i("找回密码onError", "?Code=" + wangyanzhengma.getText().toString() + "&PassWord=***" + "&Tel=" + wangjishouji.getText().toString().trim());
                MyLog.i("找回密码onError", "https://api.carmarket.example/api/User/ResetPassWord");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("找回密码onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("找回密码onFinished", "onFinished");
            }
        });
    }

    //注册验证码
    public void xutilsYan(EditText wangjishouji, final int value) {
        // Sends the phone number and UI_ID as query parameters, and signs the same query text plus
        // a suffix. value is echoed as message.what, so the caller chooses the parser: 5 from the
        // login screen, 2 from regisJson.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                "SourceId=12&Tel=" + wangjishouji.getText().toString().trim() + "&UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(SignActivity.this,params);
        params.addHeader("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                "SourceId=12&Tel=" + wangjishouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                        "SourceId=12&Tel=" + wangjishouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&10000000"));
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("手机号", wangjishouji.getText().toString().trim());
                MyLog.i("现在时间", nowTime);
                // Cached so a later signJson or registerJson can persist it alongside appkey.
                appPara = Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                        "SourceId=12&Tel=" + wangjishouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&10000000");
                appkey = DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();
                Message message = new Message();
                message.obj = result;
                message.what = value;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("appPara", Md5Utils.md5("?SmsSendType=1&SmsTemplateCode=SMS_70550177&" +
                        "SourceId=3&Tel=" + wangjishouji.getText().toString().trim() + "&UI_ID=" + UI_ID + "&10000000"));
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                MyLog.i("appkey", wangjishouji.getText().toString().trim());
                MyLog.i("手机号", wangjishouji.getText().toString().trim());
                MyLog.i("现在时间", nowTime);
                MyLog.e("Error",ex.toString());
                MyLog.i("onError", "onError");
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

    //获取验证码按钮倒计时，free为秒数
    private void daojishi(long free) {
        // Example: free=60 runs 60000 ms with a tick each 1000 ms; integer division makes the
        // first label about "(59)". The button stays disabled until onFinish enables it again and
        // restores its text.
        timer = new CountDownTimer(free * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                huoquyanzhengma.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                huoquyanzhengma.setEnabled(false);
            }

            public void onFinish() {
                huoquyanzhengma.setEnabled(true);
                huoquyanzhengma.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Both countdowns are cancelled so their callbacks stop touching this activity's views
        // once it is destroyed.
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
        if (yanzhengmaTimer!=null){
            yanzhengmaTimer.cancel();
        }
    }


}
