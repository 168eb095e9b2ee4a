/*
 * Connects the shop screen's seven annotated fields to views in its layout and releases them
 * again. bind looks up each id in the given source and casts it to the field's type. unbind clears
 * the same seven fields, so the screen must not touch them after unbinding.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MerchantInformationActivity$$ViewBinder<T extends MerchantInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. A missing id, or a view of a different type, makes the finder fail with
   * a message naming the field instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = (ImageView) finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.shareimg, "field 'shareimg'");
    target.shareimg = (ImageView) finder.castView(view, R.id.shareimg, "field 'shareimg'");
    view = finder.findRequiredView(source, R.id.dianpufenxiang, "field 'dianpufenxiang'");
    target.dianpufenxiang = (LinearLayout) finder.castView(view, R.id.dianpufenxiang, "field 'dianpufenxiang'");
    view = finder.findRequiredView(source, R.id.shopconcern_tv, "field 'shopconcernTv'");
    target.shopconcernTv = (TextView) finder.castView(view, R.id.shopconcern_tv, "field 'shopconcernTv'");
    view = finder.findRequiredView(source, R.id.relativ, "field 'relativ'");
    target.relativ = (RelativeLayout) finder.castView(view, R.id.relativ, "field 'relativ'");
  }

  /**
   * Sets every field that bind filled back to null, so the views can be released along with the
   * screen.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.finish = null;
    target.addimg = null;
    target.shareimg = null;
    target.dianpufenxiang = null;
    target.shopconcernTv = null;
    target.relativ = null;
  }
}
