/*
 * Binds the activity's finish, title and collstype fields to their views by resource id, and sets
 * them back to null on unbind; bind needs the layout already in place, since each view is looked
 * up in source.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class NewCollDetailsActivity$$ViewBinder<T extends NewCollDetailsActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        //把view变成属性
        target.finish= (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'finish'"),R.id.finish,"field 'finish'");
        // The quoted field name is the text used in the error that findRequiredView raises when no
        // view has this id.
        target.title= (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),R.id.title,"field 'title'");
        target.collstype = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.collstype, "field 'collstype'"), R.id.collstype, "field 'collstype'");
    }
    /**
     * Clears the same three fields that bind set, so the activity no longer holds those views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.finish=null;
        target.title=null;
        target.collstype = null;
    }
}
