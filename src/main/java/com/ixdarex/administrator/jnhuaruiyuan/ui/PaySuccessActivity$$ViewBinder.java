/*
 * Connects the pay-success screen's layout views to the activity's fields and sends clicks on five
 * views to its single onViewClicked handler. bind runs against the inflated source: it looks up
 * each id, casts the view to the field's declared type and attaches a listener where one is
 * needed. unbind later clears the twelve view fields. The activity must call bind after its
 * content view is set, because every lookup here is required.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * findRequiredView fails with the quoted description when an id is missing from the layout, so
   * binding stops at the first absent id. castView then checks the found view against the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view found just
    // before it, so a lookup must stay paired with its setOnClickListener call.
    View view;
    view = finder.findRequiredView(source, R.id.car_iv, "field 'carIv'");
    target.carIv = finder.castView(view, R.id.car_iv, "field 'carIv'");
    view = finder.findRequiredView(source, R.id.order_no_tv, "field 'orderNoTv'");
    target.orderNoTv = finder.castView(view, R.id.order_no_tv, "field 'orderNoTv'");
    view = finder.findRequiredView(source, R.id.pay_contnet_tv, "field 'payContnetTv'");
    target.payContnetTv = finder.castView(view, R.id.pay_contnet_tv, "field 'payContnetTv'");
    view = finder.findRequiredView(source, R.id.downPamentChannel_tv, "field 'downPamentChannelTv'");
    target.downPamentChannelTv = finder.castView(view, R.id.downPamentChannel_tv, "field 'downPamentChannelTv'");
    view = finder.findRequiredView(source, R.id.downPament_tv, "field 'downPamentTv'");
    target.downPamentTv = finder.castView(view, R.id.downPament_tv, "field 'downPamentTv'");
    view = finder.findRequiredView(source, R.id.shoplogo_img, "field 'shoplogoImg'");
    target.shoplogoImg = finder.castView(view, R.id.shoplogo_img, "field 'shoplogoImg'");
    view = finder.findRequiredView(source, R.id.shop_title_tv, "field 'shopTitleTv'");
    target.shopTitleTv = finder.castView(view, R.id.shop_title_tv, "field 'shopTitleTv'");
    view = finder.findRequiredView(source, R.id.shop_type_tv, "field 'shopTypeTv'");
    target.shopTypeTv = finder.castView(view, R.id.shop_type_tv, "field 'shopTypeTv'");
    view = finder.findRequiredView(source, R.id.shop_location_tv, "field 'shopLocationTv'");
    target.shopLocationTv = finder.castView(view, R.id.shop_location_tv, "field 'shopLocationTv'");
    view = finder.findRequiredView(source, R.id.shop_honor_tv, "field 'shopHonorTv'");
    target.shopHonorTv = finder.castView(view, R.id.shop_honor_tv, "field 'shopHonorTv'");
    // shop_enter_tv is both a field and a click source, which is why the failure description names
    // both.
    view = finder.findRequiredView(source, R.id.shop_enter_tv, "field 'shopEnterTv' and method 'onViewClicked'");
    target.shopEnterTv = finder.castView(view, R.id.shop_enter_tv, "field 'shopEnterTv'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner_iv, "field 'bannerIv' and method 'onViewClicked'");
    target.bannerIv = finder.castView(view, R.id.banner_iv, "field 'bannerIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three ids are click sources only and have no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.complete_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkOrder_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.callSaleman_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled. The listeners set in bind stay on the views, and their
   * anonymous classes still hold the target.
   */
  @Override public void unbind(T target) {
    target.carIv = null;
    target.orderNoTv = null;
    target.payContnetTv = null;
    target.downPamentChannelTv = null;
    target.downPamentTv = null;
    target.shoplogoImg = null;
    target.shopTitleTv = null;
    target.shopTypeTv = null;
    target.shopLocationTv = null;
    target.shopHonorTv = null;
    target.shopEnterTv = null;
    target.bannerIv = null;
  }
}
