/*
 * Connects the activity's five view fields to the views in its layout. bind looks up each id in
 * the source and casts the view into the matching field. unbind sets the same five fields back to
 * null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ArticleCollectionActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.ArticleCollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here, with the quoted
   * field name in the message, before the activity uses its views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ac_rv, "field 'acRv'");
    target.acRv = finder.castView(view, R.id.ac_rv, "field 'acRv'");
    view = finder.findRequiredView(source, R.id.ac_srl, "field 'acSrl'");
    target.acSrl = finder.castView(view, R.id.ac_srl, "field 'acSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.acRv = null;
    target.acSrl = null;
    target.noframelayout = null;
  }
}
