package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

/**
 * One option of the Choice*Group grids. A tap first hands the label to the listener, which clears
 * the whole group, and then marks this option selected. setTouch(1) shows it unselected, setTouch(2)
 * selected.
 */
public class MyRadio extends RadioButton {

    public interface OnValueChangedListner {
        void OnValueChanged(String value);
    }

    private OnValueChangedListner onValueChangedListner;

    public MyRadio(Context context) {
        this(context, null);
    }

    public MyRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTouch(1);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onValueChangedListner != null) {
                    onValueChangedListner.OnValueChanged(getText().toString());
                }
                setTouch(2);
            }
        });
    }

    public void setOnValueChangedListner(OnValueChangedListner onValueChangedListner) {
        this.onValueChangedListner = onValueChangedListner;
    }

    /**
     * 1 = unselected (grey frame and text), 2 = selected (orange frame and text on a light fill).
     */
    public void setTouch(int touch) {
        boolean selected = touch == 2;
        setChecked(selected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(6);
        background.setColor(Color.parseColor(selected ? "#fff1eb" : "#ffffff"));
        background.setStroke(2, Color.parseColor(selected ? "#ff6633" : "#dddddd"));
        setBackground(background);
        setTextColor(Color.parseColor(selected ? "#ff6633" : "#919191"));
    }
}
