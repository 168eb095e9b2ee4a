/*
 * A LinearLayout that reserves the space of the system status bar, reading the bar's height from
 * the platform's status_bar_height dimension when it is constructed. An integer XML attribute
 * chooses the mode. With type 0, the default, the view measures itself exactly that tall and acts
 * as a spacer. With type 1 it measures normally but puts the height into its top padding, so its
 * children start below the bar.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class StatusBarHeightView extends LinearLayout {
    /**
     状态栏高度
     */
    private int statusBarHeight;
    /**
     类型
     */
    private int type;

    public StatusBarHeightView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context,@Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // getIdentifier returns 0 when the dimension is missing, which leaves statusBarHeight at
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }
        //如果attrs不为空，说明是在xml中进行的初始化
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Index 0 is the first attribute of the StatusBarHeightView styleable; if it is unset,
            // or the view is made without attrs, type stays 0.
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        if (type == 1) {
            //重新设置自己的padding值
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Type 0 ignores children and the height spec: width follows the parent's spec and height
        // is statusBarHeight, so below KitKat the view is 0 pixels tall.
        if (type == 0) {
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
