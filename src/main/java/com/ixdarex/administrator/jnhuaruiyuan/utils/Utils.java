package com.ixdarex.administrator.jnhuaruiyuan.utils;

/**
 * 防止按钮连续点击
 */
public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** true when this click comes within a second of the last one */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
