/*
 * Connects NickAcctountActivity's five view fields to views in its layout by resource id and
 * releases them again. bind must run after the layout is set and before the fields are used, and
 * unbind clears the same five fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class NickAcctountActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.NickAcctountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // converts the found view to the field's type, so a layout that lacks any of these ids stops
    // binding.
    view = finder.findRequiredView(source, R.id.na_cancle_tv, "field 'naCancleTv'");
    target.naCancleTv = (TextView) finder.castView(view, R.id.na_cancle_tv, "field 'naCancleTv'");
    view = finder.findRequiredView(source, R.id.na_set_tv, "field 'naSetTv'");
    target.naSetTv = (TextView) finder.castView(view, R.id.na_set_tv, "field 'naSetTv'");
    view = finder.findRequiredView(source, R.id.na_complete_tv, "field 'naCompleteTv'");
    target.naCompleteTv = (TextView) finder.castView(view, R.id.na_complete_tv, "field 'naCompleteTv'");
    view = finder.findRequiredView(source, R.id.na_value_met, "field 'naValueMet'");
    target.naValueMet = (MaterialEditText) finder.castView(view, R.id.na_value_met, "field 'naValueMet'");
    view = finder.findRequiredView(source, R.id.na_accountme_met, "field 'naAccountmeMet'");
    target.naAccountmeMet = (TextView) finder.castView(view, R.id.na_accountme_met, "field 'naAccountmeMet'");
  }

  @Override
  public void unbind(T target) {
    target.naCancleTv = null;
    target.naSetTv = null;
    target.naCompleteTv = null;
    target.naValueMet = null;
    target.naAccountmeMet = null;
  }
}
