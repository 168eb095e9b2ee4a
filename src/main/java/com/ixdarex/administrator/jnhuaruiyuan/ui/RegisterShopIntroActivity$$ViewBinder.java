/*
 * Fills a RegisterShopIntroActivity's view fields from its inflated layout and sends clicks on
 * four views to its one onViewClicked handler. unbind clears the same fields again. bind has to
 * run after the activity's content view is set, because every lookup is by resource id inside
 * source. If a view is missing, findRequiredView fails, and the quoted text names the field or
 * method that needed it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class RegisterShopIntroActivity$$ViewBinder<T extends RegisterShopIntroActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup. Each step finds the view by id and then casts
   * it with castView, which takes the target type from the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // earnesttv is both a field and a click target, so its description names the field and
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv' and method 'onViewClicked'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener passes the clicked view along, so onViewClicked can branch on
        // view.getId() to tell the four sources apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_process_1_tv, "field 'registerProcess1Tv'");
    target.registerProcess1Tv = finder.castView(view, R.id.register_process_1_tv, "field 'registerProcess1Tv'");
    view = finder.findRequiredView(source, R.id.register_check_time_tv, "field 'registerCheckTimeTv'");
    target.registerCheckTimeTv = finder.castView(view, R.id.register_check_time_tv, "field 'registerCheckTimeTv'");
    view = finder.findRequiredView(source, R.id.register_commit_time_tv, "field 'registerCommitTimeTv'");
    target.registerCommitTimeTv = finder.castView(view, R.id.register_commit_time_tv, "field 'registerCommitTimeTv'");
    view = finder.findRequiredView(source, R.id.is_checking_rl, "field 'isCheckingRl'");
    target.isCheckingRl = finder.castView(view, R.id.is_checking_rl, "field 'isCheckingRl'");
    view = finder.findRequiredView(source, R.id.apply_reject_title_tv, "field 'applyRejectTitleTv'");
    target.applyRejectTitleTv = finder.castView(view, R.id.apply_reject_title_tv, "field 'applyRejectTitleTv'");
    // The edit link in the rejection panel gets the same handler as earnesttv, and both lead to
    // the registration form.
    view = finder.findRequiredView(source, R.id.apply_reject_edit_tv, "field 'applyRejectEditTv' and method 'onViewClicked'");
    target.applyRejectEditTv = finder.castView(view, R.id.apply_reject_edit_tv, "field 'applyRejectEditTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_reject_reason_tv, "field 'applyRejectReasonTv'");
    target.applyRejectReasonTv = finder.castView(view, R.id.apply_reject_reason_tv, "field 'applyRejectReasonTv'");
    view = finder.findRequiredView(source, R.id.apply_reject_rl, "field 'applyRejectRl'");
    target.applyRejectRl = finder.castView(view, R.id.apply_reject_rl, "field 'applyRejectRl'");
    view = finder.findRequiredView(source, R.id.shop_title_tv, "field 'shopTitleTv'");
    target.shopTitleTv = finder.castView(view, R.id.shop_title_tv, "field 'shopTitleTv'");
    view = finder.findRequiredView(source, R.id.shop_type_tv, "field 'shopTypeTv'");
    target.shopTypeTv = finder.castView(view, R.id.shop_type_tv, "field 'shopTypeTv'");
    view = finder.findRequiredView(source, R.id.register_time_tv, "field 'registerTimeTv'");
    target.registerTimeTv = finder.castView(view, R.id.register_time_tv, "field 'registerTimeTv'");
    view = finder.findRequiredView(source, R.id.register_success_rl, "field 'registerSuccessRl'");
    target.registerSuccessRl = finder.castView(view, R.id.register_success_rl, "field 'registerSuccessRl'");
    view = finder.findRequiredView(source, R.id.register_process_fl, "field 'registerProcessFl'");
    target.registerProcessFl = finder.castView(view, R.id.register_process_fl, "field 'registerProcessFl'");
    // The bottom button's action depends on the activity's stage, which onViewClicked reads when
    // the click happens.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    // The finish view is looked up only for its click listener and is never stored in a field, so
    // nothing is cast here and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 17 fields that bind assigned, so the activity no longer holds its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.earnesttv = null;
    target.registerProcess1Tv = null;
    target.registerCheckTimeTv = null;
    target.registerCommitTimeTv = null;
    target.isCheckingRl = null;
    target.applyRejectTitleTv = null;
    target.applyRejectEditTv = null;
    target.applyRejectReasonTv = null;
    target.applyRejectRl = null;
    target.shopTitleTv = null;
    target.shopTypeTv = null;
    target.registerTimeTv = null;
    target.registerSuccessRl = null;
    target.registerProcessFl = null;
    target.button = null;
    target.addimg = null;
  }
}
