package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;

/**
 * Sets up the header menu (back button and the menu grid) of an inner screen, as TopUntils.topUtil
 * does for the screen's TopNeiMenuHeader.
 */
public class MenuUtil {

    public static void menuUtil(Context context) {
        AppCompatActivity activity = (AppCompatActivity) context;
        TopUntils.topUtil(activity, new TopNeiMenuHeader(activity.getWindow().getDecorView()));
    }
}
