/*
 * Sets up third-party services when the process starts: push, xUtils, usage statistics, the image
 * loader and crash reporting. It also loads two icon fonts into static fields and offers a helper
 * that lists permissions the user has not yet granted. getInstance returns the object stored in
 * onCreate, so it is null before that. The process name read from /proc decides whether this
 * process uploads crash reports.
 */
package com.ixdarex.administrator.jnhuaruiyuan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.mob.MobApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MyApplication extends MobApplication {
    /**
     * Set in onCreate; until then getInstance returns null.
     */
    private static MyApplication instance;
    /**
     * Static so views can use the font without the instance; loaded once in onCreate.
     */
    public static Typeface iconTypeFace;
    public static Typeface typicon;

    public static synchronized MyApplication getInstance() {

        return instance;
    }
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate starts the SDKs.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK calls below, so getInstance already returns this object while
        // they run.
        instance = this;
        //注册极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //xUtils初始化
        x.Ext.init(this);

        // createFromAsset throws if the font file is absent from assets, which would abort
        // onCreate before the later setup.
        iconTypeFace = Typeface.createFromAsset(this.getAssets(),
                "fonts/Material-Design-Iconic-Font.ttf");
        typicon = Typeface.createFromAsset(this.getAssets(), "fonts/typicons.ttf");
        //统计SDK
        StatService.start(getApplicationContext());

        //初始化图片加载框架
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategyBuglyApp = new CrashReport.UserStrategy(context);
        // Only the main process uploads: its name equals the package name, while a process named
        // packageName + ":remote" gets false. If the name could not be read (null), upload stays
        // on.
        strategyBuglyApp.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategyBuglyApp);
    }

    /**
     * Returns the static field, which is the same font for every caller.
     */
    public Typeface getIconTypeFace() {
        return iconTypeFace;
    }


    /**
     * 根据Pid得到进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes; trim strips them, since it
            // removes every char up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid
                    + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // readLine returns null for an empty file, and that null is returned as is.
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as an unreadable file, falls through to return null.
            throwable.printStackTrace();
        } finally {
            // Runs on the early return too, so the reader is closed on every path.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds, in a fixed order, the list of permissions that the activity does not hold. The list
     * is empty when every one is granted, so callers can skip a runtime request in that case.
     */
    public List<String> getPermissionList(Activity activity) {
        List<String> mPermissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // INTERNET and the Wi-Fi and network state permissions are normal permissions, granted at
        // install when declared in the manifest, so on API 23 and later they usually pass this
        // check.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.INTERNET);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.CHANGE_WIFI_STATE);
        }
        return mPermissionList;
    }

}
