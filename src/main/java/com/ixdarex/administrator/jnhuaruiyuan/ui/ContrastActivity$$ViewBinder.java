/*
 * Binds ContrastActivity's seven annotated view fields to their views and clears them again. bind
 * looks up each view id in source through the finder, casts it to the field's declared type and
 * assigns it to the target. findRequiredView does not allow a missing id; its message names the
 * field. unbind later sets the same fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ContrastActivity$$ViewBinder<T extends ContrastActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.con_rv, "field 'conRv'");
    target.conRv = finder.castView(view, R.id.con_rv, "field 'conRv'");
    view = finder.findRequiredView(source, R.id.con_btn, "field 'conBtn'");
    target.conBtn = finder.castView(view, R.id.con_btn, "field 'conBtn'");
    view = finder.findRequiredView(source, R.id.con_srl, "field 'conSrl'");
    target.conSrl = finder.castView(view, R.id.con_srl, "field 'conSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  /**
   * Drops every view reference that bind set, so the target no longer holds the views. The field
   * list must match bind when a binding is added or removed.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.addimg = null;
    target.conRv = null;
    target.conBtn = null;
    target.conSrl = null;
    target.noframelayout = null;
  }
}
