/*
 * Binds MyOrderActivity's views by resource id. The fields title and tabParentLl receive their
 * views, and five clickable views all forward to the activity's single MyOnClick handler, which
 * tells them apart by id. bind runs once after the layout is set, and unbind clears only those two
 * fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field if the layout lacks the id, and
    // castView checks the view's type before the assignment.
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tabParentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_parent_ll, "field 'tabParentLl'"), R.id.tab_parent_ll, "field 'tabParentLl'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.finish, "method 'MyOnClick'");
    // The debouncing listener ignores a click that arrives before the main thread has processed
    // the previous one, so rapid taps do not run MyOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.MyOnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mw_payment_ll, "method 'MyOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.MyOnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.has_paymented_ll, "method 'MyOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.MyOnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mw_complete_ll, "method 'MyOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.MyOnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mw_cancel_ll, "method 'MyOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.MyOnClick(clicked);
      }
    });
  }

  /**
   * Listeners set in bind stay attached to their views; only the two field references are
   * released.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tabParentLl = null;
  }
}
