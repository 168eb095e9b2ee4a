/*
 * Base class for the app's screens. On creation it records the current activity in a static field,
 * asks for storage permission and sets the status bar colour. It also shares one toast for all
 * messages and keeps font scaling at the default.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ixdarex.administrator.jnhuaruiyuan.utils.SDJurisdictionUtils;
import com.ixdarex.administrator.jnhuaruiyuan.utils.state.StatusBarUtil;
import com.yiguo.toast.Toast;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set again in each onCreate and onResume, so it points at the activity created or resumed
     * most recently. showToast and subclasses use it as their context.
     */
    public static BaseActivity newInstance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newInstance = this;
        SDJurisdictionUtils.verifyStoragePermissions(this);
        StatusBarUtil.setStatusBarColor(this,-4079167);
    }

    @Override
    protected void onResume() {
        super.onResume();
        newInstance = this;
    }
    private static Toast toast;
    /**
     * Reuses one toast, so a new message replaces the text on screen instead of adding another
     * toast to the queue.
     */
    public static void showToast(String msg) {
        if(toast==null){
            // The toast is created once with the application context, which is kept for every
            // later message.
            toast = Toast.makeText(newInstance.getApplicationContext(), msg, 0);
        }else{
            toast.setText(msg);
        }
        toast.show();
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults puts fontScale back to 1.0, so every call to getResources undoes any font
        // size chosen in the system settings.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());

        return resources;
    }
}
