package com.ixdarex.administrator.jnhuaruiyuan.view;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin of a name, for the A–Z grouping of cities and brands: each Chinese character becomes its
 * (first) reading in lower case without tones, any other character stays as it is ("大众" gives
 * "dazhong", "BMW" stays "BMW"). A few characters whose first reading is not the one they have in
 * city and brand names (长沙, 长城, 重庆, 厦门) are read as in those names.
 */
public class PinyinUtils {
    private static final Map<Character, String> NAME_READINGS = new HashMap<>();

    static {
        NAME_READINGS.put('长', "chang");
        NAME_READINGS.put('重', "chong");
        NAME_READINGS.put('厦', "xia");
    }

    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (NAME_READINGS.containsKey(c)) {
                pinyin.append(NAME_READINGS.get(c));
                continue;
            }
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }
}
