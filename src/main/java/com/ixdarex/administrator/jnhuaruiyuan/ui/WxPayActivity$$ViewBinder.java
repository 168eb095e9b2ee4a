/*
 * Generated view binding for WxPayActivity: bind looks up each required view by id in the source,
 * casts it and stores it in the matching package-visible activity field, and unbind nulls the same
 * five fields so the activity no longer holds those views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class WxPayActivity$$ViewBinder<T extends WxPayActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the given description if an id is absent from the layout, so the
   * layout passed to setContentView must contain all five ids before ButterKnife.bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'menutitle'");
    target.menutitle = finder.castView(view, R.id.title, "field 'menutitle'");
    view = finder.findRequiredView(source, R.id.newdetiWebview, "field 'newdetiWebview'");
    target.newdetiWebview = finder.castView(view, R.id.newdetiWebview, "field 'newdetiWebview'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
    view = finder.findRequiredView(source, R.id.carfenxiangimg, "field 'carfenxiangimg'");
    target.carfenxiangimg = finder.castView(view, R.id.carfenxiangimg, "field 'carfenxiangimg'");
  }

  /**
   * Clears exactly the fields bind set.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.menutitle = null;
    target.newdetiWebview = null;
    target.progressBar1 = null;
    target.carfenxiangimg = null;
  }
}
