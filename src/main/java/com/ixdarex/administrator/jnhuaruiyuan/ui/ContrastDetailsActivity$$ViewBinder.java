/*
 * Wires ContrastDetailsActivity's three annotated view fields to views found by ID. bind looks up
 * each required view in source, casts it to the field's type and assigns it, with the quoted field
 * name as the description for the lookup. unbind sets the same three fields back to null so the
 * target no longer holds the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ContrastDetailsActivity$$ViewBinder<T extends ContrastDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cond_maininfor_rv, "field 'condMaininforRv'");
    target.condMaininforRv = finder.castView(view, R.id.cond_maininfor_rv, "field 'condMaininforRv'");
  }

  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.condMaininforRv = null;
  }
}
