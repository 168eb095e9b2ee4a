/*
 * Copies four views from a bound layout into the fields of a BaiKeFragment, and clears them again
 * later. bind looks up each id through the finder as a required view and casts it to the field's
 * type, and the quoted field name goes into the finder's messages. unbind sets the same four
 * fields to null, so it belongs after bind for the same target.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class BaiKeFragment$$ViewBinder<T extends BaiKeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baike_type_rv, "field 'baikeTypeRv'");
    target.baikeTypeRv = (RecyclerView) finder.castView(view, R.id.baike_type_rv, "field 'baikeTypeRv'");
    view = finder.findRequiredView(source, R.id.baike_data_rv, "field 'baikeDataRv'");
    target.baikeDataRv = (RecyclerView) finder.castView(view, R.id.baike_data_rv, "field 'baikeDataRv'");
    view = finder.findRequiredView(source, R.id.baike_data_srl, "field 'baikeDataSrl'");
    target.baikeDataSrl = (SwipeRefreshLayout) finder.castView(view, R.id.baike_data_srl, "field 'baikeDataSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = (FrameLayout) finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  /**
   * Nulling these fields is what lets the fragment test baikeDataSrl for null to tell that its
   * views are gone.
   */
  @Override
  public void unbind(T target) {
    target.baikeTypeRv = null;
    target.baikeDataRv = null;
    target.baikeDataSrl = null;
    target.noframelayout = null;
  }
}
