/*
 * ViewPager subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one allows inflation from XML.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager type of IndustryInformationFragment's vp field.
 */
public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
