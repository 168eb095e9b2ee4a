/*
 * Looks up the pager and bottom navigation views by id in the given source and casts them into the
 * main activity's fields. unbind sets both fields back to null, and a missing view makes the
 * lookup fail with the quoted field description.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MainNewActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MainNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mainVp'");
    target.mainVp = finder.castView(view, R.id.main_vp, "field 'mainVp'");
    view = finder.findRequiredView(source, R.id.bottomnavigation, "field 'bottomnavigation'");
    target.bottomnavigation = finder.castView(view, R.id.bottomnavigation, "field 'bottomnavigation'");
  }

  @Override
  public void unbind(T target) {
    target.mainVp = null;
    target.bottomnavigation = null;
  }
}
