package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Emission standard on the filter page (SlectActivity). A pick stages the index as "emissioncount"
 * and the standard itself (e.g. 国Ⅳ) as "emission" in the "selectque" preferences.
 */
public class ChoiceEmissionGroup extends ChoiceRadioGroup<String> {

    public ChoiceEmissionGroup(Context context) {
        this(context, null);
    }

    public ChoiceEmissionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSelected(int index) {
        unselectAll();
    }

    @Override
    protected void onPick(int index, String value) {
        getContext().getSharedPreferences("selectque", Context.MODE_PRIVATE).edit()
                .putString("emissioncount", index + "").putString("emission", value).commit();
    }
}
