/*
 * Finishes a login: saveLocal writes the account and the Sign user fields into the private "data"
 * preferences, then shopis shows a blocking dialog that asks about shop registration. Confirming
 * opens the shop registration intro. Cancelling goes to quxiaodialog, which routes by the calling
 * activity's "sign" or "shop" extra. For route "4", sendCar asks the server whether a car may be
 * published, and the static handler passes the reply to carJson, which acts on myActivity.
 * xutilsYan and yanzheng send and check SMS codes, and they post the raw reply or errorJson's
 * failure body to the caller's Handler.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Sign;
import com.ixdarex.administrator.jnhuaruiyuan.ui.MainActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.PersonalCenterNewActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RUZHUActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.RegisterShopIntroActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.ReleaseSellCarsActivity;
import com.ixdarex.administrator.jnhuaruiyuan.ui.WxPayActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SignUtils {
    //保存本地和判断是否是入住界面
    //要保存本地的数据，context,用户账户，密码，当前界面的textview控件
    private static Activity myActivity;

    public static void saveLocal(Context context, Sign user, String user_name, String password, String appkey,String apppara, TextView yanzhengma) {
        // Keeps the activity for carJson, which runs later from a server reply and has no other
        // route to it. This field is set only here, so the publish check relies on saveLocal
        // having run first. The cast needs context to be an Activity; otherwise it throws
        // ClassCastException.
        myActivity = (Activity) context;

        // The "" concatenations below turn a null user field into the text "null", so the key is
        // still written rather than skipped.
        SharedPreferences sp = context.getSharedPreferences("data", context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user_name", user_name);
        edit.putString("password", password);
        edit.putString("appkey", appkey);
        edit.putString("appPara", apppara);
        edit.putString("UI_ID", user.getJdata().getUI_ID()+"");
        edit.putString("UT_ID", user.getJdata().getUT_ID()+"");
        edit.putString("UI_Avatar", user.getJdata().getUI_Avatar()+"");
        edit.putString("UI_Nick", user.getJdata().getUI_Nick()+"");
        edit.putString("UI_PersonTel", user.getJdata().getUI_PersonTel()+"");
        edit.putString("UI_CompanyQQ", user.getJdata().getUI_CompanyQQ()+"");
        edit.putString("UI_CompanyTel", user.getJdata().getUI_CompanyTel()+"");
        edit.putString("UI_Name", user.getJdata().getUI_Name()+"");
        edit.putString("UI_Account", user.getJdata().getUI_Account()+"");
        edit.putString("UI_Sex", user.getJdata().getUI_Sex()+"");
        edit.putString("UI_ID_D", user.getJdata().getUI_ID_D()+"");
        // IsInside and the three ids are stored with their own types, so readers must use
        // getBoolean and getInt for them, not getString.
        edit.putBoolean("IsInside",user.getJdata().getIsInside());
        edit.putInt("R_ID",user.getJdata().getR_ID());
        edit.putInt("JI_ID",user.getJdata().getJI_ID());
        edit.putInt("S_ID",user.getJdata().getS_ID());
        edit.putBoolean("issign", true);
        // commit writes synchronously before the dialog appears, so any screen opened from the
        // dialog already sees these values.
        edit.commit();
        // UI_ID is passed along so that the cancel path can run the car publish check for this
        // user.
        shopis(user,context, yanzhengma,user.getJdata().getUI_ID());

    }

    public static void shopis(Sign user, Context context, TextView yanzhengma,int UI_ID) {
        final Activity activity = (Activity) context;
        LinearLayout shop = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_shop, null);
        final Dialog shopdialog = (new AlertDialog.Builder(context)).create();
        // The dialog cannot be cancelled, so back presses and outside taps do nothing, and the
        // user must press one of the two buttons.
        shopdialog.setCancelable(false);
        shopdialog.show();
        // The content view is set after show(), which replaces the AlertDialog's own layout with
        // the inflated one; the buttons are looked up in that layout.
        shopdialog.getWindow().setContentView(shop);
        Button shopquxiao = (Button) shop.findViewById(R.id.shop_quxiao);
        Button shopqueding = (Button) shop.findViewById(R.id.shop_queding);
        shopquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopdialog.dismiss();
                // The dialog is dismissed first, because quxiaodialog may finish the activity that
                // owns it.
                quxiaodialog(activity,user, yanzhengma,UI_ID);
            }
        });
        shopqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Process 0 is passed to the registration intro, and the login screen is finished
                // right after, so going back does not return to it.
                Intent intent = new Intent(context,RegisterShopIntroActivity.class);
                intent.putExtra("Process",0);
                context.startActivity(intent);
                shopdialog.dismiss();
                activity.finish();
            }
        });
    }

    /**
     * Handles the user declining shop registration. It clears the code countdown and resets the
     * label, then picks the next screen from the "sign" extra, otherwise from the "shop" extra,
     * otherwise it just closes.
     */
    private static void quxiaodialog(Activity activity, Sign user, TextView yanzhengma,int UI_ID) {
        //取消
        if(DaoJiShi.timer != null){

            // The null check covers the case where no countdown was ever started.
            DaoJiShi.timer.cancel();
        }
        yanzhengma.setText("获取验证码");
        // Each branch compares against a fixed string, so an unknown value such as "5" starts
        // nothing and only reaches the finish() after the chain.
        if (activity.getIntent().getStringExtra("sign") != null) {
            MyLog.i("登录状态sign",activity.getIntent().getStringExtra("sign")+"----");
            if (activity.getIntent().getStringExtra("sign").equals("3")) {
                activity.startActivity(new Intent(activity, WxPayActivity.class));
                activity.finish();
            } else if (activity.getIntent().getStringExtra("sign").equals("1")) {
                activity.finish();
            } else if (activity.getIntent().getStringExtra("sign").equals("2")) {
                //首页切换到我的
                MainActivity.bodyView.removeAllViews();
                // Shows the personal center inside MainActivity's body under id "four" with fanhui
                // 1. The icon and text calls below set the fourth tab to its blue image and the
                // rest to gray.
                Intent intent1=new Intent(MainActivity.newInstance, PersonalCenterNewActivity.class);
                intent1.putExtra("fanhui",1);
                View view = MainActivity.newInstance.getLocalActivityManager().startActivity("four", intent1).getDecorView();
                MainActivity.bodyView.addView(view);
                MainActivity.bodyView.setVisibility(View.VISIBLE);
                MainActivity.one_img.setImageResource(R.mipmap.homegray);
                MainActivity.two_img.setImageResource(R.mipmap.cargray);
                MainActivity.three_img.setImageResource(R.mipmap.salegray);
                MainActivity.four_img.setImageResource(R.mipmap.personblue);
                MainActivity.five_img.setImageResource(R.mipmap.homenewgray);
                MainActivity.tetxcolor(MainActivity.four_text, MainActivity.three_text, MainActivity.two_text, MainActivity.one_text,MainActivity.five_text);
            } else if (activity.getIntent().getStringExtra("sign").equals("4")) {
                //判断是否可以发布车源
                sendCar(activity,UI_ID);
            }else if (activity.getIntent().getStringExtra("sign").equals("7")) {
                Intent intent = new Intent(activity, WxPayActivity.class);
                // Forwards the url that the caller put in its own intent.
                intent.putExtra("url",activity.getIntent().getStringExtra("url"));
                intent.putExtra("urltitle","预约过户");
                activity.startActivity(intent);
            }else if (activity.getIntent().getStringExtra("sign").equals("8")) {
                Intent intent = new Intent(activity, WxPayActivity.class);
                intent.putExtra("url","https://m.usedcars.example/providecarinfo/add");
                intent.putExtra("urltitle","卖车线索");
                activity.startActivity(intent);
            }
            // Runs for every sign value, including "4", so this screen closes before sendCar's
            // reply arrives; carJson then works on myActivity.
            activity.finish();
        } else if (activity.getIntent().getStringExtra("shop") != null) {
            // The id goes to RUZHUActivity.xutilsselect as a string built from the user's data,
            // and then the screen closes.
            RUZHUActivity.xutilsselect(activity, user.getJdata().getUI_ID() + "");
            activity.finish();
        } else {
            activity.finish();
        }
    }
    /**
     * Posts UI_ID to the publish check. On success the raw reply goes to the static handler as
     * what 1. Errors and cancels are only logged, so no screen opens in those cases.
     */
    private static void sendCar(Activity activity,int UI_ID) {
        RequestParams params = new RequestParams("https://api.usedcars.example/api/Car/IsCanPubilsh?UI_ID="+UI_ID);
        // Adds the shared request headers only; unlike the SMS calls, no appPara or appkey header
        // is added here.
        HeaderUtils.headerUtils(activity, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("是否发布车源onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = 1;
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
    /**
     * Built with the no-argument constructor, so it delivers on the Looper of the thread that
     * first loads SignUtils, and carJson runs on that thread.
     */
    static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1, which sendCar sends, is acted on.
            if(msg.what == 1){
                carJson(msg.obj.toString());
            }
        }
    };
    private static void carJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // When state is true, the car release screen opens; when it is false, the server's
            // message is shown as a toast. In both cases myActivity is finished. Malformed JSON or
            // a missing key only prints the stack trace.
            if (jsonObject.getBoolean("state")){
                //允许发布车源
                Intent intent = new Intent(myActivity,ReleaseSellCarsActivity.class);
                myActivity.startActivity(intent);
                myActivity.finish();
            }else {
                Toast.makeText(myActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                myActivity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the body that the SMS calls post on network failure. It has the same state/message
     * shape as a server reply with state false, so caller handlers can parse both the same way.
     */
    private static String errorJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("state", false);
            json.put("message", "网络连接失败");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    //发送验证码xutilsYan
    public static void xutilsYan(final Context context,String Tel,final int i,String UID,final Handler mhandler) {
        // The reply is not parsed here: it goes to mhandler as is, with what set to i, so one
        // handler can tell several requests apart.
        RequestParams params = new RequestParams("https://api.usedcars.example/api/User/SMSVerify?SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel="+Tel+"&UI_ID="+UID);
        HeaderUtils.headerUtils(context, params);
        // appPara is the MD5 of the same query string plus a fixed suffix. Any change to the
        // parameters, or to their order in the URL, must be mirrored here.
        params.addHeader("appPara", Md5Utils.md5("SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12&Tel="+Tel+"&UI_ID="+UID+"&000000"));
        // appkey is DesUtils.encrypt over DateUtils.initday() with a fixed second argument,
        // upper-cased, and it is recomputed for each request.
        params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("result", result);
                Message message = new Message();
                message.obj = result;
                message.what = i;
                mhandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("Error", ex.toString());
                // A failure still reaches the handler with the same what, carrying errorJson's
                // state false body instead of a server reply.
                Message.obtain(mhandler, i, errorJson()).sendToTarget();
            }

            // Cancellation posts nothing, so in that case the handler receives no message.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //验证验证码：手机号，验证码，handler判断
    public static void yanzheng(final Context context, final String tel,  final String smsCode, final int i, final Handler mhandler) {
        // Checks the SMS code the user typed. As in xutilsYan, mhandler receives the raw reply, or
        // errorJson's body on failure, under what i.
        RequestParams params = new RequestParams("https://api.usedcars.example/api/SMS/SMSCodeCheck?Tel=" + tel + "&strSMSCode=" + smsCode);
        MyLog.i("手机号",tel+"---");
        HeaderUtils.headerUtils(context, params);
        // The hashed string puts strSMSCode before Tel, the reverse of the URL's order; reordering
        // it changes the hash.
        params.addHeader("appPara", Md5Utils.md5("strSMSCode=" + smsCode + "&Tel=" + tel + "&000000"));
        params.addHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "10000000").toString().toUpperCase());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("验证验证码是否正确onSuccess", result);
                Message message = new Message();
                message.obj = result;
                message.what = i;
                mhandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.e("验证验证码是否正确Error", ex.toString());
                Message.obtain(mhandler, i, errorJson()).sendToTarget();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
