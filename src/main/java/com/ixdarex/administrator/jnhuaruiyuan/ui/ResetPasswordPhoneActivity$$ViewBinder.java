/*
 * Binds the nine views of the password reset screen to the matching fields of a
 * ResetPasswordPhoneActivity and releases them again. bind looks each view up in the layout by
 * resource id and casts it to the field's type; unbind sets the same fields back to null, so the
 * activity holds no view references afterwards.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ResetPasswordPhoneActivity$$ViewBinder<T extends ResetPasswordPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by id and casts it. With ButterKnife, findRequiredView throws
   * if the id is absent from the layout, so every view here must exist. The quoted text names the
   * field in that error. Assignments run in field order, and the target's fields are only usable
   * after this returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rpp_phone_tv, "field 'rppPhoneTv'");
    target.rppPhoneTv = (TextView) finder.castView(view, R.id.rpp_phone_tv, "field 'rppPhoneTv'");
    view = finder.findRequiredView(source, R.id.rpp_code_tv, "field 'rppCodeTv'");
    target.rppCodeTv = (TextView) finder.castView(view, R.id.rpp_code_tv, "field 'rppCodeTv'");
    view = finder.findRequiredView(source, R.id.rpp_rl, "field 'rppRl'");
    target.rppRl = (RelativeLayout) finder.castView(view, R.id.rpp_rl, "field 'rppRl'");
    view = finder.findRequiredView(source, R.id.rpp_code_et, "field 'rppCodeEt'");
    target.rppCodeEt = (EditText) finder.castView(view, R.id.rpp_code_et, "field 'rppCodeEt'");
    view = finder.findRequiredView(source, R.id.rpp_password_et, "field 'rppPasswordEt'");
    target.rppPasswordEt = (EditText) finder.castView(view, R.id.rpp_password_et, "field 'rppPasswordEt'");
    view = finder.findRequiredView(source, R.id.rpp_oncepassword_et, "field 'rppOncepasswordEt'");
    target.rppOncepasswordEt = (EditText) finder.castView(view, R.id.rpp_oncepassword_et, "field 'rppOncepasswordEt'");
    view = finder.findRequiredView(source, R.id.rpp_confirm_btn, "field 'rppConfirmBtn'");
    target.rppConfirmBtn = (Button) finder.castView(view, R.id.rpp_confirm_btn, "field 'rppConfirmBtn'");
  }

  /**
   * Clears exactly the nine fields that bind assigns, so a field added to bind must also be nulled
   * here.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.rppPhoneTv = null;
    target.rppCodeTv = null;
    target.rppRl = null;
    target.rppCodeEt = null;
    target.rppPasswordEt = null;
    target.rppOncepasswordEt = null;
    target.rppConfirmBtn = null;
  }
}
