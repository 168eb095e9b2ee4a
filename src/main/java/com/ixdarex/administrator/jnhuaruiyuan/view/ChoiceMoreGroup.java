package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import java.util.Map;

/**
 * Car colour on the filter page (SlectActivity). Each value holds the name under "colorgr" and a
 * colour or drawable resource under "color", shown as a swatch before the name. A pick stages the
 * index as "colorcount" and the colour name ("" for 不限) as "colorname" in the "selectque"
 * preferences.
 */
public class ChoiceMoreGroup extends ChoiceRadioGroup<Map<String, Object>> {
    /** The colour name last picked; SlectActivity clears it. */
    public static String valuesnum = "";

    public ChoiceMoreGroup(Context context) {
        this(context, null);
    }

    public ChoiceMoreGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSelected(int index) {
        unselectAll();
    }

    @Override
    protected String label(Map<String, Object> value) {
        return value.get("colorgr") + "";
    }

    @Override
    protected void decorate(MyRadio radio, Map<String, Object> value) {
        Drawable swatch = ContextCompat.getDrawable(getContext(), (Integer) value.get("color"));
        swatch.setBounds(0, 0, 24, 24);
        radio.setCompoundDrawables(swatch, null, null, null);
        radio.setCompoundDrawablePadding(6);
    }

    @Override
    protected void onPick(int index, String value) {
        valuesnum = value.equals("不限") ? "" : value;
        getContext().getSharedPreferences("selectque", Context.MODE_PRIVATE).edit()
                .putString("colorcount", index + "").putString("colorname", valuesnum).commit();
    }
}
