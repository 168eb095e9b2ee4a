/*
 * Binds eight header and button views from the inflated layout into SaleCarActivity's annotated
 * fields, and clears them again on unbind. bind looks up each id with findRequiredView, which
 * fails with the quoted field name if the view is missing, then castView checks that the view has
 * the field's widget type. unbind nulls the same eight fields, so a finished activity no longer
 * holds these views. ButterKnife.bind(this) in the activity's onCreate is the path that runs bind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Bound to any SaleCarActivity subtype, so the same field assignments also serve a subclass of the
 * activity.
 */
public class SaleCarActivity$$ViewBinder<T extends SaleCarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted description string is used only in the error raised when the id is absent or
        // the view has the wrong type.
        target.logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.logo, "field \'logo\'"), R.id.logo, "field \'logo\'");
        target.city_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.city_name, "field \'city_name\'"), R.id.city_name, "field \'city_name\'");
        target.xiaiconview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xiaiconview, "field \'xiaiconview\'"), R.id.xiaiconview, "field \'xiaiconview\'");
        target.topSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_select, "field \'topSelect\'"), R.id.top_select, "field \'topSelect\'");
        target.selectCar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selectCar, "field \'selectCar\'"), R.id.selectCar, "field \'selectCar\'");
        target.topHistory = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.top_history, "field \'topHistory\'"), R.id.top_history, "field \'topHistory\'");
        target.choicebtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.choicebtn, "field \'choicebtn\'"), R.id.choicebtn, "field \'choicebtn\'");
        target.dingyuetext = (Button) finder.castView((View) finder.findRequiredView(source, R.id.dingyuetext, "field \'dingyuetext\'"), R.id.dingyuetext, "field \'dingyuetext\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned; a field added to bind needs a matching line
        // here.
        target.logo = null;
        target.city_name = null;
        target.xiaiconview = null;
        target.topSelect = null;
        target.selectCar = null;
        target.topHistory = null;
        target.choicebtn = null;
        target.dingyuetext = null;
    }
}
