/*
 * Attaches date pickers to the date filter's start and end fields. electDiao stores the activity
 * and calendar in static fields and sets listeners on SelectDay's static views, so SelectDay must
 * be constructed first. A tap opens a DatePickerDialog at the stored calendar's date and writes
 * the chosen date into the matching field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.ui.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public class SelectDiao {
    private static SelectDay mySelectDay;
    private static BaseActivity myActivity;
    private static Calendar mycalendar;

    /**
     * A repeated call replaces the stored activity, calendar and SelectDay, as well as the
     * listeners on both fields.
     */
    public static void electDiao(SelectDay mySelectDay, BaseActivity myActivity, Calendar mycalendar, Date myDate, Date mntime) {
        SelectDiao.myActivity = myActivity;
        SelectDiao.mycalendar = mycalendar;
        SelectDiao.mySelectDay = mySelectDay;
        SelectDay.select_start.setOnClickListener(new SelectOnClickListener());
        SelectDay.select_end.setOnClickListener(new SelectOnClickListener());
    }

    private static class SelectOnClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.select_start:
                    starttime();
                    break;
                case R.id.select_end:
                    endtime();
                    break;
            }
        }


        private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. No zero padding is added, so
                // month index 0 and day 7 give the text year-1-7.
                SelectDiao.mySelectDay.select_start.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        };
        private DatePickerDialog.OnDateSetListener Datelistenerend = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                SelectDiao.mySelectDay.select_end.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        };

        private void starttime() {
            // Picked dates are not written back to mycalendar, so every dialog opens at the date
            // of the calendar passed to electDiao.
            new DatePickerDialog(SelectDiao.myActivity, Datelistener, SelectDiao.mycalendar.get(Calendar.YEAR), SelectDiao.mycalendar.get(Calendar.MONTH), SelectDiao.mycalendar.get(Calendar.DATE)).show();
        }

        private void endtime() {
            new DatePickerDialog(SelectDiao.myActivity, Datelistenerend, SelectDiao.mycalendar.get(Calendar.YEAR), SelectDiao.mycalendar.get(Calendar.MONTH), SelectDiao.mycalendar.get(Calendar.DATE)).show();
        }
    }
}
