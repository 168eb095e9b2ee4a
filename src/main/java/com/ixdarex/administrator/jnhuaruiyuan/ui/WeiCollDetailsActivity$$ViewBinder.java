/*
 * Binds the activity's finish image and title text to their views by id, and sets both references
 * back to null on unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class WeiCollDetailsActivity$$ViewBinder<T extends WeiCollDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when the id is missing from the layout, so a
        // missing view shows up at bind time rather than later.
        view = (View) finder.findRequiredView(source, R.id.finish, "field 'finish'");
        target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.finish = null;
        target.title = null;
    }
}
