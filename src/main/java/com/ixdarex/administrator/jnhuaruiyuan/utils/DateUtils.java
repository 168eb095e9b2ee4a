/*
 * Converts between date text in many fixed patterns, Unix timestamps in seconds held as decimal
 * strings, and Chinese weekday or relative-time labels. Parsing methods turn patterned text into
 * seconds with getTime() / 1000, and formatting methods multiply seconds by 1000 to rebuild a
 * Date; several wrappers chain one step into the other. The class has no fields, and every method
 * builds its own SimpleDateFormat or Calendar, so calls share no formatter state. All parsing and
 * formatting use the default time zone, so the same text yields different seconds on devices in
 * different zones. Parse failures are printed and then become null, "" or a null weekday,
 * depending on the method.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Most members are static, but data, timesOne, division and weekOne are instance methods, so
 * callers need a DateUtils object to reach them.
 */
public class DateUtils {

    /**
     * Formats the current instant in the default time zone at second precision; the output has the
     * same shape as getTodayDateTime.
     */
    public static String initday(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Keeps only the calendar day of the current instant, for example "2020-03-05".
     */
    public static String initdaynohover(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Parsing and reformatting with one pattern normalises the text: SimpleDateFormat accepts
     * single-digit fields, so "2020-3-5" comes back as "2020-03-05". Text after the date, as in
     * "2020-03-05 14:30", is ignored. Text that cannot be parsed yields "" rather than null.
     */
    public static String hourdayString(String str){
        String re_time =null;
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = format.parse(str);
            re_time = format.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            re_time = "";
        }
        return re_time;
    }

    /**
     * Same normalisation for the Chinese day pattern, so "2020年3月5日" becomes "2020年03月05日";
     * unparseable text yields "".
     */
    public static String hourdaychiString(String str){
        String re_time =null;
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日");
        Date d;
        try {
            d = format.parse(str);
            re_time = format.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            re_time = "";
        }
        return re_time;
    }

    /**
     * Runs two steps: the text is parsed to seconds, and yearmdayString then formats those seconds
     * back as yyyy-MM-dd. If parsing fails, times is null and Long.valueOf in the second step
     * throws NumberFormatException to the caller, because that step is outside the try.
     */
    public static String timeyeardayString(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String times=null;
        try {
            // Dividing the millisecond value by 1000 gives seconds, so 1500000000000 becomes
            // "1500000000".
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        times =yearmdayString(times);
        return times;
    }

    /**
     * Converts a full timestamp to the Chinese day form: "2020-03-05 14:30:00" passes through
     * seconds and timeday to become "2020年03月05日". The clock part is dropped.
     */
    public static String timeyeardayziString(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        times =timeday(times);
        return times;
    }

    /**
     * timewek formats only yyyy-MM-dd, so "2020-03-05 14:30:00" becomes "2020-03-05"; no weekday
     * is added.
     */
    public static String timeyeardaywekString(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        times =timewek(times);
        return times;
    }



    /**
     * Reduces a full timestamp to its year with a suffix, so "2020-03-05 14:30:00" becomes
     * "2020年".
     */
    public static String timeyearString(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        times =yearyString(times);
        return times;
    }

    /**
     * Uses Long.valueOf, so it accepts the whole long range of seconds, unlike the siblings that
     * call Integer.parseInt.
     */
    public static String yearmdayString(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));
    }


