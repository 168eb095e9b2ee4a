/*
 * Connects five widget fields of SubstitutionActivity to views found by id in a given source, and
 * later clears them; bind must run before the activity touches any of those fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SubstitutionActivity$$ViewBinder<T extends SubstitutionActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is looked up as required and cast to its field's type. The quoted field name
     * labels the error ButterKnife raises when an id is absent or the view has another type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.finish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'finish'"), R.id.finish, "field 'finish'");
        target.menu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.menu, "field 'menu'"), R.id.menu, "field 'menu'");
        target.zhi_text_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhi_text_left, "field 'zhi_text_left'"), R.id.zhi_text_left, "field 'zhi_text_left'");
        target.xin_text_left = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xin_text_left, "field 'xin_text_left'"), R.id.xin_text_left, "field 'xin_text_left'");
    }

    /**
     * Drops each reference so the target no longer holds the bound views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.finish = null;
        target.menu = null;
        target.zhi_text_left = null;
        target.xin_text_left = null;
    }

}
