/*
 * Binds the seven views that CarCollectionActivity marks with @Bind, including the search icon and
 * the search text box, onto its fields, and clears them again. bind finds each id in source
 * through the ButterKnife finder, which fails with the quoted field description when the layout
 * lacks it, and casts the view to the field's type. unbind sets all seven fields to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class CarCollectionActivity$$ViewBinder<T extends CarCollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the fields in declaration order; initView reads title, finish, ccImg and ccEt, so all of
   * them must be bound before it runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cc_rv, "field 'ccRv'");
    target.ccRv = finder.castView(view, R.id.cc_rv, "field 'ccRv'");
    view = finder.findRequiredView(source, R.id.cc_srl, "field 'ccSrl'");
    target.ccSrl = finder.castView(view, R.id.cc_srl, "field 'ccSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
    view = finder.findRequiredView(source, R.id.cc_img, "field 'ccImg'");
    target.ccImg = finder.castView(view, R.id.cc_img, "field 'ccImg'");
    view = finder.findRequiredView(source, R.id.cc_et, "field 'ccEt'");
    target.ccEt = finder.castView(view, R.id.cc_et, "field 'ccEt'");
  }

  /**
   * Sets to null every field that bind assigned, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.ccRv = null;
    target.ccSrl = null;
    target.noframelayout = null;
    target.ccImg = null;
    target.ccEt = null;
  }
}
