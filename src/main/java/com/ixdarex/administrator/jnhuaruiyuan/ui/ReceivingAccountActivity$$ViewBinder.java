/*
 * Binds the views of a ReceivingAccountActivity to its layout and releases them again. bind looks
 * up each view id in source through the ButterKnife finder and casts the view to the type of its
 * field; unbind clears the same nine fields. ButterKnife.bind(this) in the activity runs bind, so
 * the activity's view fields hold views only after that call.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ReceivingAccountActivity$$ViewBinder<T extends ReceivingAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required, so binding fails here if the layout lacks one of
        // these ids or holds a different widget type, rather than leaving the field null. The
        // quoted text names the field in the failure message.
        view = (View) finder.findRequiredView(source, R.id.finish, "field 'finish'");
        target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
        target.earnesttv = (TextView) finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
        view = (View) finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
        target.addimg = (ImageView) finder.castView(view, R.id.addimg, "field 'addimg'");
        view = (View) finder.findRequiredView(source, R.id.ra_morenum_tv, "field 'raMorenumTv'");
        target.raMorenumTv = (TextView) finder.castView(view, R.id.ra_morenum_tv, "field 'raMorenumTv'");
        view = (View) finder.findRequiredView(source, R.id.ra_add_ll, "field 'ra_add_ll'");
        target.ra_add_ll = (TextView) finder.castView(view, R.id.ra_add_ll, "field 'ra_add_ll'");
        view = (View) finder.findRequiredView(source, R.id.ra_delete_ll, "field 'ra_delete_ll'");
        target.ra_delete_ll = (TextView) finder.castView(view, R.id.ra_delete_ll, "field 'ra_delete_ll'");
        view = (View) finder.findRequiredView(source, R.id.ra_ll, "field 'raLl'");
        target.raLl = (RecyclerView) finder.castView(view, R.id.ra_ll, "field 'raLl'");
        view = (View) finder.findRequiredView(source, R.id.ta_nodata_tv, "field 'ta_nodata_tv'");
        target.ta_nodata_tv = (TextView) finder.castView(view, R.id.ta_nodata_tv, "field 'ta_nodata_tv'");
    }

    /**
     * Nulls every field that bind set, so the activity no longer refers to these view objects
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.finish = null;
        target.title = null;
        target.earnesttv = null;
        target.addimg = null;
        target.raMorenumTv = null;
        target.ra_add_ll = null;
        target.ra_delete_ll = null;
        target.raLl = null;
        target.ta_nodata_tv = null;
    }
}
