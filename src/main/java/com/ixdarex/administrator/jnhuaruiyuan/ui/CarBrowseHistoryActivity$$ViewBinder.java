/*
 * Binds the five views that CarBrowseHistoryActivity marks with @Bind onto its fields, and clears
 * them again. bind looks up each id in source through the ButterKnife finder and casts it to the
 * field's type. unbind sets the same five fields to null so the activity stops holding the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class CarBrowseHistoryActivity$$ViewBinder<T extends CarBrowseHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every one of these five views must exist in the layout.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rs_rl, "field 'rsRl'");
    target.rsRl = finder.castView(view, R.id.rs_rl, "field 'rsRl'");
    view = finder.findRequiredView(source, R.id.rs_srl, "field 'rsSrl'");
    target.rsSrl = finder.castView(view, R.id.rs_srl, "field 'rsSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.rsRl = null;
    target.rsSrl = null;
    target.noframelayout = null;
  }
}
