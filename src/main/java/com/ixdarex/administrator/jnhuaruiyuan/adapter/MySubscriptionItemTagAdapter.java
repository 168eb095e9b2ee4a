/*
 * Shows each subscription condition string as one text item in the horizontal tag list inside a
 * subscription card.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * 我的订阅项内部的订阅条件列表
 */
public class MySubscriptionItemTagAdapter extends BaseRecyclerAdapter<String> {

    public MySubscriptionItemTagAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
        // The item string is the display text itself; no formatting is applied.
        holder.getTextView(R.id.text_tv).setText(item);
    }
}
