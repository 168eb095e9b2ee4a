/*
 * Wires the three TextView fields of OperationAdapter.ViewHolder to their views. bind finds each
 * required view by id in source, casts it to the field's type, and uses the field description in
 * the error when a view is missing. unbind nulls the fields so that the holder releases the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class OperationAdapter$ViewHolder$$ViewBinder<T extends OperationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oi_title, "field 'oiTitle'");
    target.oiTitle = finder.castView(view, R.id.oi_title, "field 'oiTitle'");
    view = finder.findRequiredView(source, R.id.oi_name, "field 'oiName'");
    target.oiName = finder.castView(view, R.id.oi_name, "field 'oiName'");
    view = finder.findRequiredView(source, R.id.oi_day, "field 'oiDay'");
    target.oiDay = finder.castView(view, R.id.oi_day, "field 'oiDay'");
  }

  @Override public void unbind(T target) {
    target.oiTitle = null;
    target.oiName = null;
    target.oiDay = null;
  }
}
