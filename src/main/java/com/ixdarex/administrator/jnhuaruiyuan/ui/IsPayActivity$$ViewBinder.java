/*
 * Copies the two payment buttons from the inflated layout into the activity's fields by id,
 * failing if either view is absent. unbind clears both fields so the activity no longer holds
 * those views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class IsPayActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.IsPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ispay_btn, "field 'ispay_btn'");
    target.ispay_btn = finder.castView(view, R.id.ispay_btn, "field 'ispay_btn'");
    view = finder.findRequiredView(source, R.id.nopay_btn, "field 'nopay_btn'");
    target.nopay_btn = finder.castView(view, R.id.nopay_btn, "field 'nopay_btn'");
  }

  @Override
  public void unbind(T target) {
    target.ispay_btn = null;
    target.nopay_btn = null;
  }
}
