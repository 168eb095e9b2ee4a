package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How long ago an article was published, from its "yyyy-MM-dd HH:mm:ss" date: 刚刚 within a minute,
 * then minutes, hours, days (up to 30) ago, and the date itself beyond that. Text that is not such
 * a date is returned as it is.
 */
public class FormatCurrentDataUtils {

    public static String getTimeRange(String mTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        try {
            date = format.parse(mTime);
        } catch (ParseException | NullPointerException e) {
            return mTime;
        }
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 60 * 60) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 24 * 60 * 60) {
            return seconds / 3600 + "小时前";
        } else if (seconds < 30L * 24 * 60 * 60) {
            return seconds / 86400 + "天前";
        }
        return mTime.substring(0, 10);
    }
}
