package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.HomeBottomFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.SellBottomFragment;

/**
 * Price ranges of SellBottomFragment, the fragment twin of ChoicePriceGroup. A pick sets the
 * fragment's c_price ("1万以内" gives "0-1", "3-5万" gives "3-5", "30万以上" gives "30-1000", 不限
 * gives ""), shows the label, stores the index as "pricecountid" in the "select" preferences (where
 * the fragment reads it back), reloads the list from page 1 and closes the price panel.
 */
public class ChoicePriceFragGroup extends ChoiceRadioGroup<String> {
    /** The group last built; the fragment clears it through the static clearSelected. */
    private static ChoicePriceFragGroup shown;

    public ChoicePriceFragGroup(Context context) {
        this(context, null);
    }

    public ChoicePriceFragGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setView(Context context) {
        super.setView(context);
        shown = this;
    }

    public static void clearSelected(int index) {
        if (shown != null) {
            shown.unselectAll();
        }
    }

    @Override
    protected void onPick(int index, String value) {
        // strip the Chinese characters, leaving only the numeric range
        String range = value.replaceAll("[一-龥]", "");
        if (range.equals("1")) {
            range = "0-1";
        } else if (range.equals("30")) {
            range = "30-1000";
        }
        SellBottomFragment.c_price = range;
        SellBottomFragment.pricetext.setText(value);
        SellBottomFragment.pricetext.setTextColor(Color.parseColor(range.equals("") ? "#565555" : "#ff6633"));
        SellBottomFragment.priceimg.setImageResource(R.mipmap.top);
        SellBottomFragment.pricecount = 1;
        getContext().getSharedPreferences("select", Context.MODE_PRIVATE).edit().putInt("pricecountid", index).commit();
        SellBottomFragment.p_pageindex = 1;
        SellBottomFragment.xutilsCar(HomeBottomFragment.C_ID);
        SellBottomFragment.choicepriceli.setVisibility(GONE);
    }
}
