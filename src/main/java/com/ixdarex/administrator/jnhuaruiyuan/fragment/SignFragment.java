/*
 * Runs a login screen with two pop-up dialogs, one for resetting a forgotten password and one for
 * registering, all backed by HTTP posts made through xUtils. Each request callback wraps the
 * response text in a Message and sends it to one Handler, which branches on the message code: 1 is
 * login, 2 is an SMS code, 3 is a password reset, 4 is registration, 7 is a phone check and 8 is a
 * publish check. The two dialogs share the dialog, timer, hint TextViews and resend button fields,
 * and whichever dialog opened last owns them. The appkey header is built from nowTime, which
 * onCreateView sets, so the view must be created before any signed request is sent. On a
 * successful login or registration, the profile is written to the "data" SharedPreferences and, in
 * some cases, this fragment is replaced by MyBottomFragment.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.MenuSaleAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.staticstate.StaticState;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.utils.ChineseNumerals;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DesUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.Md5Utils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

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

/**
 * 登录页面
 */

public class SignFragment extends MyFragment {

    /**
     * Login inputs. Their trimmed text is both posted and, on success, saved as "user_name" and
     * "password".
     */
    private EditText name_edit, password_edit;
    private TextView zhucezhang;
    private TextView wangjimima;
    private Button sign_button;
    /**
     * appPara and appkey are assigned only in the success callbacks of xutilsNet and xutilsYan.
     * The handler later copies whatever values they hold into preferences.
     */
    private String appPara;
    private String appkey;
    /**
     * Filled on a background thread by title(), so it may still be growing after onCreateView
     * returns.
     */
    private List<Map<String, Object>> titlelist;
    /**
     * Formatted once per view creation as "yyyy-MM-dd HH:mm:ss", a 19-character string. Each
     * appkey header encrypts this same string, so appkey stays the same for as long as the view
     * exists.
     */
    private String nowTime;
    private TopNeiMenuHeader topNeiMenuHeader;
    /**
     * Puts the label under "args4", the same key the handler uses when it builds MyBottomFragment.
     */
    public static SignFragment newInstance(String args4) {
        Bundle args = new Bundle();
        args.putString("args4", args4);
        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Before login, UI_ID falls back to "0", so URLs built at that point carry UI_ID=0.
        View view = inflater.inflate(R.layout.activity_mainbottom_list, container, false);
        SharedPreferences sp = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // menucount is static, so this reset affects every instance of the fragment.
        menucount=1;
        UI_ID=sp.getString("UI_ID","0");
        findView(view);

        title();
        // Must run before any signed request, because xutilsNet, xutilsti, xutilszhu and xutilsYan
        // all encrypt nowTime into their appkey header.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 获取当前时间
        nowTime = formatter.format(new Date(System.currentTimeMillis()));
        return view;
    }




