// Stand-in for the codbking date picker's DatePickDialog (library not served): a dialog with a
// year, a month and (for TYPE_YMD) a day wheel and a confirm button. Years run from the start
// date's year less the year limit to that year plus the limit. The change listener hears the
// shown date when the dialog opens and on each wheel change. The dialog stays open on confirm;
// the callers dismiss it.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.codbking.widget.bean.DateType;

import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends Dialog {
    private DateType type = DateType.TYPE_YMD;
    private int yearLimit = 10;
    private final Calendar calendar = Calendar.getInstance();
    private OnSureLisener onSureLisener;
    private OnChangeLisener onChangeLisener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setStartDate(Date startDate) {
        calendar.setTime(startDate);
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout wheels = new LinearLayout(getContext());
        int y = calendar.get(Calendar.YEAR);
        year = wheel(wheels, Math.max(1, y - yearLimit), y + yearLimit, y);
        month = wheel(wheels, 1, 12, calendar.get(Calendar.MONTH) + 1);
        if (type == DateType.TYPE_YMD) {
            day = wheel(wheels, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        LinearLayout buttons = new LinearLayout(getContext());
        addButton(buttons, android.R.id.button1, "确定").setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(calendar.getTime());
            }
        });
        addButtons(buttons);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(buttons);
        setContentView(root);
        changed();
    }

    /** Room for more buttons beside the confirm button. */
    protected void addButtons(LinearLayout buttons) {
    }

    protected Button addButton(LinearLayout buttons, int id, String text) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private NumberPicker wheel(LinearLayout wheels, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> changed());
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Takes the wheels into the date, keeping the day within the month, and reports it. */
    private void changed() {
        int d = day != null ? day.getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(d, days));
        if (day != null) {
            day.setMaxValue(days);
        }
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(calendar.getTime());
        }
    }
}
