// Stand-in for the codbking date picker's DatePick2Dialog (library not served): the date dialog
// with a clear button beside confirm, which tells the OnClearListener.
package com.codbking.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class DatePick2Dialog extends DatePickDialog {
    private OnClearListener onClearListener;

    public DatePick2Dialog(Context context) {
        super(context);
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    protected void addButtons(LinearLayout buttons) {
        addButton(buttons, android.R.id.button2, "清空").setOnClickListener(v -> {
            if (onClearListener != null) {
                onClearListener.onClear();
            }
        });
    }
}
