/*
 * Offers three static presets that set up an Activity's status bar through StatusBarUtil, and each
 * one first decides whether the root view fits system windows. The first makes the bar translucent
 * and requests the dark theme, and it paints a semi-transparent black bar only when that request
 * returns false. The other two paint a color resource and call setStatusBarDarkTheme with false.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils.state;

import android.app.Activity;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class StateColorPublic {
    public Boolean isDarkMode = true;


    public static void statecolor(Activity context){
        StatusBarUtil.setRootViewFitsSystemWindows(context,true);
        StatusBarUtil.setTranslucentStatus(context);
        if (!StatusBarUtil.setStatusBarDarkTheme(context,true)){
            // 0x55000000 is an ARGB int: alpha 0x55 (85 of 255) over black.
            StatusBarUtil.setStatusBarColor(context,0x55000000);
        }


    }

    public static void statebluecolor(Activity context){
        StatusBarUtil.setRootViewFitsSystemWindows(context,true);
        StatusBarUtil.setStatusBarColor(context, context.getResources().getColor(R.color.colorPrimary));
        StatusBarUtil.setStatusBarDarkTheme(context,false);
    }

    public static void stateqianbluecolor(Activity context){
        StatusBarUtil.setRootViewFitsSystemWindows(context,false);
        StatusBarUtil.setStatusBarColor(context, context.getResources().getColor(R.color.colortransparent));
        StatusBarUtil.setStatusBarDarkTheme(context,false);
    }
}
