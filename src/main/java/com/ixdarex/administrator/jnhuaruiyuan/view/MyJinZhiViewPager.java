package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that cannot be swiped (禁止滑动): pages change only through setCurrentItem, e.g. from the
 * bottom navigation.
 */
public class MyJinZhiViewPager extends ViewPager {

    public MyJinZhiViewPager(Context context) {
        super(context);
    }

    public MyJinZhiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
