/*
 * Connects the back icon, the title and the two account-type rows of the account selection layout
 * to SelectAccountActivity by id. bind finds each view as a required view, which fails with the
 * field's name if the view is absent, and casts it; unbind nulls the same four fields so the
 * activity keeps no views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SelectAccountActivity$$ViewBinder<T extends SelectAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.saa_alipay_ll, "field 'saaAlipayLl'");
    target.saaAlipayLl = finder.castView(view, R.id.saa_alipay_ll, "field 'saaAlipayLl'");
    view = finder.findRequiredView(source, R.id.saa_bankcard_ll, "field 'saaBankcardLl'");
    target.saaBankcardLl = finder.castView(view, R.id.saa_bankcard_ll, "field 'saaBankcardLl'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.saaAlipayLl = null;
    target.saaBankcardLl = null;
  }
}
