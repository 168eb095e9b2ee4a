/*
 * Binds EncyclopediasActivity's six view fields through ButterKnife. bind looks up each required
 * view by id in source and casts it to the field's type. unbind sets the same six fields back to
 * null. Every id here must exist in the bound layout, because findRequiredView fails with the
 * quoted field name when one is absent.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class EncyclopediasActivity$$ViewBinder<T extends EncyclopediasActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ep_type_rv, "field 'epTypeRv'");
    target.epTypeRv = finder.castView(view, R.id.ep_type_rv, "field 'epTypeRv'");
    view = finder.findRequiredView(source, R.id.ep_typeve_rv, "field 'epTypeveRv'");
    target.epTypeveRv = finder.castView(view, R.id.ep_typeve_rv, "field 'epTypeveRv'");
    view = finder.findRequiredView(source, R.id.ep_typeve_srl, "field 'ep_typeve_srl'");
    target.ep_typeve_srl = finder.castView(view, R.id.ep_typeve_srl, "field 'ep_typeve_srl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the views once it is unbound.
    target.finish = null;
    target.title = null;
    target.epTypeRv = null;
    target.epTypeveRv = null;
    target.ep_typeve_srl = null;
    target.noframelayout = null;
  }
}
