/*
 * Finds the pull-to-refresh list and its frame layout in a given view and stores them in static
 * fields, which each construction overwrites.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.R;

public class RefreshUtils {
    public static PullToRefreshListView shua_recy;
    public static FrameLayout shualayout;

    public RefreshUtils(View view) {
        shualayout = (FrameLayout) view.findViewById(R.id.shualayout);
        shua_recy = (PullToRefreshListView) view.findViewById(R.id.shua_recy);
    }
}
