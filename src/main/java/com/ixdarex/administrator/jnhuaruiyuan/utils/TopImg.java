package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixdarex.administrator.jnhuaruiyuan.view.ToTopImageView;

/**
 * Joins a page's back-to-top button to its scrolling view: the button shows once the page is
 * scrolled down (ToTopImageView's limit height) and takes it back to the top when tapped.
 */
public class TopImg {

    public static void dingwei(ToTopImageView top, PullToRefreshScrollView scroll) {
        follow(top, scroll.getRefreshableView());
    }

    public static void dingwei1(ToTopImageView top, ScrollView scroll) {
        follow(top, scroll);
    }

    public static void dingwei2(ToTopImageView top, NestedScrollView scroll) {
        follow(top, scroll);
    }

    private static void follow(final ToTopImageView top, final View scroll) {
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                top.tellMe(scroll);
            }
        });
    }
}
