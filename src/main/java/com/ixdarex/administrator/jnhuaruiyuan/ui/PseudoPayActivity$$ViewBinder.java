/*
 * Binds PseudoPayActivity's three views by id and routes clicks on psw_ll and finish to the
 * activity's onViewClicked; unbind clears the same fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class PseudoPayActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.PseudoPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so an id
    // change must also be made here and in the activity's @Bind annotation.
    view = finder.findRequiredView(source, R.id.psw_ll, "field 'pswLl' and method 'onViewClicked'");
    target.pswLl = finder.castView(view, R.id.psw_ll, "field 'pswLl'");
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.pswLl = null;
    target.finish = null;
    target.title = null;
  }
}
