package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry box of the custom price range (in 万元) on SellBottomFragment's price panel.
 */
public class YEditText extends EditText {

    public YEditText(Context context) {
        super(context);
    }

    public YEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
