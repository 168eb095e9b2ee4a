package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;

/**
 * List divider (the theme's list divider between rows): the support library's
 * DividerItemDecoration under the name the reservation list uses. orientation 1 is VERTICAL.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
