/*
 * Configures a given BottomNavigationView through two support-library setters, so items neither
 * hide their labels nor slide when selected.
 */
package com.ixdarex.administrator.jnhuaruiyuan.helper;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * 底部导航栏：关闭超过三项时的位移模式，每一项都显示文字且不左右移动。
 */
public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView view) {
        // LABELED shows each item's title at all times.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
