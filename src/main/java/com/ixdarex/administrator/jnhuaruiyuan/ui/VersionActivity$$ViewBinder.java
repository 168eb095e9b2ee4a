/*
 * Connects VersionActivity's logo, its two text views and its button to views by id, and nulls all
 * four again on unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class VersionActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.VersionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required and cast to the field's declared type, so a missing id stops binding
   * with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ver_logo, "field 'verLogo'");
    target.verLogo = finder.castView(view, R.id.ver_logo, "field 'verLogo'");
    view = finder.findRequiredView(source, R.id.ver_tv, "field 'verTv'");
    target.verTv = finder.castView(view, R.id.ver_tv, "field 'verTv'");
    view = finder.findRequiredView(source, R.id.vercode_tv, "field 'vercodeTv'");
    target.vercodeTv = finder.castView(view, R.id.vercode_tv, "field 'vercodeTv'");
    view = finder.findRequiredView(source, R.id.ver_btn, "field 'verBtn'");
    target.verBtn = finder.castView(view, R.id.ver_btn, "field 'verBtn'");
  }

  @Override public void unbind(T target) {
    target.verLogo = null;
    target.verTv = null;
    target.vercodeTv = null;
    target.verBtn = null;
  }
}
