/*
 * Looks up the shop record for a user and opens the screen that matches its registration state.
 * xutilsselect keeps the application context and a weak reference to the caller in static fields,
 * then posts the request, and on success the response text goes to the static handler as what 1.
 * handler uses the caller as context if it still exists and is not finishing, otherwise an
 * application-context wrapper. It then parses the JSON and starts RegisterShopIntroActivity with a
 * Process value, or MerchantInformationActivity with S_ID. All state is static, so a newer call
 * replaces the context and caller of an earlier one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.lang.ref.WeakReference;

public class RUZHUActivity {
    /**
     * Holds the application context, not the caller. It backs the error toast and the fallback
     * wrapper in handler.
     */
    public static Context context;
    /**
     * Holds the IsAudit value from the last response that had a non-zero S_ID. Other responses
     * leave it unchanged, and it starts at -1.
     */
    public static int IsAudit = -1;
    /**
     * Weak so that a pending request does not keep the calling screen in memory.
     */
    private static WeakReference<Context> screenRef;

    public static void xutilsselect(Context c, final String UI_ID) {
        context = c.getApplicationContext();
        screenRef = new WeakReference<Context>(c);
        RequestParams Params = new RequestParams("https://api.autotrade.example/api/Shop/SelectShopInforWithUID?UI_ID=" + UI_ID);
        HeaderUtils.headerUtils(context, Params);
        x.http().post(Params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("审核注册店铺界面onSuccess", "onSuccess");
                MyLog.i("审核注册店铺界面result", result);
                MyLog.i("审核注册店铺界面UI_ID", UI_ID);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("审核注册店铺界面onError", "onError");
                MyLog.i("审核注册店铺界面onError", ex.toString());
                MyLog.i("审核注册店铺界面UI_ID", UI_ID);
                Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
                MyLog.i("onFinished", "onFinished");
            }
        });
    }

    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //显示审核开店界面

            switch (msg.what) {
                case 1:
                    Context context = screenRef != null ? screenRef.get() : null;
                    if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                        // The screen that asked is gone: the next screen starts from the application.
                        context = new ContextWrapper(RUZHUActivity.context) {
                            @Override
                            public void startActivity(Intent intent) {
                                // FLAG_ACTIVITY_NEW_TASK is added because Android requires it when
                                // an activity is started from a non-Activity context.
                                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        };
                    }
                    try {
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        if (obj.getBoolean("state")) {
                            // Any of these means there is no shop yet: listcount "0", or jdata
                            // given as "null", "[]" or empty. org.json's getString returns "null"
                            // for a JSON null value. A missing listcount or jdata key throws
                            // JSONException, and nothing opens.
                            if (obj.getString("listcount").equals("0") || obj.getString("jdata") == null || obj.getString("jdata").toString().equals("null") || obj.getString("jdata").equals("[]") || obj.getString("jdata").equals("")) {
                                //没id; 显示开店说明注册页面
                                Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                pro.putExtra("Process", 0);
                                context.startActivity(pro);
                            } else {
                                JSONObject jsd = obj.getJSONObject("jdata");
                                final int S_ID = jsd.getInt("S_ID");
                                MyLog.i("S_ID", S_ID + "-------");
                                // A record with S_ID 0 is treated the same as having no record.
                                if (S_ID == 0) {
                                    //没id; 显示开店说明注册页面
                                    Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                    pro.putExtra("Process", 0);
                                    context.startActivity(pro);
                                } else {
                                    //存在id,判断IsAudit
                                    IsAudit = jsd.getInt("IsAudit");
                                    MyLog.i("isaudit", IsAudit + "---------");
                                    // Example: jdata with S_ID 12 and IsAudit -1 opens
                                    // MerchantInformationActivity with S_ID 12. IsAudit 0 or 1
                                    // gives Process 1, 2 gives Process 3, 3 gives Process 2, and
                                    // any other value opens nothing.
                                    if (IsAudit == -1) {
                                        //-1:新建返回S_ID 到信息填写
                                        Intent pro = new Intent(context, MerchantInformationActivity.class);
                                        pro.putExtra("S_ID", S_ID);
                                        context.startActivity(pro);
                                    } else if (IsAudit == 1 || IsAudit == 0) {
                                        //0、1:审核中
                                        Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                        pro.putExtra("ShopData", jsd.toString());
                                        pro.putExtra("Process", 1);
                                        context.startActivity(pro);
                                    } else if (IsAudit == 2) {
                                        //审核成功：需要给出商户角色
                                        //将shopId写入sharePreference
                                        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putInt("S_ID", S_ID);
                                        editor.putInt("IsAudit", IsAudit);
                                        editor.commit();
                                        Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                        pro.putExtra("Process", 3);
                                        pro.putExtra("ShopData", jsd.toString());
                                        context.startActivity(pro);
                                    } else if (IsAudit == 3) {
                                        //3：审核失败
                                        Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                        pro.putExtra("ShopData", jsd.toString());
                                        pro.putExtra("Process", 2);
                                        context.startActivity(pro);
                                    }
                                }
                            }
                        } else {
                            //判断是否有null
                            if (obj.getString("ext").equals("null")) {
                                MyLog.i("null", "null");
                                Intent pro = new Intent(context, RegisterShopIntroActivity.class);
                                pro.putExtra("Process", 0);
                                context.startActivity(pro);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}
