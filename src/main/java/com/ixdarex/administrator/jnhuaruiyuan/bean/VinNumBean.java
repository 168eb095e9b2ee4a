/*
 * Chains getWords_result, get车辆识别代号 and getWords to reach the recognized VIN text; the field is
 * named with the reply's own Chinese key, and any level left unfilled reads null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;

/**
 * 行驶证文字识别（OCR）的回复：words_result 下按字段名给出识别出的文字，这里只取车辆识别代号（VIN）。
 */
public class VinNumBean implements Serializable {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 车辆识别代号;

        public WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }
    }

    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
