/*
 * Connects the four views of the phone summary layout to SecurityUpPhoneActivity by id: three text
 * views and the genggaiphone button. bind looks each one up as a required view and casts it to the
 * field's type; unbind sets all four back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * If an id is missing, bind fails with the field's name before onCreate sets any text.
 */
public class SecurityUpPhoneActivity$$ViewBinder<T extends SecurityUpPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bangyong, "field 'bangyong'");
    target.bangyong = finder.castView(view, R.id.bangyong, "field 'bangyong'");
    view = finder.findRequiredView(source, R.id.yibangding, "field 'yibangding'");
    target.yibangding = finder.castView(view, R.id.yibangding, "field 'yibangding'");
    view = finder.findRequiredView(source, R.id.xiugaiphone, "field 'xiugaiphone'");
    target.xiugaiphone = finder.castView(view, R.id.xiugaiphone, "field 'xiugaiphone'");
    view = finder.findRequiredView(source, R.id.genggaiphone, "field 'genggaiphone'");
    target.genggaiphone = finder.castView(view, R.id.genggaiphone, "field 'genggaiphone'");
  }

  @Override
  public void unbind(T target) {
    target.bangyong = null;
    target.yibangding = null;
    target.xiugaiphone = null;
    target.genggaiphone = null;
  }
}
