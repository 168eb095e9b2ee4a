/*
 * Binds the activity's two ButterKnife fields, finish and title, to their views in the inflated
 * layout, and clears them again in unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class NewDetailsActivity$$ViewBinder<T extends NewDetailsActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
            View view;
            // findRequiredView fails with the quoted field description if the id is missing, so a
            // layout without finish or title cannot bind.
            view=(View)finder.findRequiredView(source, R.id.finish,"field 'finish'");
            target.finish = finder.castView(view, R.id.finish, "field 'finish'");
            view=(View)finder.findRequiredView(source, R.id.title,"field 'title'");
            target.title = finder.castView(view, R.id.title, "field 'title'");

    }

    @Override
    public void unbind(T target) {
        target.finish=null;
        target.title=null;
    }
}
