/*
 * Static countdown helpers that drive a TextView from a CountDownTimer ticking once a second,
 * disabling the view until the time runs out. Each starter stores its timer in the shared static
 * field, overwriting the last one without cancelling it. formatTime renders remaining milliseconds
 * as HH:MM:SS, prefixed with a day count when at least one day remains.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class DaoJiShi {
    public static CountDownTimer timer;

    /**
     * 倒计时
     * @param lengthtime
     * @param yanzhengma
     */
    public static void daojishi(long lengthtime, final TextView yanzhengma) {
        // lengthtime is in seconds; the label shows the whole seconds left, truncated by the
        // integer division.
        timer = new CountDownTimer(lengthtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                yanzhengma.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                yanzhengma.setEnabled(false);
            }

            @Override
            public void onFinish() {
                yanzhengma.setEnabled(true);
                yanzhengma.setText("获取验证码");
            }
        };
        timer.start();
    }
    /**
     * Identical to daojishi except that the timer is returned, so the caller can cancel it.
     */
    public static CountDownTimer daojishicount(long lengthtime, final TextView yanzhengma) {
        timer = new CountDownTimer(lengthtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                yanzhengma.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                yanzhengma.setEnabled(false);
            }

            @Override
            public void onFinish() {
                yanzhengma.setEnabled(true);
                yanzhengma.setText("获取验证码");
            }
        };
        timer.start();
        return timer;
    }

    /**
     * 倒计时
     * @param lengthtime
     * @param fenzhong
     */
    public static void daojishishifen(long lengthtime, final TextView fenzhong,final String str) {
        timer = new CountDownTimer(lengthtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fenzhong.setText(str+formatTime(millisUntilFinished));
                fenzhong.setEnabled(false);
            }
            @Override
            public void onFinish() {
                // Re-enables the view but leaves the last tick's text in place.
                fenzhong.setEnabled(true);
            }
        };
        timer.start();
    }
    public interface CountDownTimerCallback {
        void onTimeFinish();
    }
    /**
     * Like daojishishifen, then calls callback after re-enabling the view; callback must not be
     * null.
     */
    public static void daojishishifenCallback(long lengthtime, final TextView fenzhong,final String str,final CountDownTimerCallback callback){
        timer = new CountDownTimer(lengthtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                fenzhong.setText(str+formatTime(millisUntilFinished));
                fenzhong.setEnabled(false);
            }
            @Override
            public void onFinish() {
                fenzhong.setEnabled(true);
                callback.onTimeFinish();
            }
        };
        timer.start();
    }
    /**
     * 将毫秒转化成天，时，分，秒
     *
     * @param time
     * @return
     */
    public static String formatTime(long time) {
        // Example: 90,061,000 ms is 90,061 s; one day leaves 3,661 s, giving "1天 01:01:01". Hours
        // stay below 24 after the days are removed.
        long second = time / 1000;

        //天
        int day = (int) (second / (3600 * 24));
        second = second - (day * 3600 * 24);

        long hour = second / 3600;
        String h;

        if (hour < 10) {
            h = "0" + hour;
        } else {
            h = hour + "";
        }
        String m;
        // Minutes and seconds are derived from the padded strings parsed back to numbers.
        if ((second - Long.parseLong(h) * 3600) / 60 < 10) {
            m = "0" + (second - Long.parseLong(h) * 3600) / 60;
        } else {
            m = "" + (second - Long.parseLong(h) * 3600) / 60;
        }
        String s;
        if (second - Long.parseLong(h) * 3600 - Long.parseLong(m) * 60 < 10) {
            s = "0" + (second - Long.parseLong(h) * 3600 - Long.parseLong(m) * 60);
        } else {
            s = "" + (second - Long.parseLong(h) * 3600 - Long.parseLong(m) * 60);
        }
        if (day>=1) {
            return day+"天 "+h + ":" + m + ":" + s;
        }else{
            return h + ":" + m + ":" + s;
        }
    }

}
