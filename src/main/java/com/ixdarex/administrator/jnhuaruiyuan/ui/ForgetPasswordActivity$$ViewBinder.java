/*
 * Binds the five widget fields of ForgetPasswordActivity by id and releases them again. bind
 * resolves each id through the finder, casts the view to the field's declared type and assigns it.
 * unbind sets the same five fields back to null, so it belongs after bind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ForgetPasswordActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: the quoted field description is what the finder reports if the id
    // is absent or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.fo_name_edit, "field 'foNameEdit'");
    target.foNameEdit = (EditText) finder.castView(view, R.id.fo_name_edit, "field 'foNameEdit'");
    view = (View) finder.findRequiredView(source, R.id.fo_vercode_edit, "field 'foVercodeEdit'");
    target.foVercodeEdit = (EditText) finder.castView(view, R.id.fo_vercode_edit, "field 'foVercodeEdit'");
    view = (View) finder.findRequiredView(source, R.id.fo_yanzhengma_btn, "field 'foYanzhengmaBtn'");
    target.foYanzhengmaBtn = (TextView) finder.castView(view, R.id.fo_yanzhengma_btn, "field 'foYanzhengmaBtn'");
    view = (View) finder.findRequiredView(source, R.id.fo_sign_tv, "field 'foSignTv'");
    target.foSignTv = (TextView) finder.castView(view, R.id.fo_sign_tv, "field 'foSignTv'");
    view = (View) finder.findRequiredView(source, R.id.fo_sign_button, "field 'foSignButton'");
    target.foSignButton = (Button) finder.castView(view, R.id.fo_sign_button, "field 'foSignButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing mirrors bind field by field, so a field added to bind needs a matching null here.
    target.foNameEdit = null;
    target.foVercodeEdit = null;
    target.foYanzhengmaBtn = null;
    target.foSignTv = null;
    target.foSignButton = null;
  }
}
