/*
 * Wires CustomerListActivity's cusselect text view and zhidingselectimg image view to views found
 * by ID and cast to the field types. unbind sets both fields back to null so the activity releases
 * them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class CustomerListActivity$$ViewBinder<T extends CustomerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cusselect, "field 'cusselect'");
    target.cusselect = finder.castView(view, R.id.cusselect, "field 'cusselect'");
    view = finder.findRequiredView(source, R.id.zhidingselectimg, "field 'zhidingselectimg'");
    target.zhidingselectimg = finder.castView(view, R.id.zhidingselectimg, "field 'zhidingselectimg'");
  }

  @Override public void unbind(T target) {
    target.cusselect = null;
    target.zhidingselectimg = null;
  }
}
