package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car-source group of SaleCarActivity (its static choicegoodGroup). ChoiceGoodGroup already
 * does this group's work and drives SaleCarActivity.choicegoodGroup, so this is that class under
 * the name SaleCarActivity uses.
 */
public class ChoiceSaleGoodGroup extends ChoiceGoodGroup {

    public ChoiceSaleGoodGroup(Context context) {
        super(context);
    }

    public ChoiceSaleGoodGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
