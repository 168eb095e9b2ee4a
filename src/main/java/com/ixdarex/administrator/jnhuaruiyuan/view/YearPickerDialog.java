/*
 * Date picker dialog that shows only year and month: it hides the day column and keeps the title
 * in the form year年month月.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

public class YearPickerDialog extends DatePickerDialog {
	 
    public YearPickerDialog(Context context, OnDateSetListener listener,
            int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        // Month values are zero-based, so monthOfYear 0 is shown as 1月.
        setTitle(year + "年" + (monthOfYear + 1) +"月");

        // The day column is found by position (first child of the first child, then index 2), so
        // this depends on the child order of the platform picker layout.
        ViewGroup ll = (ViewGroup) ((ViewGroup) getDatePicker()
                .getChildAt(0)).getChildAt(0); // 代表在DatePicker有个滚动条的线型布局
        View day = ll.getChildAt(2); //代表有滑动条日期的控件
        day.setVisibility(View.GONE); //隐藏日期滑动条
    }
 
    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // Super runs first so the dialog still tracks the new date, then the title is refreshed in
        // the same format.
        super.onDateChanged(view, year, month, day);
        setTitle(year + "年" + (month + 1) +"月");
    }
}
