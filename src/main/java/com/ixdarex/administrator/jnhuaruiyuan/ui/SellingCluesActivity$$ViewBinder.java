/*
 * Wires the activity's view fields to the views of its inflated layout, and clears them again.
 * bind looks up each view by its resource id in the source and assigns it to the matching field of
 * the target, cast to that field's type. unbind sets the same fields back to null. The activity
 * calls ButterKnife.bind(this) right after setContentView, so the layout already holds every id
 * listed here.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SellingCluesActivity$$ViewBinder<T extends SellingCluesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids fails here
   * instead of leaving a field null. The quoted text passed with each lookup names the field for
   * that failure. One local view is reused for each lookup-and-assign pair.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // finish and title are the header's back button and caption. The activity turns earnesttv into
    // its submit-clue button and hides addimg.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.sc_profit_tv, "field 'scProfitTv'");
    target.scProfitTv = finder.castView(view, R.id.sc_profit_tv, "field 'scProfitTv'");
    view = finder.findRequiredView(source, R.id.sc_profitprice_tv, "field 'scProfitpriceTv'");
    target.scProfitpriceTv = finder.castView(view, R.id.sc_profitprice_tv, "field 'scProfitpriceTv'");
    view = finder.findRequiredView(source, R.id.sc_clue_tv, "field 'scClueTv'");
    target.scClueTv = finder.castView(view, R.id.sc_clue_tv, "field 'scClueTv'");
    view = finder.findRequiredView(source, R.id.sc_cluenum_tv, "field 'scCluenumTv'");
    target.scCluenumTv = finder.castView(view, R.id.sc_cluenum_tv, "field 'scCluenumTv'");
    view = finder.findRequiredView(source, R.id.sc_allclue_tv, "field 'scAllclueTv'");
    target.scAllclueTv = finder.castView(view, R.id.sc_allclue_tv, "field 'scAllclueTv'");
    view = finder.findRequiredView(source, R.id.sc_allcluenum_tv, "field 'scAllcluenumTv'");
    target.scAllcluenumTv = finder.castView(view, R.id.sc_allcluenum_tv, "field 'scAllcluenumTv'");
    view = finder.findRequiredView(source, R.id.sc_have_tv, "field 'scHaveTv'");
    target.scHaveTv = finder.castView(view, R.id.sc_have_tv, "field 'scHaveTv'");
    // The three underline views go in without castView because their fields are plain View, so no
    // cast is needed.
    view = finder.findRequiredView(source, R.id.sc_have_view, "field 'scHaveView'");
    target.scHaveView = view;
    view = finder.findRequiredView(source, R.id.sc_have_ll, "field 'scHaveLl'");
    target.scHaveLl = finder.castView(view, R.id.sc_have_ll, "field 'scHaveLl'");
    view = finder.findRequiredView(source, R.id.sc_withdrawals_tv, "field 'scWithdrawalsTv'");
    target.scWithdrawalsTv = finder.castView(view, R.id.sc_withdrawals_tv, "field 'scWithdrawalsTv'");
    view = finder.findRequiredView(source, R.id.sc_withdrawals_view, "field 'scWithdrawalsView'");
    target.scWithdrawalsView = view;
    view = finder.findRequiredView(source, R.id.sc_withdrawals_ll, "field 'scWithdrawalsLl'");
    target.scWithdrawalsLl = finder.castView(view, R.id.sc_withdrawals_ll, "field 'scWithdrawalsLl'");
    view = finder.findRequiredView(source, R.id.sc_hasended_tv, "field 'scHasendedTv'");
    target.scHasendedTv = finder.castView(view, R.id.sc_hasended_tv, "field 'scHasendedTv'");
    view = finder.findRequiredView(source, R.id.sc_hasended_view, "field 'scHasendedView'");
    target.scHasendedView = view;
    view = finder.findRequiredView(source, R.id.sc_hasended_ll, "field 'scHasendedLl'");
    target.scHasendedLl = finder.castView(view, R.id.sc_hasended_ll, "field 'scHasendedLl'");
    // The list and its swipe container are bound here too. The activity's scroll, refresh and
    // reply-handling code reaches both through these fields.
    view = finder.findRequiredView(source, R.id.sc_rv, "field 'scRv'");
    target.scRv = finder.castView(view, R.id.sc_rv, "field 'scRv'");
    view = finder.findRequiredView(source, R.id.sc_srl, "field 'scSrl'");
    target.scSrl = finder.castView(view, R.id.sc_srl, "field 'scSrl'");
    // noframelayout is the empty-state frame that sellCluesJson shows instead of the list when a
    // first page comes back empty.
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  /**
   * Clears each field that bind sets, so the target no longer holds its views, and any of these
   * fields read afterwards is null. This list has to match bind: a field set there but not cleared
   * here keeps its view.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.earnesttv = null;
    target.addimg = null;
    target.scProfitTv = null;
    target.scProfitpriceTv = null;
    target.scClueTv = null;
    target.scCluenumTv = null;
    target.scAllclueTv = null;
    target.scAllcluenumTv = null;
    target.scHaveTv = null;
    target.scHaveView = null;
    target.scHaveLl = null;
    target.scWithdrawalsTv = null;
    target.scWithdrawalsView = null;
    target.scWithdrawalsLl = null;
    target.scHasendedTv = null;
    target.scHasendedView = null;
    target.scHasendedLl = null;
    target.scRv = null;
    target.scSrl = null;
    target.noframelayout = null;
  }
}
