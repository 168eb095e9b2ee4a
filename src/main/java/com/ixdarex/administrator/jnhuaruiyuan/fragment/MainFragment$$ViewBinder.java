/*
 * Wires MainFragment's annotated view fields to the views of its inflated layout, and clears them
 * again. bind looks up each view by resource ID in the given source through the ButterKnife
 * Finder. It casts each view to the field's declared type and stores it on the target. The four
 * tab containers also get a click listener that forwards to target.onViewClicked. unbind runs
 * after bind and sets every field that bind assigned back to null, so the fragment no longer holds
 * the discarded view tree.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.WrapContentHeightViewPager;
import com.jude.rollviewpager.RollPagerView;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings only feed error messages. findRequiredView throws when an ID is absent
   * from source, so a layout lacking one of these IDs stops binding at that view and leaves every
   * later field unset. castView reports a mismatch between the field type and the view type under
   * the same name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bannernew, "field 'bannernew'");
    target.bannernew = finder.castView(view, R.id.bannernew, "field 'bannernew'");
    view = finder.findRequiredView(source, R.id.recyclerViewnew, "field 'recyclerViewnew'");
    target.recyclerViewnew = finder.castView(view, R.id.recyclerViewnew, "field 'recyclerViewnew'");
    view = finder.findRequiredView(source, R.id.top_ll, "field 'top_ll'");
    target.top_ll = finder.castView(view, R.id.top_ll, "field 'top_ll'");
    view = finder.findRequiredView(source, R.id.hometopAddress, "field 'hometopAddress'");
    target.hometopAddress = finder.castView(view, R.id.hometopAddress, "field 'hometopAddress'");
    view = finder.findRequiredView(source, R.id.toptop_select, "field 'toptop_select'");
    target.toptop_select = finder.castView(view, R.id.toptop_select, "field 'toptop_select'");
    view = finder.findRequiredView(source, R.id.mainfr_view, "field 'mainfr_view'");
    target.mainfr_view = finder.castView(view, R.id.mainfr_view, "field 'mainfr_view'");
    view = finder.findRequiredView(source, R.id.main_buy_ll, "field 'main_buy_ll' and method 'onViewClicked'");
    target.main_buy_ll = finder.castView(view, R.id.main_buy_ll, "field 'main_buy_ll'");
    // Clicks on a tab container go through DebouncingOnClickListener, which drops clicks that
    // follow too quickly on the main thread. It then hands the clicked view to onViewClicked,
    // which switches on the view's ID to tell the four tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_buy_tv, "field 'main_buy_tv'");
    target.main_buy_tv = finder.castView(view, R.id.main_buy_tv, "field 'main_buy_tv'");
    view = finder.findRequiredView(source, R.id.main_buy_view, "field 'main_buy_view'");
    // The underline views are declared as plain View, so they are stored without a cast. The sale,
    // recommend and transfer underlines below follow the same pattern.
    target.main_buy_view = view;
    view = finder.findRequiredView(source, R.id.main_sale_ll, "field 'main_sale_ll' and method 'onViewClicked'");
    target.main_sale_ll = finder.castView(view, R.id.main_sale_ll, "field 'main_sale_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_sale_tv, "field 'main_sale_tv'");
    target.main_sale_tv = finder.castView(view, R.id.main_sale_tv, "field 'main_sale_tv'");
    view = finder.findRequiredView(source, R.id.main_sale_view, "field 'main_sale_view'");
    target.main_sale_view = view;
    view = finder.findRequiredView(source, R.id.main_recommend_ll, "field 'main_recommend_ll' and method 'onViewClicked'");
    target.main_recommend_ll = finder.castView(view, R.id.main_recommend_ll, "field 'main_recommend_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_recommend_tv, "field 'main_recommend_tv'");
    target.main_recommend_tv = finder.castView(view, R.id.main_recommend_tv, "field 'main_recommend_tv'");
    view = finder.findRequiredView(source, R.id.main_recommend_view, "field 'main_recommend_view'");
    target.main_recommend_view = view;
    view = finder.findRequiredView(source, R.id.main_transfer_ll, "field 'main_transfer_ll' and method 'onViewClicked'");
    target.main_transfer_ll = finder.castView(view, R.id.main_transfer_ll, "field 'main_transfer_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_transfer_tv, "field 'main_transfer_tv'");
    target.main_transfer_tv = finder.castView(view, R.id.main_transfer_tv, "field 'main_transfer_tv'");
    view = finder.findRequiredView(source, R.id.main_transfer_view, "field 'main_transfer_view'");
    target.main_transfer_view = view;
    // nestedScrollView is bound last. onCreateView calls setFillViewport on it right after bind
    // returns, so this field must be set by then.
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
  }

  /**
   * Nulls the same 19 fields that bind assigned and is reached through ButterKnife.unbind from
   * MainFragment.onDestroyView. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.bannernew = null;
    target.recyclerViewnew = null;
    target.top_ll = null;
    target.hometopAddress = null;
    target.toptop_select = null;
    target.mainfr_view = null;
    target.main_buy_ll = null;
    target.main_buy_tv = null;
    target.main_buy_view = null;
    target.main_sale_ll = null;
    target.main_sale_tv = null;
    target.main_sale_view = null;
    target.main_recommend_ll = null;
    target.main_recommend_tv = null;
    target.main_recommend_view = null;
    target.main_transfer_ll = null;
    target.main_transfer_tv = null;
    target.main_transfer_view = null;
    target.nestedScrollView = null;
  }
}
