/*
 * Copies the five views that TransactionRecordActivity's layout declares into the activity's
 * fields when bind runs, and sets those fields back to null in unbind. Each view is looked up by
 * its resource id and then cast to the field's type.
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

public class TransactionRecordActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.TransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. A missing id or a view of the wrong class makes the finder
   * fail, naming the quoted field in its message, so the layout ids must match the ones used here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tse_rv, "field 'tseRv'");
    target.tseRv = (RecyclerView) finder.castView(view, R.id.tse_rv, "field 'tseRv'");
    view = finder.findRequiredView(source, R.id.tse_srl, "field 'tseSrl'");
    target.tseSrl = (SwipeRefreshLayout) finder.castView(view, R.id.tse_srl, "field 'tseSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = (FrameLayout) finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.tseRv = null;
    target.tseSrl = null;
    target.noframelayout = null;
  }
}
