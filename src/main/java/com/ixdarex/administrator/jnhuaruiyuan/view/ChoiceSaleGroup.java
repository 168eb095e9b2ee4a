package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Sale status on the filter page (SlectActivity): 在售, 已售 or 不限. A pick stages the index as
 * "xiaocount" and the c_issale code as "salecount" in the "selectque" preferences; SlectActivity
 * copies them to "select" on confirm. 在售 is "0" (the list's default), 已售 "1", 不限 "" (no filter).
 */
public class ChoiceSaleGroup extends ChoiceRadioGroup<String> {

    public ChoiceSaleGroup(Context context) {
        this(context, null);
    }

    public ChoiceSaleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSelected(int index) {
        unselectAll();
    }

    @Override
    protected void onPick(int index, String value) {
        String salecount = value.equals("在售") ? "0" : value.equals("已售") ? "1" : "";
        getContext().getSharedPreferences("selectque", Context.MODE_PRIVATE).edit()
                .putString("salecount", salecount).putString("xiaocount", index + "").commit();
    }
}
