/*
 * Sets the push alias to the given user id, and each call uses the next number of a shared static
 * counter.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：登录后以用户 id 作别名，推送按用户送达
 */
public class JpushUtils {

    private static int sequence = 0;

    public static void jpushValue(Context context, String UI_ID) {
        JPushInterface.setAlias(context, ++sequence, UI_ID);
    }
}
