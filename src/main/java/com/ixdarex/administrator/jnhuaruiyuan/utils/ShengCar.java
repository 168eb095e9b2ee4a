/*
 * Finds the MyListView with id gongtuijian in the given view and keeps it in an instance field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.view.MyListView;

public class ShengCar {
    public MyListView gongtuijian;

    public ShengCar(View view) {
        gongtuijian = (MyListView) view.findViewById(R.id.gongtuijian);
    }
}
