/*
 * RecyclerView that, on each touch event it dispatches, asks its nearest ViewPager ancestor not to
 * intercept, so the gesture stays with the list instead of the pager.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewParent;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Climbs the parent chain from this view and stops at the first ViewPager, or when
        // getParent returns null at the top.
        ViewParent parent = this;
        while (parent != null) {
            parent = parent.getParent();
            if (parent instanceof ViewPager) {
                // 请求父类不拦截事件
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            } else {
                continue;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
