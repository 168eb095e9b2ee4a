/*
 * Runs the settings screen: it binds its views, keeps itself in the static newInstance, wires one
 * click listener type and a push on/off switch, and shows the cache size. Setup also reads the
 * installed version and posts a request for the latest one. The reply travels through a
 * main-thread Handler into versionJson, which fills ConfigVersionString and ConfigVersion and sets
 * banbenText. editionClick later hands those two fields to VersionActivity, so their values depend
 * on whether that reply has arrived.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CallUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.CheckUpdate;
import com.ixdarex.administrator.jnhuaruiyuan.utils.DataCleanManager;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.MyLog;
import com.ixdarex.administrator.jnhuaruiyuan.utils.PublicValueUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    @Bind(R.id.finish)
    ImageView finish;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.anquan_ll)
    LinearLayout anquanLl;
    @Bind(R.id.banben_text)
    TextView banbenText;
    @Bind(R.id.banben_ll)
    LinearLayout banbenLl;
    @Bind(R.id.receivingaccount_ll)
    LinearLayout receivingaccountLl;

    @Bind(R.id.receivingaccount_text)
    TextView receivingaccount_text;

    @Bind(R.id.se_customer_tv)
    TextView seCustomerTv;

    @Bind(R.id.selectinfor_sc)
    SwitchCompat selectinfor_sc;

    @Bind(R.id.se_tui_btn)
    Button seTuiBtn;

    @Bind(R.id.se_help_ll)
    LinearLayout seHelpLl;

    @Bind(R.id.se_personaldata_ll)
    LinearLayout sePersonaldataLl;

    @Bind(R.id.se_cache_ll)
    LinearLayout se_cache_ll;
    //显示缓存大小的textview
    @Bind(R.id.se_cache_text)
    TextView se_cache_text;
    @Bind(R.id.se_morecertificates_ll)
    LinearLayout se_morecertificates_ll;

    private SharedPreferences preferences = null;
    /**
     * Set in onCreate and used as the Context by the listeners, the cache code and the push
     * switch. It points at the most recently created instance until that instance is destroyed.
     */
    public static SettingActivity newInstance;
    /**
     * Latest version with the dots removed, for example "1.2.3" becomes 123; it stays 0 until a
     * reply with state true is parsed.
     */
    private int ConfigVersion = 0;
    /**
     * Raw "jdata" string from the version reply, or empty until one is parsed.
     */
    private String ConfigVersionString = "";

    /**
     * Null until LocalVersion succeeds; editionClick and versionJson read versionName from it.
     */
    private PackageInfo packageInfo = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to come before initView, which sets text and listeners on the bound fields.
        ButterKnife.bind(this);
        // Set before initView and initData because the listeners, the cache code and the push
        // calls use it as their Context.
        newInstance = this;

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static when it still points at this instance, so destroying an older
        // screen does not wipe a newer one's reference.
        if (newInstance == this) {
            newInstance = null;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Besides reading the installed version, this also starts the network request for the
        // latest one.
        LocalVersion();
        try {
            // The cache size is computed twice, once for the log and once for display. Any
            // exception is caught, so the screen still opens and se_cache_text keeps its layout
            // text.
            MyLog.i("当前缓存", DataCleanManager.getTotalCacheSize(newInstance) + "---");
            se_cache_text.setText("" + DataCleanManager.getTotalCacheSize(newInstance));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 初始化控件
     */
    private void initView() {
        title.setText("设置");
        // Every clickable view gets its own MyOnClick instance, and all of them dispatch on the
        // clicked view's id.
        anquanLl.setOnClickListener(new MyOnClick());
        banbenLl.setOnClickListener(new MyOnClick());
        seTuiBtn.setOnClickListener(new MyOnClick());
        seHelpLl.setOnClickListener(new MyOnClick());
        finish.setOnClickListener(new MyOnClick());
        seCustomerTv.setOnClickListener(new MyOnClick());
        sePersonaldataLl.setOnClickListener(new MyOnClick());
        receivingaccountLl.setOnClickListener(new MyOnClick());
        se_cache_ll.setOnClickListener(new MyOnClick());
        se_morecertificates_ll.setOnClickListener(new MyOnClick());

        preferences = getSharedPreferences("version", MODE_PRIVATE);
        // Checked before the listener is attached, so this initial state does not call resumePush.
        // The switch opens showing whether push is currently running.
        selectinfor_sc.setChecked(!JPushInterface.isPushStopped(this));
        selectinfor_sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //开启极光推送
                    MyLog.i("开启极光推送", "-----");
                    // Both branches use newInstance as the Context, which is this activity while
                    // it is alive.
                    JPushInterface.resumePush(newInstance);
                    if (JPushInterface.isPushStopped(newInstance)){
                        MyLog.i("是开启了极光推送","---");
                    }
                } else {
                    //结束极光推送
                    MyLog.i("结束极光推送", "-----");
                    JPushInterface.stopPush(newInstance);
                    if (JPushInterface.isPushStopped(newInstance)){
                        MyLog.i("是结束了极光推送","---");
                    }
                }
            }
        });
    }

    /**
     * 自定义点击事件
     */
    private class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Ids not listed here fall through the switch and do nothing.
            switch (view.getId()) {
                case R.id.anquan_ll:
                    Intent intent = new Intent(SettingActivity.this, SecuritySettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.banben_ll:
                    editionClick();
                    break;
                case R.id.se_tui_btn:
                    signoutClick();

                    break;
                case R.id.se_help_ll:
                    helpFanKui();
                    break;
                case R.id.finish:
                    finish();
                    break;
                case R.id.se_customer_tv:
                    // Dials whatever text seCustomerTv currently shows.
                    CallUtils.call(seCustomerTv.getText().toString(), newInstance);
                    break;
                case R.id.se_personaldata_ll:
                    Intent intent2 = new Intent(newInstance, PersonalDataActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.receivingaccount_ll:
                    receivingaccountClick();
                    break;
                case R.id.se_cache_ll:

                    clearCacheClick();

                    break;
                case R.id.se_morecertificates_ll:
                    certificatesClick();
                    break;
            }

        }
    }

    /**
     * 点击，跳转到更多证书界面
     */
    private void certificatesClick() {
        startActivity(new Intent(newInstance, CertificatesActivity.class));

    }

    /**
     * Clears first, then recomputes, so the label shows the size left after clearing; failures in
     * recomputing only print a stack trace.
     */
    private void clearCacheClick() {
        DataCleanManager.clearAllCache(newInstance);
        showToast("清除成功");
        try {
            MyLog.i("当前缓存", DataCleanManager.getTotalCacheSize(newInstance) + "---");
            se_cache_text.setText("" + DataCleanManager.getTotalCacheSize(newInstance));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收款账信息
     *
     */
    private void receivingaccountClick() {

        startActivity(new Intent(newInstance, ReceivingAccountActivity.class));
    }

    /**
     * 帮助与反馈
     */
    private void helpFanKui() {
        startActivity(new Intent(newInstance, HelpFeedbackActivity.class));
    }

    /**
     * 注销(退出)
     */
    private void signoutClick() {
        PublicValueUtils.tuichu(newInstance);
    }


    /**
     * 点击版本更新
     */
    private void editionClick() {
        // If the version reply has not been parsed yet, this passes 0 and an empty string as the
        // latest version.
        Intent versionintent = new Intent(SettingActivity.this, VersionActivity.class);
        versionintent.putExtra("ConfigVersion", ConfigVersion);
        versionintent.putExtra("packversionName", packageInfo.versionName);
        versionintent.putExtra("ConfigVersionString", ConfigVersionString);
        startActivity(versionintent);
    }

    //获取本地版本号

    private void LocalVersion() {
        try {
            PackageManager manager = getApplicationContext().getPackageManager();
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
            MyLog.i("当前版本名称", packageInfo.versionName + "----");
            xutilspei();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    //xutils 请求最新版本号
    private void xutilspei() {
        // HeaderUtils adds its headers to params before the post is sent.
        RequestParams params = new RequestParams("https://api.app-backend.example/api/Andriod/CheckUpdate");
        HeaderUtils.headerUtils(SettingActivity.this, params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("版本更新onSuccess", "onSuccess");
                MyLog.i("版本更新onSuccess", result);
                // The reply is handed to handler with what = 0 instead of being parsed here, so
                // versionJson runs from the handler's queue on the main thread.
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                handler.sendMessage(message);
            }

            // Errors and cancellation are only logged, leaving ConfigVersion at 0 and banbenText
            // unchanged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                MyLog.i("版本更新onError", "onError");
                MyLog.i("onError", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                MyLog.i("onCancelled", "onCancelled");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Created with no Looper argument while the activity is being constructed, so it uses the main
     * thread's Looper and handleMessage runs on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0, the success reply, is handled; other messages are ignored.
            if (msg.what == 0) {
                //解析版本json
                versionJson(msg.obj.toString());
            }
        }
    };

    /**
     * 解析版本json
     */
    private void versionJson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // With state false nothing is changed, so the fields and banbenText keep their earlier
            // values.
            if (jsonObject.getBoolean("state")) {
                ConfigVersionString = jsonObject.getString("jdata");
                // Removing dots before parsing turns "2.0.1" into 201; a version such as
                // "2.0.1-beta" throws here and is caught below.
                ConfigVersion = Integer.parseInt(ConfigVersionString.replace(".", ""));
                // The local versionName is parsed the same way just for this log. A non-numeric
                // local name throws here, after ConfigVersion is set but before banbenText is
                // updated.
                MyLog.i("版本比较", "当前版本=" + Integer.parseInt(packageInfo.versionName.replace(".", "")) + "最新版本=" + ConfigVersion);

                // Versions compare segment by segment as integers, so local "1.9" is older than
                // server "1.10" and the current version is shown. Equal or higher shows the
                // up-to-date text.
                if (CheckUpdate.compareVerName(this, ConfigVersionString) < 0) {
                    // The server version is newer, so the label shows the installed versionName.
                    banbenText.setText("当前版本：" + packageInfo.versionName);
                } else {
                    // Reached when the installed version equals or exceeds the server's.
                    banbenText.setText("当前已是最新版本");
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "state" or "jdata" key ends parsing here; fields set
            // before the failing key keep their new values.
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // A version that is not all digits once the dots are removed is only logged as well.
            e.printStackTrace();
        }
    }


}
