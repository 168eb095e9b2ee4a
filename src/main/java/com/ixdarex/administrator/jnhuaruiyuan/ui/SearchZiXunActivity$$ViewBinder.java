/*
 * Connects SearchZiXunActivity's annotated fields to views in its inflated layout and sends clicks
 * on two of them back to the activity. bind looks up each of the five views by resource id, casts
 * it to the field's declared type and stores it. The search icon and the close text also get a
 * click listener that calls onViewClicked. unbind clears the same five fields so the activity no
 * longer references those views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SearchZiXunActivity$$ViewBinder<T extends SearchZiXunActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain every bound id.
    view = finder.findRequiredView(source, R.id.se_history_fl, "field 'seHistoryFl'");
    target.seHistoryFl = finder.castView(view, R.id.se_history_fl, "field 'seHistoryFl'");
    view = finder.findRequiredView(source, R.id.se_select_fl, "field 'seSelectFl'");
    target.seSelectFl = finder.castView(view, R.id.se_select_fl, "field 'seSelectFl'");
    view = finder.findRequiredView(source, R.id.search_selecttitle_et, "field 'search_selecttitle_et'");
    target.search_selecttitle_et = finder.castView(view, R.id.search_selecttitle_et, "field 'search_selecttitle_et'");
    view = finder.findRequiredView(source, R.id.search_select_img, "field 'search_select_img' and method 'onViewClicked'");
    target.search_select_img = finder.castView(view, R.id.search_select_img, "field 'search_select_img'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_close_tv, "field 'search_close_tv' and method 'onViewClicked'");
    target.search_close_tv = finder.castView(view, R.id.search_close_tv, "field 'search_close_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.seHistoryFl = null;
    target.seSelectFl = null;
    target.search_selecttitle_et = null;
    target.search_select_img = null;
    target.search_close_tv = null;
  }
}
