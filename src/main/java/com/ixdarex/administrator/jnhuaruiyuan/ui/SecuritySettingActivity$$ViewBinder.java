/*
 * Connects the six views of the security settings layout to the matching fields of
 * SecuritySettingActivity by id. bind looks each view up, casts it to the field's type and assigns
 * it; unbind sets the same fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * findRequiredView fails with a message naming the field when the layout lacks one of these ids,
 * so a missing view shows up at bind time rather than as a null field later.
 */
public class SecuritySettingActivity$$ViewBinder<T extends SecuritySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ssi_account_tv, "field 'ssiAccountTv'");
    target.ssiAccountTv = finder.castView(view, R.id.ssi_account_tv, "field 'ssiAccountTv'");
    view = finder.findRequiredView(source, R.id.ssi_account_img, "field 'ssiAccountImg'");
    target.ssiAccountImg = finder.castView(view, R.id.ssi_account_img, "field 'ssiAccountImg'");
    view = finder.findRequiredView(source, R.id.ssi_phone, "field 'ssiPhone'");
    target.ssiPhone = finder.castView(view, R.id.ssi_phone, "field 'ssiPhone'");
    view = finder.findRequiredView(source, R.id.ssi_phone_img, "field 'ssiPhoneImg'");
    target.ssiPhoneImg = finder.castView(view, R.id.ssi_phone_img, "field 'ssiPhoneImg'");
  }

  /**
   * The fields cleared here must match those assigned in bind, so that the activity keeps no view
   * references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.ssiAccountTv = null;
    target.ssiAccountImg = null;
    target.ssiPhone = null;
    target.ssiPhoneImg = null;
  }
}
