/*
 * Binds NewsNewActivity's annotated fields to their views by id. Clicks on five of those views,
 * plus new_select_img, which has no field, all go to the target's single onViewClicked, where the
 * view id picks the action. findRequiredView makes bind fail with the given description when a
 * view is missing from the layout. unbind clears the eight fields so the activity keeps no views
 * afterwards.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class NewsNewActivity$$ViewBinder<T extends NewsNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zixunnew_tv, "field 'zixunnewTv' and method 'onViewClicked'");
    target.zixunnewTv = finder.castView(view, R.id.zixunnew_tv, "field 'zixunnewTv'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zixunanswer_tv, "field 'zixunanswerTv' and method 'onViewClicked'");
    target.zixunanswerTv = finder.castView(view, R.id.zixunanswer_tv, "field 'zixunanswerTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zixunbaike_tv, "field 'zixunbaikeTv' and method 'onViewClicked'");
    target.zixunbaikeTv = finder.castView(view, R.id.zixunbaike_tv, "field 'zixunbaikeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager, the edit text and new_close_tv get fields only, with no click listener.
    view = finder.findRequiredView(source, R.id.zixunvp, "field 'zixunvp'");
    target.zixunvp = finder.castView(view, R.id.zixunvp, "field 'zixunvp'");
    view = finder.findRequiredView(source, R.id.zixunsearch_img, "field 'zixunsearch_img' and method 'onViewClicked'");
    target.zixunsearch_img = finder.castView(view, R.id.zixunsearch_img, "field 'zixunsearch_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.new_selecttitle_et, "field 'newSelecttitleEt'");
    target.newSelecttitleEt = finder.castView(view, R.id.new_selecttitle_et, "field 'newSelecttitleEt'");
    view = finder.findRequiredView(source, R.id.new_close_tv, "field 'newCloseTv'");
    target.newCloseTv = finder.castView(view, R.id.new_close_tv, "field 'newCloseTv'");
    view = finder.findRequiredView(source, R.id.new_select_ll, "field 'newSelectLl' and method 'onViewClicked'");
    target.newSelectLl = finder.castView(view, R.id.new_select_ll, "field 'newSelectLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound only for its click, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.new_select_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Sets exactly the fields bind assigned back to null; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.zixunnewTv = null;
    target.zixunanswerTv = null;
    target.zixunbaikeTv = null;
    target.zixunvp = null;
    target.zixunsearch_img = null;
    target.newSelecttitleEt = null;
    target.newCloseTv = null;
    target.newSelectLl = null;
  }
}
