/*
 * Sets OrderListFragment's four view fields from views found by id inside a source, and sets them
 * back to null on unbind, which is the state the fragment checks for after detach.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class OrderListFragment$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.fragment.OrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and castView converts the
    // found View to the field's declared type; the string names the field in that failure.
    view = finder.findRequiredView(source, R.id.myo_rv, "field 'myoRv'");
    target.myoRv = finder.castView(view, R.id.myo_rv, "field 'myoRv'");
    view = finder.findRequiredView(source, R.id.myo_srl, "field 'myoSrl'");
    target.myoSrl = finder.castView(view, R.id.myo_srl, "field 'myoSrl'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'nodata_ll'");
    target.nodata_ll = finder.castView(view, R.id.nodata_ll, "field 'nodata_ll'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  /**
   * After this runs, the fragment's late callbacks find myoSrl and noframelayout null, which is
   * why they test those fields before touching them.
   */
  @Override
  public void unbind(T target) {
    target.myoRv = null;
    target.myoSrl = null;
    target.nodata_ll = null;
    target.noframelayout = null;
  }
}
