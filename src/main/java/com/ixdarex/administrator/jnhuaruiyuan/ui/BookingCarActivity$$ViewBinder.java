/*
 * Copies views from an inflated BookingCarActivity layout into the activity's annotated fields,
 * and clears them again later. bind looks up each id with findRequiredView, whose quoted text
 * names the field in the error raised when the view is absent. castView then converts each view to
 * the field's declared type. unbind sets the same eleven fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class BookingCarActivity$$ViewBinder<T extends BookingCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs on each ButterKnife.bind(this) call and checks the ids one at a time in this order. The
   * first id missing from the layout stops the binding, and the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.bc_title_tv, "field 'bcTitleTv'");
    target.bcTitleTv = (TextView) finder.castView(view, R.id.bc_title_tv, "field 'bcTitleTv'");
    view = finder.findRequiredView(source, R.id.bc_price_tv, "field 'bcPricetv'");
    target.bcPricetv = (TextView) finder.castView(view, R.id.bc_price_tv, "field 'bcPricetv'");
    view = finder.findRequiredView(source, R.id.bc_address_tv, "field 'bcAddressTv'");
    target.bcAddressTv = (TextView) finder.castView(view, R.id.bc_address_tv, "field 'bcAddressTv'");
    view = finder.findRequiredView(source, R.id.bc_time_ll, "field 'bcTimeLl'");
    target.bcTimeLl = (LinearLayout) finder.castView(view, R.id.bc_time_ll, "field 'bcTimeLl'");
    view = finder.findRequiredView(source, R.id.bc_time_tv, "field 'bc_time_tv'");
    target.bc_time_tv = (TextView) finder.castView(view, R.id.bc_time_tv, "field 'bc_time_tv'");
    view = finder.findRequiredView(source, R.id.bc_phone_et, "field 'bcPhoneEt'");
    target.bcPhoneEt = (EditText) finder.castView(view, R.id.bc_phone_et, "field 'bcPhoneEt'");
    view = finder.findRequiredView(source, R.id.bc_code_bt, "field 'bcCodeBt'");
    target.bcCodeBt = (Button) finder.castView(view, R.id.bc_code_bt, "field 'bcCodeBt'");
    view = finder.findRequiredView(source, R.id.bc_code_et, "field 'bcCodeEt'");
    target.bcCodeEt = (EditText) finder.castView(view, R.id.bc_code_et, "field 'bcCodeEt'");
    view = finder.findRequiredView(source, R.id.bc_confirm_bt, "field 'bcConfirmBt'");
    target.bcConfirmBt = (Button) finder.castView(view, R.id.bc_confirm_bt, "field 'bcConfirmBt'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references afterwards. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.bcTitleTv = null;
    target.bcPricetv = null;
    target.bcAddressTv = null;
    target.bcTimeLl = null;
    target.bc_time_tv = null;
    target.bcPhoneEt = null;
    target.bcCodeBt = null;
    target.bcCodeEt = null;
    target.bcConfirmBt = null;
  }
}
