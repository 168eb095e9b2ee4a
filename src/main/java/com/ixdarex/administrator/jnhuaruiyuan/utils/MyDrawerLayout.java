/*
 * Drawer layout that rewrites both incoming measure specs to EXACTLY and keeps their sizes, so it
 * can be placed where a parent measures it with WRAP_CONTENT or inside a scrolling container.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

public class MyDrawerLayout extends DrawerLayout {


    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 宽高都按 EXACTLY 测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY);
        int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        // The support DrawerLayout throws when it is measured with a non-EXACTLY spec, so the
        // rewrite has to happen before delegating. An UNSPECIFIED spec whose size is 0 yields a
        // zero-sized layout.
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }
}
