/*
 * Connects the six view fields of UpdatePhoneActivity to views in a given hierarchy and releases
 * them again. bind looks up each id through the ButterKnife Finder and casts the view to the
 * field's type, and unbind nulls the same fields so the views can be let go once the screen is
 * done.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class UpdatePhoneActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is "required", so a layout without one of these ids stops binding with an error
   * naming the field, such as "field 'upCodeTv'", instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.up_newphone_et, "field 'upNewphoneEt'");
    target.upNewphoneEt = finder.castView(view, R.id.up_newphone_et, "field 'upNewphoneEt'");
    view = finder.findRequiredView(source, R.id.up_code_tv, "field 'upCodeTv'");
    target.upCodeTv = finder.castView(view, R.id.up_code_tv, "field 'upCodeTv'");
    view = finder.findRequiredView(source, R.id.up_code_et, "field 'upCodeEt'");
    target.upCodeEt = finder.castView(view, R.id.up_code_et, "field 'upCodeEt'");
    view = finder.findRequiredView(source, R.id.up_confirm_btn, "field 'upConfirmBtn'");
    target.upConfirmBtn = finder.castView(view, R.id.up_confirm_btn, "field 'upConfirmBtn'");
  }

  /**
   * Clears exactly the fields bind set. Any use of them in the activity after this sees null.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.upNewphoneEt = null;
    target.upCodeTv = null;
    target.upCodeEt = null;
    target.upConfirmBtn = null;
  }
}
