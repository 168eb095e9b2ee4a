/*
 * Opens a DatePickDialog, and when the user confirms, dismisses it and writes the chosen date into
 * the given TextView. The overloads differ in year range, start date, output format and, in one
 * case, range checks. Because each sets a null change listener, the view changes only on confirm.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDialogUtils {
    private static Boolean timeboolean = false;

    /**
     * The annotation tells lint that callers need API 24 (N). The output keeps only the year and
     * month in yyyy-MM form, so the picked day is dropped.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void showDatePickDialog(final Context context, DateType type, final TextView textView, int yearlimit) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置上下年分限制
        dialog.setYearLimt(yearlimit);
        //设置类型
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                // SimpleDateFormat uses the device's default locale and time zone, and MM and dd
                // zero-pad single digits.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                textView.setText( sdf.format(date));
            }
        });

        dialog.show();
    }
    /**
     * Works like the month picker but prints yyyy-MM-dd, and it carries no API annotation.
     */
    public static void showDateDayPickDialog(final Context context, DateType type, final TextView textView, int yearlimit) {
        final  DatePickDialog dialog = new DatePickDialog(context);
        //设置上下年分限制
        dialog.setYearLimt(yearlimit);
        //设置类型
        dialog.setType(type);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));
            }
        });

        dialog.show();
    }
    /**
     * Like the previous overload, but it also hands startdata to the dialog before showing it.
     */
    public static void showDateDayPickDialog(final Context context, DateType type, final TextView textView, int yearlimit,Date startdata) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置上下年分限制
        dialog.setYearLimt(yearlimit);
        //设置类型
        dialog.setType(type);
        dialog.setStartDate(startdata);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {

                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));

            }
        });

        dialog.show();
    }
    /**
     * The year limit is fixed at 100 rather than taken as a parameter. When the third argument's
     * static type is EditText, Java picks the EditText overload below instead, which sets no year
     * limit.
     */
    public static void showDateDayPickDialog1(final Context context, DateType type, final TextView textView,Date startdata) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置上下年分限制
        dialog.setYearLimt(100);
        //设置类型
        dialog.setType(type);
        dialog.setStartDate(startdata);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {

                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));

            }
        });

        dialog.show();
    }
    /**
     * Sets no year limit, which leaves the dialog's default, and prints in the yyyy年MM月dd日 form.
     */
    public static void showDateDayPickDialogtext(final Context context, DateType type, final TextView textView,Date startdata) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置类型
        dialog.setType(type);
        dialog.setStartDate(startdata);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                textView.setText(sdf.format(date));

            }
        });

        dialog.show();
    }

    /**
     * Same as the overload above, but the confirmed date is first checked against two optional
     * bounds, each with its own hint text.
     */
    public static void showDateDayPickDialogtext(final Context context, DateType type, final TextView textView,Date startdata,final Date lessThanData,final String lessThnahint,final Date moreThanDate,final  String moreThanhint) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置类型
        dialog.setType(type);
        dialog.setStartDate(startdata);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                // Both bounds are strict, so a date equal to lessThanData or moreThanDate passes.
                // An out-of-range date only shows the hint and leaves the text unchanged, and
                // because the dialog is already dismissed, the user must open it again.
                if(lessThanData != null && date.before(lessThanData)){
                    Toast.makeText(context, lessThnahint, Toast.LENGTH_SHORT).show();
                }else if(moreThanDate != null && date.after(moreThanDate)){
                    Toast.makeText(context, moreThanhint, Toast.LENGTH_SHORT).show();
                }else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    textView.setText(sdf.format(date));
                }
            }
        });

        dialog.show();
    }
    /**
     * Chosen over the TextView version when called with an EditText; unlike that version's limit
     * of 100, no year limit is set here.
     */
    public static void showDateDayPickDialog1(final Context context, DateType type, final EditText textView, Date startdata) {
        final DatePickDialog dialog = new DatePickDialog(context);
        //设置类型
        dialog.setType(type);
        dialog.setStartDate(startdata);
        dialog.setOnChangeLisener(null);
        //设置选择回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                dialog.dismiss();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));

            }
        });

        dialog.show();
    }
}
