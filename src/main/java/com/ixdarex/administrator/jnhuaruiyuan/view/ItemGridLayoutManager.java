package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The grid of question categories: as tall as all its rows, inside the scrolling page, so it does
 * not scroll by itself.
 */
public class ItemGridLayoutManager extends GridLayoutManager {

    public ItemGridLayoutManager(Context context, int spanCount, RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        super(context, spanCount);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
