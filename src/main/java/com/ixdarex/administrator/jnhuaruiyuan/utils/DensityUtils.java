package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;

/**
 * dp to px for the screen's density.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