    /**
     * Gives only the year with the 年 suffix, for example "2020年", for a count of seconds.
     */
    public static String yearyString(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年");
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the chain below maps
     * those values to Chinese names; "2020-03-05" gives "星期四". On a parse failure day stays 0, no
     * branch matches and null is returned.
     */
    public static String weekOne1(String time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        int day = 0;
        try {
            Date data = format.parse(time);
            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            day=cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (day==1){
            return "星期日";
        }else if (day==2){
            return "星期一";
        }else if (day==3){
            return "星期二";
        }else if (day==4){
            return "星期三";
        }else if (day==5){
            return "星期四";
        }else if (day==6){
            return "星期五";
        }else if (day==7){
            return "星期六";
        }
        return null;
    }

    /**
     * Same pattern as initday, but the locale is passed explicitly as the device default.
     */
    public  static String getTodayDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }


    /**
     * Instance method that turns the full Chinese pattern into seconds, for example
     * "2020年03月05日14时30分00秒". It returns null when parsing fails.
     */
    public String data(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }


    /**
     * Minute-precision input such as "2020-03-05-14-30"; the seconds field of the parsed time is
     * zero.
     */
    public static String dataOneminutes(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into seconds. datatime and newdatatime have the same body, so
     * all three return equal results for equal input.
     */
    public static String dataOnes(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Day-only Chinese input gives the seconds of local midnight on that day; null on failure.
     */
    public static String dataminute(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Same pattern and result as dataOnes.
     */
    public static String datatime(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Same pattern and result as dataOnes.
     */
    public static String newdatatime(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Month-only input resolves to the first day of the month at local midnight, so "2020年03月"
     * gives the seconds for 2020-03-01 00:00:00.
     */
    public static String datamouth(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }



    /**
     * Month and day of today only, for example "03月05日"; the year is not included.
     */
    public  static String getTodayDateTimes() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * The output pattern is the one that dataOne, weekOne and changeweekOne1 parse, so this string
     * can be passed to them directly.
     */
    public static String getCurrentTime_Today() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        return simpleDateFormat.format(new Date());
    }



    /**
     * Inverse of getCurrentTime_Today: "2020-03-05-14-30-00" becomes its seconds, or null if the
     * text does not match.
     */
    public static String dataOne(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /** 将 yyyy-MM-dd 格式的时间转为秒级时间戳 */
    public static String dataday(String time){
        // Day precision: the result is local midnight, so the same text gives different seconds in
        // different time zones.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    /**
     * Year-month input resolves to the first day of that month at local midnight.
     */
    public static String datamou(String time){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    public static String getTimestamp(String time, String type) { //type为日期格式, 如 yyyy-MM-dd-HH-mm-ss
        // An invalid pattern in type makes the SimpleDateFormat constructor throw
        // IllegalArgumentException; that happens before the try, so it reaches the caller instead
        // of producing null.
        SimpleDateFormat sdr = new SimpleDateFormat(type, Locale.CHINA);
        String times=null;
        try {
            times = (sdr.parse(time).getTime() / 1000L)+"";
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }


    /**
     * Formats seconds as the full Chinese pattern; Long.parseLong allows any long value. The
     * output can be fed back to data or week.
     */
    public static String times(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long seconds = Long.parseLong(time);
        return sdr.format(new Date(seconds * 1000L));
    }
    /**
     * Integer.parseInt limits the input to int range, and multiplying by 1000L is done in long, so
     * the product cannot overflow. In a UTC+8 zone, "90" gives "08:01".
     */
    public static String minute(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Seconds to "yyyy-MM-dd HH:mm"; the input must fit in an int.
     */
    public static String timedate(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Same output as yearmdayString, for example "2020-03-05".
     */
    public static String timewek(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    /**
     * Produces two spaces between the date and the clock, for example "2020年03月05日  14:30".
     */
    public static String timet(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }


    /**
     * Hour and minute only; the input must fit in an int.
     */
    public static String timeminu(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Formats seconds as the Chinese day form, for example "2020年03月05日". Its output is the input
     * week1 expects.
     */
    public static String timeday(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日");
        long seconds = Long.parseLong(time);
        return sdr.format(new Date(seconds * 1000L));
    }



    /**
     * Year and month in Chinese form, for example "2020年03月".
     */
    public static String yearday(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Month and day separated by a dot, for example "03.05".
     */
    public static String timedian(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("MM.dd");
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    /**
     * Month and day separated by a hyphen, for example "03-05".
     */
    public static String timeri(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }


    public static String timeyear(String time) {
        // Only null, "" and the literal text "null" are turned into ""; any other non-numeric text
        // still reaches Long.valueOf and throws NumberFormatException.
        if (time == null || "".equals(time) || "null".equals(time)) {
            return "";
        } else {

            @SuppressWarnings("unused")
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy");
            long seconds = Long.valueOf(time);
            return sdr.format(new Date(seconds * 1000L));

        }
    }
    /**
     * A comma separates date and clock, for example "2020/03/05,14:30".
     */
    public static String timeslash(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Date with slashes, for example "2020/03/05"; the input can be any long.
     */
    public static String timeslashData(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd");
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));
    }

    /**
     * Same output as minute.
     */
    public static String timeMinute(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }


    /**
     * The date has no separators, for example "20200305 14:30".
     */
    public static String tim(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * Same output as timedate.
     */
    public static String time(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    /**
     * @param tim 传入时间long值
     * @return
     */
    public static String times(long tim) {
        // '#' is not a SimpleDateFormat pattern letter, so it passes through as literal text and
        // is then replaced by the short weekday. The argument is in milliseconds, not seconds, and
        // the result looks like "03月05日  周四  14:30". replaceAll reads "#" as a plain character,
        // and the weekday text contains no '$' or '\', so the replacement is inserted as is.
        String weekNum = "#";
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  #  HH:mm");
        weekNum = sdf.format(new Date(tim)).replaceAll("#", getWeek(tim));
        return weekNum;
    }

    /**
     * Computes the weekday in the default time zone. The checks are independent ifs, but
     * DAY_OF_WEEK has exactly one value from 1 to 7, so exactly one short name is appended.
     */
    private static String getWeek(long tim) {
        String Week = "";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(tim));
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week += "周日";
        }
        if (wek == 2) {
            Week += "周一";
        }
        if (wek == 3) {
            Week += "周二";
        }
        if (wek == 4) {
            Week += "周三";
        }
        if (wek == 5) {
            Week += "周四";
        }
        if (wek == 6) {
            Week += "周五";
        }
        if (wek == 7) {
            Week += "周六";
        }
        return Week;
    }

    /**
     * Instance method whose output pattern matches what dataOne and weekOne parse, so seconds can
     * go out through it and come back through them.
     */
    public String timesOne(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }
    /**
     * Seconds to "yyyy-MM-dd"; the input must fit in an int.
     */
    public static String timesTwo(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));
    }

    public static String[] timestamp(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // Splitting on any of the six Chinese unit characters gives the numeric fields:
        // "2020年03月05日14时30分00秒" becomes {"2020","03","05","14","30","00"}. The empty text after
        // the final 秒 is dropped by split, so the array has six entries.
        int i = Integer.parseInt(time);
        String str = sdr.format(new Date(i * 1000L));
        String[] s = str.split("[年月日时分秒]");
        return s;

    }


    /**
     * Expects milliseconds as text and uses any SimpleDateFormat pattern given in type; an invalid
     * pattern throws IllegalArgumentException.
     */
    public static String getDateTimeByMillisecond(String millisecond, String type) {
        Date date = new Date(Long.valueOf(millisecond));
        SimpleDateFormat sdfTime = new SimpleDateFormat(type);
        String timeStr = sdfTime.format(date);
        return timeStr;
    }


    // 时间分割
    public String[] division(String time) {
        // Any text the unit characters split works, so "2020年03月05日" gives {"2020","03","05"}.
        String[] s = time.split("[年月日时分秒]");
        return s;

    }

    //  时间转周
    public static String changeweek(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // The seconds are formatted to text and parsed back with the same pattern, which keeps the
        // instant to the second, so the weekday belongs to that instant in the default zone. If
        // parsing somehow failed, dayOfWeek would stay 0 and null would be returned.
        int i = Integer.parseInt(time);
        String str = sdr.format(new Date(i * 1000L));
        int dayOfWeek=0;

        try {
            Date data = sdr.parse(str);
            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            dayOfWeek=cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dayOfWeek==1){
            return "星期日";
        }else if (dayOfWeek==2){
            return "星期一";
        }else if (dayOfWeek==3){
            return "星期二";
        }else if (dayOfWeek==4){
            return "星期三";
        }else if (dayOfWeek==5){
            return "星期四";
        }else if (dayOfWeek==6){
            return "星期五";
        }else if (dayOfWeek==7){
            return "星期六";
        }
        return null;
    }


    /**
     * 时间转周
     *
     * 秒级时间戳按 filed 格式化, 后接星期
     * @param time
     * @return
     */
    public static String getDateAndWeek(String time, String filed){
        // Appending "000" turns seconds text into milliseconds text, for example "1583389800" into
        // "1583389800000". Two spaces then separate the formatted date from the weekday.
        // changeweekOne needs the seconds to fit in an int.
        return getDateTimeByMillisecond(time + "000", filed) + "  " + changeweekOne(time);
    }
    public static String changeweekOne(String time) {
        @SuppressWarnings("unused")
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        // Round-tripping through yyyy-MM-dd moves the instant to local midnight of the same day,
        // which leaves the weekday unchanged.
        int i = Integer.parseInt(time);
        String str = sdr.format(new Date(i * 1000L));
        int dayOfWeek=0;

        try {
            Date data = sdr.parse(str);
            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            dayOfWeek=cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dayOfWeek==1){
            return "星期日";
        }else if (dayOfWeek==2){
            return "星期一";
        }else if (dayOfWeek==3){
            return "星期二";
        }else if (dayOfWeek==4){
            return "星期三";
        }else if (dayOfWeek==5){
            return "星期四";
        }else if (dayOfWeek==6){
            return "星期五";
        }else if (dayOfWeek==7){
            return "星期六";
        }
        return null;
    }

    /**
     * 时间转周
     * @param time
     * @return
     */
    public static String changeweekOne1(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // Same round trip as changeweek, but through the hyphenated pattern that
        // getCurrentTime_Today and timesOne produce.
        int i = Integer.parseInt(time);
        String str = sdr.format(new Date(i * 1000L));
        int dayOfWeek=0;

        try {
            Date data = sdr.parse(str);
            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            dayOfWeek=cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dayOfWeek==1){
            return "星期日";
        }else if (dayOfWeek==2){
            return "星期一";
        }else if (dayOfWeek==3){
            return "星期二";
        }else if (dayOfWeek==4){
            return "星期三";
        }else if (dayOfWeek==5){
            return "星期四";
        }else if (dayOfWeek==6){
            return "星期五";
        }else if (dayOfWeek==7){
            return "星期六";
        }
        return null;
    }

    /**
     * Current time to the minute, for example "2020-03-05 14:30".
     */
    public static String getCurrentTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Accepts the output of times(String); unparseable text leaves day at 0 and gives null.
     */
    public static String week(String time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        int day = 0;
        try {
            Date data = format.parse(time);

            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            day = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (day==1){
            return "星期日";
        }else if (day==2){
            return "星期一";
        }else if (day==3){
            return "星期二";
        }else if (day==4){
            return "星期三";
        }else if (day==5){
            return "星期四";
        }else if (day==6){
            return "星期五";
        }else if (day==7){
            return "星期六";
        }

        return null;
    }

    /**
     * Accepts the Chinese day form that timeday produces; null on a parse failure.
     */
    public static String week1(String time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日");
        int day = 0;
        try {
            Date data = format.parse(time);

            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            day = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (day==1){
            return "星期日";
        }else if (day==2){
            return "星期一";
        }else if (day==3){
            return "星期二";
        }else if (day==4){
            return "星期三";
        }else if (day==5){
            return "星期四";
        }else if (day==6){
            return "星期五";
        }else if (day==7){
            return "星期六";
        }

        return null;
    }


    /**
     * Instance method that reads the hyphenated form produced by getCurrentTime_Today and
     * timesOne; null on a parse failure.
     */
    public String weekOne(String time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        int day = 0;
        try {
            Date data = format.parse(time);

            Calendar cal =Calendar.getInstance();
            cal.setTime(data);
            day = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (day==1){
            return "星期日";
        }else if (day==2){
            return "星期一";
        }else if (day==3){
            return "星期二";
        }else if (day==4){
            return "星期三";
        }else if (day==5){
            return "星期四";
        }else if (day==6){
            return "星期五";
        }else if (day==7){
            return "星期六";
        }

        return null;
    }


    /**
     * Builds a short relative label by comparing the date with now and with the day string taken
     * from DayBeforAndAfterUtils.getBeforDay(nowdate). Minute and hour labels apply only when both
     * fall on the same calendar day. A match with that earlier day gives "昨天", and anything else
     * gives "MM月dd日".
     */
    public static String minitce(Date dates){
        Date nowdate = new Date();
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatHou =new SimpleDateFormat("HH");
        SimpleDateFormat formatYear =new SimpleDateFormat("yyyy");
        SimpleDateFormat formattime =new SimpleDateFormat("MM月dd日");
        SimpleDateFormat formattimeday =new SimpleDateFormat("yyyy-MM-dd");

        String nowday = formattimeday.format(nowdate);   //当前的日期
        String otherday = formattimeday.format(dates);   //要比较的日期

        String afderday = formattimeday.format(DayBeforAndAfterUtils.getBeforDay(nowdate));  //时间减一的日期

        long differnow = nowdate.getTime() - dates.getTime();
        // The difference is cut to whole seconds and cast to int, so the thresholds below compare
        // seconds.
        int ways = (int) (differnow / 1000);
        MyLog.i("当前的日期","afderday="+afderday+"nowday="+nowday+"otherday="+otherday);

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(dates);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);//时
        // Integer division rounds down: 125 s gives "2分钟前", 30 s gives "0分钟前", and 7300 s on the
        // same day gives "2小时前".
        if (ways<=60*60 && nowday.equals(otherday)){
            return ways/60+"分钟前";
        }else if (ways<=60*60*24 && nowday.equals(otherday)){
            return ways/60/60+"小时前";
        }else if (afderday.equals(otherday)){
            return   "昨天";
        }else
            return formattime.format(dates);
    }

    /**
     * Gives a finer label than minitce. Small same-day gaps map to fixed steps; other same-day
     * times get a part-of-day word plus HH:mm. Other days show "MM月dd日" within the current year
     * and yyyy-MM-dd otherwise. No "yesterday" case exists here.
     */
    public static String yeardayhouthmouth(Date dates){
        Date nowdate = new Date();
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format_hours =new SimpleDateFormat("HH:mm");
        SimpleDateFormat formatYear =new SimpleDateFormat("yyyy");
        SimpleDateFormat formattime =new SimpleDateFormat("MM月dd日");
        SimpleDateFormat formattimeday =new SimpleDateFormat("yyyy-MM-dd");

        String timeAllNow =format.format(dates);  //传入的时间
        int yearNow = Integer.parseInt(formatYear.format(nowdate));   //当前年
        int yearOhter  = Integer.parseInt(formatYear.format(dates));   //发布的年
        String nowday = formattimeday.format(nowdate);   //当前的日期
        String otherday = formattimeday.format(dates);   //要比较的日期

        long differnow = nowdate.getTime() - dates.getTime();  //获取的是毫秒

        int ways = (int) (differnow / 1000);

        MyLog.i("相差的秒数",ways+"-----------"+nowdate.getTime()+"---"+dates.getTime());

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(dates);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);//时
        MyLog.i(format.format(dates)+"--hour",hour+"-----------");

        MyLog.i("是否是当天时间",nowday.equals(otherday)+"-----------"+nowday+"--"+otherday);
        // The order of checks matters because each step catches everything below its bound: 8 s
        // gives "刚刚", 45 s gives "1分钟前", 200 s gives "5分钟前", and 480 s gives "10分钟前".
        if (ways<=10 && nowday.equals(otherday)){
            return "刚刚";
        }else if (ways<=60 && nowday.equals(otherday)){
            return "1分钟前";
        }else if (ways<=60*5 && nowday.equals(otherday)){
            return "5分钟前";
        }else if (ways<=60*10 && nowday.equals(otherday)){
            return "10分钟前";
        }else if (ways<=60*60*24 && (hour>=0&&hour<5) && nowday.equals(otherday)){
            if ("00:00".equals(format_hours.format(dates))){
                return "凌晨 0点";
            }
            return "凌晨 "+format_hours.format(dates);
        }else if (ways<=60*60*24 && (hour>=5&&hour<12) && nowday.equals(otherday)){
            return "上午 "+format_hours.format(dates);
        }else if (ways<=60*60*24 && (hour>=12&&hour<13) && nowday.equals(otherday)){
            return "中午 "+format_hours.format(dates);
        }else if (ways<=60*60*24 && (hour>=13&&hour<17) && nowday.equals(otherday)){
            return "下午 "+format_hours.format(dates);
        }else if (ways<=60*60*24 && (hour>=17) && nowday.equals(otherday)){
            return "晚上 "+format_hours.format(dates);
        }else if (yearNow-yearOhter==0){
            return   formattime.format(dates);
        }else
            return formattimeday.format(dates);
    }
}
