package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * "Back to top" button of a scrolling page. tellMe(scrollView) is called as the page moves: the
 * button shows once the page is scrolled more than the limit height and hides above it, and keeps
 * checking while a fling goes on. A tap scrolls the page back to the top. clearCallBacks stops the
 * checks (onDestroy).
 */
public class ToTopImageView extends ImageView implements View.OnClickListener {
    private int limitHeight = 800;
    private View scrollView;
    private int lastScrollY = -1;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            int scrollY = scrollView.getScrollY();
            setVisibility(scrollY > limitHeight ? VISIBLE : GONE);
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                postDelayed(this, 50);
            }
        }
    };

    public ToTopImageView(Context context) {
        this(context, null);
    }

    public ToTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setVisibility(GONE);
    }

    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
    }

    /** The scrolling view of the page: a ScrollView, or a NestedScrollView (via TopImg). */
    public void tellMe(View scrollView) {
        this.scrollView = scrollView;
        removeCallbacks(check);
        lastScrollY = -1;
        post(check);
    }

    public void clearCallBacks() {
        removeCallbacks(check);
    }

    @Override
    public void onClick(View v) {
        if (scrollView instanceof ScrollView) {
            ((ScrollView) scrollView).smoothScrollTo(0, 0);
        } else if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        setVisibility(GONE);
    }
}
