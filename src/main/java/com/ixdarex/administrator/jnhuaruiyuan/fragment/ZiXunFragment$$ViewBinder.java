/*
 * Copies the five views that ZiXunFragment declares with @Bind from an inflated layout into the
 * fragment's fields, and clears them again. ButterKnife.bind and ButterKnife.unbind in the
 * fragment drive the two methods.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ZiXunFragment$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.fragment.ZiXunFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is looked up and then cast to the field's type. findRequiredView fails when an id is
    // absent, so the inflated layout must contain all five ids.
    View view;
    view = finder.findRequiredView(source, R.id.zixun_tab_rv, "field 'zixunTabRv'");
    target.zixunTabRv = finder.castView(view, R.id.zixun_tab_rv, "field 'zixunTabRv'");
    view = finder.findRequiredView(source, R.id.zixun_tabsmall_rv, "field 'zixunTabsmallRv'");
    target.zixunTabsmallRv = finder.castView(view, R.id.zixun_tabsmall_rv, "field 'zixunTabsmallRv'");
    view = finder.findRequiredView(source, R.id.zixun_rv, "field 'zixunRv'");
    target.zixunRv = finder.castView(view, R.id.zixun_rv, "field 'zixunRv'");
    view = finder.findRequiredView(source, R.id.zixun_srl, "field 'zixun_srl'");
    target.zixun_srl = finder.castView(view, R.id.zixun_srl, "field 'zixun_srl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields is what lets the fragment's handleMessage spot an unbound view through
    // zixunRv.
    target.zixunTabRv = null;
    target.zixunTabsmallRv = null;
    target.zixunRv = null;
    target.zixun_srl = null;
    target.noframelayout = null;
  }
}
