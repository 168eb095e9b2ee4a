/*
 * Holds the start-date text view, the end-date text view and the search button of a date filter in
 * static fields, filled from the view passed to the constructor.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SelectDay {
    //    搜索条件里面的开始时间
    public static TextView select_start;
    //    搜索条件里面的结束时间
    public static TextView select_end;
    //搜索按钮
    public static Button select_select;

    public SelectDay(View view) {
        select_start = (TextView) view.findViewById(R.id.select_start);
        select_end = (TextView) view.findViewById(R.id.select_end);
        select_select = (Button) view.findViewById(R.id.select_select);
    }
}
