/*
 * Connects seven MySubscriptionActivity fields to views looked up in the given source, and each
 * lookup requires its id to be present. Clicks on the back and clear views are routed to the
 * activity's onViewClicked. unbind sets all seven fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MySubscriptionActivity$$ViewBinder<T extends MySubscriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = finder.castView(view, R.id.back_tv, "field 'backTv'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick passes
    // the clicked view on, so onViewClicked can pick the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = finder.castView(view, R.id.clear_tv, "field 'clearTv'");
    // The clear view shares the same handler method with back; onViewClicked tells the two apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.data_rl, "field 'dataRl'");
    target.dataRl = finder.castView(view, R.id.data_rl, "field 'dataRl'");
    view = finder.findRequiredView(source, R.id.refresh_spl, "field 'refreshSpl'");
    target.refreshSpl = finder.castView(view, R.id.refresh_spl, "field 'refreshSpl'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'nodata_ll'");
    target.nodata_ll = finder.castView(view, R.id.nodata_ll, "field 'nodata_ll'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override public void unbind(T target) {
    target.backTv = null;
    target.titleTv = null;
    target.clearTv = null;
    target.dataRl = null;
    target.refreshSpl = null;
    target.nodata_ll = null;
    target.noframelayout = null;
  }
}
