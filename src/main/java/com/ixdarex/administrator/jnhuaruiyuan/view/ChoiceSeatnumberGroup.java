package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seat count on the filter page (SlectActivity). A pick stages the index as "seatcount" and the
 * number of seats ("5座" gives "5") as "seatvaluesnum" in the "selectque" preferences.
 */
public class ChoiceSeatnumberGroup extends ChoiceRadioGroup<String> {

    public ChoiceSeatnumberGroup(Context context) {
        this(context, null);
    }

    public ChoiceSeatnumberGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSelected(int index) {
        unselectAll();
    }

    @Override
    protected void onPick(int index, String value) {
        getContext().getSharedPreferences("selectque", Context.MODE_PRIVATE).edit()
                .putString("seatcount", index + "").putString("seatvaluesnum", value.replace("座", "")).commit();
    }
}
