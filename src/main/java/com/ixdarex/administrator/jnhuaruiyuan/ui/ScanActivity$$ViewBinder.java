/*
 * Binds ScanActivity's scanner view and wires the back control to its click handler.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ScanActivity$$ViewBinder<T extends ScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zxingview, "field 'mZXingView'");
    target.mZXingView = (ZXingView) finder.castView(view, R.id.zxingview, "field 'mZXingView'");
    view = finder.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in while an earlier click
    // is still being handled. Only the view is given the listener, and no field is kept, so unbind
    // has nothing more to clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mZXingView = null;
  }
}
