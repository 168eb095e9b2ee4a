/*
 * Attaches three views of a GuoHuDetailsActivity to their layout IDs through ButterKnife, and
 * detaches them again. bind looks up each view, casts it and stores it in the matching field, and
 * unbind sets the same three fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * --------------Butterknife的使用---------------
 * 该代码由Butter快速生成的
 */
public class GuoHuDetailsActivity$$ViewBinder<T extends GuoHuDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout lacking one of these IDs fails here, and the text
        // argument names the field in that failure.
        target.finish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'finish'"), R.id.finish, "field 'finish'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.newauthortype = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.newauthortype, "field 'newauthortype'"), R.id.newauthortype, "field 'newauthortype'");
    }

    @Override
    public void unbind(T target) {
        target.finish = null;
        target.title = null;
        target.newauthortype = null;
    }
}
