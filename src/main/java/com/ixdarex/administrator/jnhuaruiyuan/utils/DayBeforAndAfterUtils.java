/*
 * Shifts a Date by whole days with a Calendar in the default time zone and locale, keeping the
 * time of day.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * The same moment one day later or one day earlier.
 */
public class DayBeforAndAfterUtils {

    public static Date getAfterDay(Date date) {
        return addDays(date, 1);
    }

    public static Date getBeforDay(Date date) {
        return addDays(date, -1);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH carries over into month and year; for example, 31 January plus
        // one day gives 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
