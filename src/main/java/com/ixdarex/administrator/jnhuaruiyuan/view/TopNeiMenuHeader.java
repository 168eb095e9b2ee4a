/*
 * Looks up the widgets of an inner-page header and stores them in static fields, so any code can
 * reach them through the class without holding an instance.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class TopNeiMenuHeader {

    public static LinearLayout toplinear;
    public static ImageView finish;
    public static ImageView menu;
    public static ImageView shezhiimg;
    public static TextView title;
    public static RecyclerView newmenurecyclerView;
    public static ImageView zhuangtaiimg;

    /**
     * The fields are shared, so each construction replaces the references set by the previous one,
     * and they stay null until the first construction runs.
     */
    public TopNeiMenuHeader(View headerView) {
        toplinear = (LinearLayout) headerView.findViewById(R.id.toplinear);
        finish = (ImageView) headerView.findViewById(R.id.finish);
        menu = (ImageView) headerView.findViewById(R.id.menu);
        shezhiimg = (ImageView) headerView.findViewById(R.id.shezhiimg);
        title = (TextView) headerView.findViewById(R.id.title);
        newmenurecyclerView = (RecyclerView) headerView.findViewById(R.id.newmenurecyclerView);
        zhuangtaiimg = (ImageView) headerView.findViewById(R.id.zhuangtaiimg);
    }
}
