/*
 * Reports whether a string contains any digit; DOTALL lets the whole-input regex span line breaks.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseNumerals {
    //判断是否含有数字
    public static boolean HasDigit(String content) {

        boolean flag = false;

        //定义格式规则

        Pattern p = Pattern.compile(".*\\d+.*", Pattern.DOTALL);

        Matcher m = p.matcher(content);

        flag = m.matches();

        return flag;

    }
}
