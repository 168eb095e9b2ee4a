/*
 * Caches typed references to the widgets inside one inflated header view, so callers reach them
 * through public fields instead of repeating lookups. The constructor resolves them once. Each
 * instance keeps its own references, and because the fields are public and mutable, callers can
 * read or replace them directly.
 */
package com.ixdarex.administrator.jnhuaruiyuan.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class TopMenuHeader {
    public RecyclerView menurecyclerView;
    public ImageView logo;
    public ImageView header_finish;
    public ImageView lianxiren;
    public ImageView menuhome;
    public LinearLayout homeAddress;
    public ImageView selectCar;
    public Button login;
    public ListView country_lvcountry;
    public TextView dialog;
    public TextView city_name;
    public TextView xiaiconview;
    public TextView topMenuTitle;
    public EditTextWithDel et_search;

    /**
     * findViewById searches only headerView and its descendants and returns null for an id that is
     * not there. Each cast throws ClassCastException if the layout gives that id a different
     * widget type, so layout and field types must change together.
     */
    public TopMenuHeader(View headerView) {
        menurecyclerView = (RecyclerView) headerView.findViewById(R.id.menurecyclerView);
        logo = (ImageView) headerView.findViewById(R.id.logo);
        header_finish = (ImageView) headerView.findViewById(R.id.header_finish);
        lianxiren = (ImageView) headerView.findViewById(R.id.lianxiren);
        menuhome = (ImageView) headerView.findViewById(R.id.menuhome);
        homeAddress = (LinearLayout) headerView.findViewById(R.id.homeAddress);
        selectCar = (ImageView) headerView.findViewById(R.id.selectCar);
        login = (Button) headerView.findViewById(R.id.login);
        country_lvcountry = (ListView) headerView.findViewById(R.id.country_lvcountry);
        dialog = (TextView) headerView.findViewById(R.id.dialog);
        city_name = (TextView) headerView.findViewById(R.id.city_name);
        xiaiconview = (TextView) headerView.findViewById(R.id.xiaiconview);
    }
}
