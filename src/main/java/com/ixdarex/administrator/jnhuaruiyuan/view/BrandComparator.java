/*
 * Orders CitySortModel items by sort letter: '@' comes before everything, '#' after everything,
 * the rest follow String.compareTo, and equal letters compare as 0.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import com.ixdarex.administrator.jnhuaruiyuan.bean.CitySortModel;

import java.util.Comparator;

public class BrandComparator implements Comparator<CitySortModel> {

    /**
     * 将'@'放到最前面，'#'放到最后面；其余以首字母排序。
     */
    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        // getSortLetters must not return null for o1, since equals is called on its result.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }


}
