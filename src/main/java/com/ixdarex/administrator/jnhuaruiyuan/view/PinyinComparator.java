package com.ixdarex.administrator.jnhuaruiyuan.view;

import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;

import java.util.Comparator;

/**
 * A–Z order of CitySortModel by sort letter, as BrandComparator orders BrandSortModel: '@' sorts
 * before everything, '#' and names without a letter after everything.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        return key(o1).compareTo(key(o2));
    }

    private static String key(CitySortModel model) {
        String letter = model.getSortLetters();
        return letter == null || letter.equals("#") ? "\uffff" : letter.equals("@") ? "" : letter;
    }
}