    /**
     * Pairs StaticState.neititle[i] with neiimg[i] in a map with the keys "title" and "img".
     * neiimg must be at least as long as neititle, or the worker thread throws when it indexes
     * past the end.
     */
    private void title() {
        // The list is replaced before the thread starts, so the thread adds to this new list and
        // not to an older one.
        titlelist=new ArrayList<Map<String,Object>>();
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < StaticState.neititle.length; i++) {
                    Map<String,Object> state = new HashMap<String,Object>();
                    state.put("title", StaticState.neititle[i]);
                    state.put("img", StaticState.neiimg[i]);
                    titlelist.add(state);
                }
            }
        }.start();

    }

    /**
     * 菜单
     */
    private MenuSaleAdapter menuadapter;
    /**
     * Static, so it is shared across fragment instances.
     */
    private static int menucount=1;
    /**
     * Holds the user id as a string. It is "0" until login or registration succeeds, and it is
     * appended to the SMS, publish-check and collection-check URLs.
     */
    private String UI_ID;
    @Override
    public void onResume() {
        super.onResume();
        // The header is built over the activity's decor view, and its title and finish views are
        // then reached through static fields of TopNeiMenuHeader.
        topNeiMenuHeader = new TopNeiMenuHeader(getActivity().getWindow().getDecorView());
        TopNeiMenuHeader.title.setText("登录");
        TopNeiMenuHeader.finish.setVisibility(View.GONE);//退出的按钮
    }

    /**
     * The unsuffixed fields belong to the forgot-password dialog and the fields ending in z belong
     * to the registration dialog. Both dialogs inflate the same layout with the same view ids.
     */
    private EditText wangjishouji, wangyanzhengma;
    private EditText newpassword, querenmima;
    private EditText wangjishoujiz, wangyanzhengmaz;
    private EditText newpasswordz, querenmimaz;
    /**
     * These are shared by both dialogs, so each time wangji or zhuce runs it points them at its
     * own new views.
     */
    private TextView tishuyu, queshuyu;
    private Button huoquyanzhengma;
    /**
     * Resend countdown. It is cancelled on the close button, after a successful reset or
     * registration, and in onDestroyView. cancel() does not run onFinish.
     */
    private CountDownTimer timer = null;
    /**
     * Binds the register link, the forgot-password link and the login button, each with its own
     * MyOnClick instance. All three dispatch on the view id.
     */
    private void findView(View view) {
        name_edit = (EditText) view.findViewById(R.id.name_edit);
        password_edit = (EditText) view.findViewById(R.id.password_edit);


        zhucezhang = (TextView) view.findViewById(R.id.zhucezhang);
        wangjimima = (TextView) view.findViewById(R.id.wangjimima);

        sign_button = (Button) view.findViewById(R.id.sign_button);

        zhucezhang.setOnClickListener(new MyOnClick());
        wangjimima.setOnClickListener(new MyOnClick());
        sign_button.setOnClickListener(new MyOnClick());


    }

    /**
     * Sends each click to login, to the forgot-password dialog or to the registration dialog,
     * depending on which view was tapped.
     */
    private class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sign_button:
                    // Emptiness is tested on the untrimmed text but the trimmed text is sent. A
                    // field holding only spaces passes this check and is posted as an empty
                    // string.
                    if (!name_edit.getText().toString().equals("") && !password_edit.getText().toString().equals("")) {
                        xutilsNet(name_edit.getText().toString().trim(), password_edit.getText().toString().trim());
                    } else {
                        Toast.makeText(MainActivity.newInstance, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.wangjimima:
                    wangji();
                    break;
                case R.id.zhucezhang:
                    zhuce();
                    break;
            }
        }
    }
    /**
     * Receives every response, keyed by Message.what. Codes with no case here, such as 6 from
     * xutilsdd, are received and ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A detached fragment has no activity, and reading preferences through it
                    // would throw. The login result is dropped in that case.
                    if (getActivity() == null) {
                        break;
                    }
                    // Sign is parsed with Gson. Its state flag picks the branch, and getJdata()
                    // supplies the profile fields.
                    Sign sign = new Gson().fromJson(msg.obj.toString(), Sign.class);
                    if (sign.isState()) {
                        // Appending "" turns each getter's value into a string, so a null object
                        // value is stored as the text "null".
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                        editor.putString("user_name", name_edit.getText().toString().trim());//账户
                        editor.putString("password", password_edit.getText().toString().trim());//密码
                        editor.putString("appkey", appkey);//验证
                        editor.putString("appPara", appPara);//appPara
                        editor.putString("UI_ID", sign.getJdata().getUI_ID() + "");//用户id
                        editor.putString("UT_ID", sign.getJdata().getUT_ID() + "");
                        editor.putString("UI_Avatar", sign.getJdata().getUI_Avatar() + "");//用户
                        editor.putString("UI_Nick", sign.getJdata().getUI_Nick() + "");//用户
                        editor.putString("UI_PersonTel", sign.getJdata().getUI_PersonTel() + "");//用户
                        editor.putString("UI_CompanyQQ", sign.getJdata().getUI_CompanyQQ() + "");//用户
                        editor.putString("UI_CompanyTel", sign.getJdata().getUI_CompanyTel() + "");//用户
                        editor.putString("UI_Name", sign.getJdata().getUI_Name() + "");//用户
                        editor.putString("UI_Account", sign.getJdata().getUI_Account() + "");//用户
                        editor.putString("UI_Sex", sign.getJdata().getUI_Sex() + "");//用户
                        editor.putBoolean("IsInside", sign.getJdata().getIsInside());//是否是内部账号
                        editor.putInt("R_ID", sign.getJdata().getR_ID());
                        editor.putInt("JI_ID", sign.getJdata().getJI_ID());
                        editor.putInt("S_ID", sign.getJdata().getS_ID());
                        // The issign flag marks the stored session as logged in.
                        editor.putBoolean("issign", true);
                        // commit() writes synchronously, so the profile is on disk before the
                        // fragment is swapped out.
                        editor.commit();
                        UI_ID=sign.getJdata().getUI_ID() + "";
                        MyLog.i("登录状态sign",getActivity().getIntent().getStringExtra("sign")+"----");
                            MyBottomFragment fragment4 = new MyBottomFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("args4", "我的");
                            fragment4.setArguments(bundle);
                            // Replaces whatever sits in this fragment's container id with
                            // MyBottomFragment labelled "我的". The transaction goes on the back
                            // stack, so Back returns to the login screen.
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(getId(), fragment4);
                            transaction.addToBackStack(null);
                            transaction.commit();
                    } else {
                        Toast.makeText(MainActivity.newInstance, sign.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    try {
                        // Answer to an SMS code request. A true "state" starts a 60-second resend
                        // countdown.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            daojishi(60);
                            Toast.makeText(MainActivity.newInstance, "验证码已发送，请稍后", Toast.LENGTH_SHORT).show();
                        } else {
                            // Three rate-limit messages from the server are matched by exact
                            // string equality and shown as daily, hourly and per-minute limits.
                            // Any other wording falls through to the generic retry toast.
                            if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发天级流控Permits:10")) {
                                Toast.makeText(MainActivity.newInstance, "一天发送验证码不能超过10次", Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发小时级流控Permits:5")) {
                                Toast.makeText(MainActivity.newInstance, "一个小时发送验证码不能超过5次", Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getString("message").equals("Remote service error,子错误码：isv.BUSINESS_LIMIT_CONTROL:触发分钟级流控Permits:1")) {
                                Toast.makeText(MainActivity.newInstance, "一分钟发送验证码不能超过1次", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MainActivity.newInstance, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        // Answer to a reset. On success the dialog closes and the resend button is
                        // reset, but nothing is saved, so the user has to log in again with the
                        // new password.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getBoolean("state")) {
                            Toast.makeText(MainActivity.newInstance, "提交成功，请重新登录", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            if (timer != null) {
                                timer.cancel();
                            }
                            huoquyanzhengma.setText("获取验证码");
                        } else {
                            Toast.makeText(MainActivity.newInstance, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Answer to registration. On success the user is logged in at once, using the
                    // phone and password from the registration dialog as the account credentials.
                    Sign sign0 = new Gson().fromJson(msg.obj.toString(), Sign.class);
                    if (sign0.isState()) {
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                        editor.putString("user_name", wangjishoujiz.getText().toString().trim());//账户
                        editor.putString("password", newpasswordz.getText().toString().trim());//密码
                        MyLog.i("user_name",wangjishoujiz.getText().toString().trim());
                        editor.putString("appkey", appkey);//验证
                        // xutilszhu does not set appPara or appkey, so the values stored here are
                        // the ones left by the last successful SMS request.
                        editor.putString("appPara", appPara);//appPara
                        editor.putString("UI_ID", sign0.getJdata().getUI_ID() + "");//用户id
                        editor.putString("UT_ID", sign0.getJdata().getUT_ID() + "");
                        editor.putString("UI_Avatar", sign0.getJdata().getUI_Avatar() + "");//用户
                        editor.putString("UI_Nick", sign0.getJdata().getUI_Nick() + "");//用户
                        editor.putString("UI_PersonTel", sign0.getJdata().getUI_PersonTel() + "");//用户
                        editor.putString("UI_CompanyQQ", sign0.getJdata().getUI_CompanyQQ() + "");//用户
                        editor.putString("UI_CompanyTel", sign0.getJdata().getUI_CompanyTel() + "");//用户
                        editor.putString("UI_Name", sign0.getJdata().getUI_Name() + "");//用户
                        editor.putString("UI_Account", sign0.getJdata().getUI_Account() + "");//用户
                        editor.putString("UI_Sex", sign0.getJdata().getUI_Sex() + "");//用户
                        editor.putBoolean("IsInside", sign0.getJdata().getIsInside());//是否是内部账号
                        editor.putInt("R_ID", sign0.getJdata().getR_ID());
                        editor.putInt("JI_ID", sign0.getJdata().getJI_ID());
                        editor.putInt("S_ID", sign0.getJdata().getS_ID());
                        editor.putBoolean("issign", true);
                        editor.commit();
                        dialog.dismiss();
                        if (timer != null) {
                            timer.cancel();
                        }
                        huoquyanzhengma.setText("获取验证码");
                        UI_ID=sign0.getJdata().getUI_ID() + "";
                        // Unlike code 1, this step switches to MyBottomFragment only when the
                        // activity's intent carries a "sign" extra. Without it the session is
                        // saved but the login view stays on screen.
                        if (getActivity().getIntent().getStringExtra("sign") != null) {
                            MyLog.i("登录状态sign",getActivity().getIntent().getStringExtra("sign")+"----");
                            MyBottomFragment fragment4 = new MyBottomFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("args4", "我的");
                            fragment4.setArguments(bundle);
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.replace(getId(), fragment4);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    } else {
                        Toast.makeText(MainActivity.newInstance, sign0.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 7:
                    try {
                        // Answer to the phone-number check. A statecode of 202 shows the server
                        // message and stops. Any other statecode goes on to request an SMS code
                        // for the registration phone. If the JSON has no "statecode", the
                        // exception is only printed.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("statecode") == 202) {
                            Toast.makeText(MainActivity.newInstance, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            xutilsYan(wangjishoujiz);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 8:
                    // Forwards the publish-check response to carJson.
                    carJson(msg.obj.toString());
                    break;
            }
        }
    };


    /**
     * Asks the server whether UI_ID may publish a car and forwards the answer with code 8. Errors
     * and cancellations are only logged.
     */
    private void sendCar() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/Car/IsCanPubilsh?UI_ID="+UI_ID);
        HeaderUtils.headerUtils(getActivity(),params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess",result);
                Message message=new Message();
                message.obj=result;
                message.what=8;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("是否发布车源onError",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("是否发布车源onCancelled","onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("是否发布车源onFinished","onFinished");
            }
        });
    }

    /**
     * Both branches finish the host activity. A true state first opens ReleaseSellCarsActivity,
     * and a false state first toasts the server message. If the JSON is malformed, only the stack
     * trace is printed and the activity stays.
     */
    private void carJson(String result) {
        try {
            JSONObject jsonObject=new JSONObject(result);
            if (jsonObject.getBoolean("state")){
                startActivity(new Intent(MainActivity.newInstance, ReleaseSellCarsActivity.class));
                getActivity().finish();
            }else{
                Toast.makeText(MainActivity.newInstance,jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * An int field, so it is 0 until assigned and the URL then carries CBI_NO=0.
     */
    private int CBI_NO;
    /**
     * Posts the UI_ID and CBI_NO pair and forwards the answer with code 6. A network error shows a
     * toast.
     */
    private void xutilsdd() {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/UserCenter/CheckCarIsCollection?UI_ID=" + UI_ID +"&CBI_NO=" + CBI_NO);
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 6;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(MainActivity.newInstance, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }




    /**
     * 忘记密码
     */
    public void wangji() {
        // The dialog cannot be cancelled, so Back or an outside tap does not close it. Only the
        // close image dismisses it.
        View view = LayoutInflater.from(MainActivity.newInstance).inflate(R.layout.activity_wangjimima, null);
        dialog = new AlertDialog.Builder(MainActivity.newInstance).create();
        dialog.setCancelable(false);
        dialog.show();
        // setContentView on the window is called after show(), so the inflated view replaces the
        // layout that AlertDialog installs when it is first shown.
        dialog.getWindow().setContentView(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.closeimgimg);
        wangjishouji = (EditText) view.findViewById(R.id.wangjishouji);
        newpassword = (EditText) view.findViewById(R.id.newpassword);
        querenmima = (EditText) view.findViewById(R.id.querenmima);
        wangyanzhengma = (EditText) view.findViewById(R.id.wangyanzhengma);
        tishuyu = (TextView) view.findViewById(R.id.tishuyu);
        queshuyu = (TextView)view.findViewById(R.id.queshuyu);
        huoquyanzhengma = (Button) view.findViewById(R.id.huoquyanzhengma);
        Button quedingbutton = (Button) view.findViewById(R.id.quedingbutton);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditTexts in a dialog
        // whose content was set this way.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also stops the countdown and restores the button label, so a later
                // dialog does not inherit a running timer.
                dialog.dismiss();
                if (timer != null) {
                    timer.cancel();
                }
                huoquyanzhengma.setText("获取验证码");
            }
        });
        quedingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panduan(wangjishouji, newpassword, querenmima, wangyanzhengma);
            }
        });
        huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password recovery requests an SMS code directly. Registration first checks the
                // phone through xutilsis.
                xutilsYan(wangjishouji);//忘记密码验证码
            }
        });


    }

