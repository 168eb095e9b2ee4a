/*
 * Sets a ListView's height to the sum of all its rows' natural heights plus the dividers between
 * them, so every row is laid out at once. Example: three rows of 100 px with a 2 px divider give
 * 100*3 + 2*2 = 304 px.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ViewUtil {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) passes an unspecified spec in both directions, so each row reports its
            // natural size whatever the list width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // The list must already have layout params, as it does once it is placed in a layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted only between rows; Math.max keeps an empty list at 0 instead of
        // minus one divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * 适配listview
     */
    public static int setListViewHeightBasedOnChildren1(ListView lv) {
        ListAdapter listAdapter = lv.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return 0;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, lv);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = lv.getLayoutParams();
        params.height = totalHeight + (lv.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        lv.setLayoutParams(params);
        return params.height;
    }
}
