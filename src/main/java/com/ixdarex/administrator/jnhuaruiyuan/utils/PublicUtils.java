package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicUtils {
    //判断字符串中是否包含字母
    public static boolean judgeContainsStr(String str) {
        // True if any ASCII letter appears, also in text that contains a newline.
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(str);
        return m.matches();
    }

    public static void scrollDing(TextView tetxView) {
        tetxView.setFocusable(true);
        tetxView.setFocusableInTouchMode(true);
        tetxView.requestFocus();
    }
}