/**
 * 注册账户
 * */
    public void zhuce() {
        // Reuses the forgot-password layout for registration, then changes its heading and hints
        // and binds the fields ending in z.
        View view = LayoutInflater.from(MainActivity.newInstance).inflate(R.layout.activity_wangjimima, null);
        dialog = new AlertDialog.Builder(MainActivity.newInstance).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        TextView gongsitext = (TextView) view.findViewById(R.id.gongsitext);
        tishuyu = (TextView) view.findViewById(R.id.tishuyu);
        queshuyu = (TextView)view.findViewById(R.id.queshuyu);
        ImageView imageView = (ImageView) view.findViewById(R.id.closeimgimg);
        wangjishoujiz = (EditText) view.findViewById(R.id.wangjishouji);
        newpasswordz = (EditText) view.findViewById(R.id.newpassword);
        querenmimaz = (EditText) view.findViewById(R.id.querenmima);
        wangyanzhengmaz = (EditText) view.findViewById(R.id.wangyanzhengma);
        huoquyanzhengma = (Button) view.findViewById(R.id.huoquyanzhengma);
        gongsitext.setText("注册示例二手车账号");
        newpasswordz.setHint("请输入密码");
        querenmimaz.setHint("请确认密码");

        Button quedingbutton = (Button) view.findViewById(R.id.quedingbutton);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (timer != null) {
                    timer.cancel();
                }
                huoquyanzhengma.setText("获取验证码");
            }
        });
        quedingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panduan1(wangjishoujiz, newpasswordz, querenmimaz, wangyanzhengmaz);
            }
        });
        huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration checks the phone before any SMS is sent. Handler code 7 then calls
                // xutilsYan with the same field.
                xutilsis(wangjishoujiz);
            }
        });


    }


    /**
     * 判断账号规则是否合理
     */
    private void panduan(EditText wangjishoujiz, EditText newpasswordz, EditText querenmimaz, EditText wangyanzhengmaz) {
        // Checks run in this order: phone, new password, password rule, confirmation, code, match.
        // For example, "abcdef" passes the letter test, and "123456" fails judgeContainsStr and
        // gets the 6-20 rule message.
        if (wangjishoujiz.getText().toString().equals("")) {
            Toast.makeText(MainActivity.newInstance, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (newpasswordz.getText().toString().equals("")) {
            Toast.makeText(MainActivity.newInstance, "新密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (newpasswordz.getText().toString().length() >= 6 && newpasswordz.getText().toString().length() <= 20 && ChineseNumerals.HasDigit(newpasswordz.getText().toString()) && judgeContainsStr(newpasswordz.getText().toString())) {
            if (querenmimaz.getText().toString().equals("")) {
                Toast.makeText(MainActivity.newInstance, "确认密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (wangyanzhengmaz.getText().toString().equals("")) {
                Toast.makeText(MainActivity.newInstance, "确认验证码不能为空", Toast.LENGTH_SHORT).show();
            } else if (newpasswordz.getText().toString().equals(querenmimaz.getText().toString())) {
                // Reached only after the code was already found non-empty, so in practice this
                // branch goes to the else that sends the reset.
                if (wangyanzhengmaz.getText().toString().equals("")) {
                    Toast.makeText(MainActivity.newInstance, "确认验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the hint lines that an earlier failed attempt may have shown before
                    // posting the reset.
                    tishuyu.setVisibility(View.GONE);
                    queshuyu.setVisibility(View.GONE);
                    xutilsti(wangjishoujiz, newpasswordz, querenmimaz, wangyanzhengmaz);//找回密码
                }
            } else {
                // A mismatch is shown in both hint views and in a toast. Nothing is sent.
                tishuyu.setVisibility(View.VISIBLE);
                queshuyu.setVisibility(View.VISIBLE);
                queshuyu.setText("两次密码不一致");
                tishuyu.setText("两次密码不一致");
                Toast.makeText(MainActivity.newInstance, "两次密码不一致", Toast.LENGTH_SHORT).show();
            }

        } else {

            // A password shorter than 6 or longer than 20 characters, or one that fails either
            // character test, lands here. For example, "ab1" with 3 characters fails the length
            // test.
            tishuyu.setVisibility(View.VISIBLE);
            queshuyu.setVisibility(View.VISIBLE);
            queshuyu.setText("密码为6-20位数字、字母的组合");
            tishuyu.setText("密码为6-20位数字、字母的组合");
            Toast.makeText(MainActivity.newInstance, "密码为6-20位数字、字母的组合", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The pattern must match the whole string and DOTALL lets "." cross line breaks, so this
     * returns true when at least one ASCII letter appears anywhere. "12a" gives true, while "123",
     * "" and Chinese-only text give false.
     */
    public boolean judgeContainsStr(String cardNum) {
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(cardNum);
        return m.matches();
    }

    /**
     * 　　* 判断字符串是否包含特殊字符
     * 　　* @param str 待检测的字符串
     * 　　* @return true表示包含特殊字符
     **/
    public static boolean isConSpeCharacters(String str) {
        // Every starred group is optional, so the pattern can match any single allowed character,
        // and replaceAll strips all Chinese characters, ASCII letters, digits, "-", "_" and
        // whitespace whatever their order. "aB1" becomes "" and gives false. "ab!" leaves "!" and
        // gives true. An empty string gives false, and a null string throws.
        String regEx = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";// 首先把正常的字符去掉
        // 正则表达式里面， “.” and " * " 符号分别代表任一任意及其前字符出现0次到多次。
        // 所以 [\u4e00-\u9fa5]*[a-z]*[A-Z]*\d* 可以去除中文、小写字母、大写字母、数字。
        String specialChars = str.replaceAll(regEx, "");
        // 然后判断根据特殊需求判断是否包含指定字符
        return specialChars.length() != 0;
    }

    /**
     * Unlike panduan, this checks the confirmation for emptiness before the password rule, and
     * tests the code only after the two passwords match.
     */
    private void panduan1(EditText wangjishoujiz, EditText newpasswordz, EditText querenmimaz, EditText wangyanzhengmaz) {
        if (wangjishoujiz.getText().toString().equals("")) {
            Toast.makeText(MainActivity.newInstance, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (newpasswordz.getText().toString().equals("")) {
            Toast.makeText(MainActivity.newInstance, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (querenmimaz.getText().toString().equals("")) {
            Toast.makeText(MainActivity.newInstance, "确认密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (newpasswordz.getText().toString().length() >= 6 && newpasswordz.getText().toString().length() <= 20 && ChineseNumerals.HasDigit(newpasswordz.getText().toString()) && judgeContainsStr(newpasswordz.getText().toString())) {
            if (newpasswordz.getText().toString().equals(querenmimaz.getText().toString())) {
                if (wangyanzhengmaz.getText().toString().equals("")) {
                    Toast.makeText(MainActivity.newInstance, "确认验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    tishuyu.setVisibility(View.GONE);
                    queshuyu.setVisibility(View.GONE);
                    // Passes the registration dialog's own fields, which are the same objects
                    // zhuce handed in as the parameters.
                    xutilszhu(this.wangjishoujiz, this.newpasswordz, this.querenmimaz, this.wangyanzhengmaz);//注册
                }
            } else {
                tishuyu.setVisibility(View.VISIBLE);
                queshuyu.setVisibility(View.VISIBLE);
                queshuyu.setText("两次密码不一致");
                tishuyu.setText("两次密码不一致");
                Toast.makeText(MainActivity.newInstance, "两次密码不一致", Toast.LENGTH_SHORT).show();
            }

        } else {
            tishuyu.setVisibility(View.VISIBLE);
            queshuyu.setVisibility(View.VISIBLE);
            queshuyu.setText("密码为6-20位数字、字母的组合");
            tishuyu.setText("密码为6-20位数字、字母的组合");
            Toast.makeText(MainActivity.newInstance, "密码为6-20位数字、字母的组合", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends Code, PassWord and Tel in the body. appPara is the MD5 of the same pairs in the same
     * order with "&000000" added, for example "Code=1234&PassWord=abc123&Tel=<phone>&000000". The
     * code is untrimmed in both places, so the body and the hash agree. Any change to a body value
     * must also be made in the hashed string.
     */
    private void xutilsti(EditText wangjishoujiz, EditText newpasswordz, EditText querenmimaz, EditText wangyanzhengmaz) {
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/ResetPassWord");
        params.addBodyParameter("Code", wangyanzhengmaz.getText().toString());
        params.addBodyParameter("PassWord", newpasswordz.getText().toString().trim());
        params.addBodyParameter("Tel", wangjishoujiz.getText().toString().trim());
        HeaderUtils.headerUtils(getActivity(), params);
        params.addHeader("appPara", Md5Utils.md5("Code=" + wangyanzhengmaz.getText().toString() + "&PassWord=" + newpasswordz.getText().toString().trim() + "&Tel=" + wangjishoujiz.getText().toString().trim() + "&000000"));
        // appkey is the DES encryption of nowTime under the literal key string, upper-cased. It is
        // added after HeaderUtils has set its own headers.
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("找回密码onSuccess", "onSuccess");
                MyLog.i("找回密码onSuccess", result);
                Message message = new Message();
                message.obj = result;
                // Code 3 tells the handler to treat this as a reset answer. Errors are only
                // logged, so a failed reset gives the user no feedback.
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("找回密码onError", "onError");
                MyLog.i("找回密码onError", ex.toString());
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

    private void xutilsis(EditText wangjishoujiz) {
        // The phone is put into the URL untrimmed, unlike the trimmed Tel that xutilsYan sends
        // afterwards.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/CheckUserTel?Tel=" + wangjishoujiz.getText().toString());
        HeaderUtils.headerUtils(getActivity(), params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.obj = result;
                message.what = 7;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(MainActivity.newInstance, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

/**
 * 注册参数
 * */
    private void xutilszhu(final EditText wangjishoujiz, final EditText newpasswordz, EditText querenmimaz, final EditText wangyanzhengmaz) {
        // Uses the same body and signing scheme as xutilsti, but posts to the registration
        // endpoint and answers with code 4. The confirmation field is not part of the request.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/UserRegiest");
        params.addBodyParameter("Code", wangyanzhengmaz.getText().toString());
        params.addBodyParameter("PassWord", newpasswordz.getText().toString().trim());
        params.addBodyParameter("Tel", wangjishoujiz.getText().toString().trim());
        HeaderUtils.headerUtils(getActivity(), params);
        params.addHeader("appPara", Md5Utils.md5("Code=" + wangyanzhengmaz.getText().toString() + "&PassWord=" + newpasswordz.getText().toString().trim() + "&Tel=" + wangjishoujiz.getText().toString().trim() + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("注册onSuccess", "onSuccess");
                MyLog.i("注册onSuccess", result);
                MyLog.i("注册Tel", wangjishoujiz.getText().toString().trim());
                MyLog.i("注册Code", wangyanzhengmaz.getText().toString());
                Message message = new Message();
                message.obj = result;
                message.what = 4;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("注册onError", "onError");
                MyLog.i("注册onError", ex.toString());
                MyLog.i("注册Tel", SignFragment.this.wangjishoujiz.getText().toString().trim());
                MyLog.i("注册Code", SignFragment.this.wangyanzhengmaz.getText().toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                MyLog.i("注册onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("注册onFinished", "onFinished");
            }
        });
    }
    public void xutilsYan(final EditText wangjishoujiz) {
        // appPara hashes exactly the query text after "?" with "&000000" added. The two strings
        // must stay character-for-character equal whenever a parameter changes.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&" + "Tel=" + wangjishoujiz.getText().toString().trim()+"&UI_ID="+UI_ID);//获取验证码
        HeaderUtils.headerUtils(getActivity(),params);

        params.addHeader("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&" + "Tel=" + wangjishoujiz.getText().toString().trim()+"&UI_ID="+UI_ID
                + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Recomputed only on success and kept in fields, so a later code 1 or code 4
                // result can store them in preferences.
                appPara = Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&" + "Tel=" + wangjishoujiz.getText().toString().trim()+"&UI_ID="+UI_ID
                        + "&000000");

                appkey = DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();
                Message message = new Message();
                message.obj = result;
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure here does not start the countdown, so the user can press the
                // button again at once.
                Toast.makeText(MainActivity.newInstance, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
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
     * 开始倒计时
     */
    private void daojishi(final long miao) {
        // Counts down miao seconds with one tick per second. onTick floors the remaining time, so
        // 59999 ms shows "重新发送(59)". The button stays disabled while the timer runs and is enabled
        // again in onFinish.
        timer = new CountDownTimer(miao * 1000, 1000) {
            @Override
            public void onTick(long l) {
                huoquyanzhengma.setText("重新发送(" + l / 1000 + ")");
                huoquyanzhengma.setEnabled(false);

            }

            @Override
            public void onFinish() {
                huoquyanzhengma.setEnabled(true);
                huoquyanzhengma.setText("获取验证码");

            }
        }.start();


    }

    /**
     * 传递appkey验证
     */
    public void xutilsNet(final String name, final String password) {
        // Posts Account and PassWord. appPara is the MD5 of
        // "Account=<name>&PassWord=<password>&000000" built from the same trimmed strings, and
        // appkey is the same encrypted nowTime as in the other signed requests.
        RequestParams params = new RequestParams("https://api.carmarket.example/api/User/UserLogin_Score");
        params.addBodyParameter("Account", name);
        params.addBodyParameter("PassWord", password);
        HeaderUtils.headerUtils(getActivity(),params);
        params.addHeader("appPara", Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("onSuccess", "onSuccess");
                MyLog.i("result", result);
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                // The header values are recomputed here and kept, so that handler code 1 can save
                // them along with the profile.
                appPara = Md5Utils.md5("Account=" + name + "&PassWord=" + password + "&000000");
                appkey = DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase();
                Message message = new Message();
                message.obj = result;
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("appkey", DesUtils.encrypt(nowTime, "10000000").toString().toUpperCase());
                // Errors are only logged, so a failed login shows nothing on screen.
                MyLog.e("Error", ex.toString());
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
    /**
     * The dialog opened most recently by wangji or zhuce. Handler codes 3 and 4 dismiss whichever
     * one this holds.
     */
    private Dialog dialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its ticks do not keep updating a button that belongs to a
        // destroyed view.
        if (timer != null) {
            timer.cancel();
        }
    }
}
