package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shop type on the dealer sign-up screens (经纪公司, 4S店, 个人). A pick stores its index as the int
 * "shopcount" in the "select" preferences, which those screens read when they check and submit.
 */
public class ChoiceShopGroup extends ChoiceRadioGroup<String> {

    public ChoiceShopGroup(Context context) {
        this(context, null);
    }

    public ChoiceShopGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPick(int index, String value) {
        getContext().getSharedPreferences("select", Context.MODE_PRIVATE).edit().putInt("shopcount", index).commit();
    }
}
