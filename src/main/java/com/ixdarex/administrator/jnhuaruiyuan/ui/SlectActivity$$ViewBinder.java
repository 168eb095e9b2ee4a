/*
 * Connects the layout views R.id.finish and R.id.title to SlectActivity's backTv and titletv
 * fields when bind runs, going through the Finder's required-view lookup for each. unbind sets
 * both fields back to null, so the target no longer holds either view.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SlectActivity$$ViewBinder<T extends SlectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'titletv'");
    target.titletv = finder.castView(view, R.id.title, "field 'titletv'");
  }

  @Override
  public void unbind(T target) {
    target.backTv = null;
    target.titletv = null;
  }
}
