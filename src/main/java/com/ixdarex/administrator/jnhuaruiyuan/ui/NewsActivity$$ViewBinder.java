/*
 * Copies views from an inflated layout into the view fields of a NewsActivity and later clears
 * them. bind looks up each view by resource id through the supplied Finder, casts it to the
 * field's declared type and assigns it. unbind sets the same nineteen fields back to null. bind
 * needs the layout already inflated, and unbind belongs after the views are no longer used.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type parameter lets one binder serve NewsActivity or any subclass. The binder writes the
 * fields directly, so they must stay visible to this package and cannot be private in the
 * activity.
 */
public class NewsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.NewsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched, here the activity itself. findRequiredView
   * fails with an error quoting the given field text when an id is absent, so every id below must
   * exist in the layout passed to setContentView.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_view_pager, "field 'newViewPager'");
    target.newViewPager = finder.castView(view, R.id.new_view_pager, "field 'newViewPager'");
    // backTv is bound to the id finish, not to an id named after the field. The quoted label only
    // feeds the error message.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.new_select_img, "field 'newSelectImg'");
    target.newSelectImg = finder.castView(view, R.id.new_select_img, "field 'newSelectImg'");
    view = finder.findRequiredView(source, R.id.new_select_et, "field 'newSelectEt'");
    target.newSelectEt = finder.castView(view, R.id.new_select_et, "field 'newSelectEt'");
    view = finder.findRequiredView(source, R.id.new_answer_ll, "field 'newAnswerLl'");
    target.newAnswerLl = finder.castView(view, R.id.new_answer_ll, "field 'newAnswerLl'");
    view = finder.findRequiredView(source, R.id.new_strategy_ll, "field 'newStrategyLl'");
    target.newStrategyLl = finder.castView(view, R.id.new_strategy_ll, "field 'newStrategyLl'");
    view = finder.findRequiredView(source, R.id.new_transfer_ll, "field 'newTransferLl'");
    target.newTransferLl = finder.castView(view, R.id.new_transfer_ll, "field 'newTransferLl'");
    view = finder.findRequiredView(source, R.id.new_encyclopedias_ll, "field 'newEncyclopediasLl'");
    target.newEncyclopediasLl = finder.castView(view, R.id.new_encyclopedias_ll, "field 'newEncyclopediasLl'");
    view = finder.findRequiredView(source, R.id.new_moreencyc_tv, "field 'newMoreencycTv'");
    target.newMoreencycTv = finder.castView(view, R.id.new_moreencyc_tv, "field 'newMoreencycTv'");
    view = finder.findRequiredView(source, R.id.new_encyc_rv, "field 'newEncycRv'");
    target.newEncycRv = finder.castView(view, R.id.new_encyc_rv, "field 'newEncycRv'");
    view = finder.findRequiredView(source, R.id.new_moreindustry_tv, "field 'newMoreindustryTv'");
    target.newMoreindustryTv = finder.castView(view, R.id.new_moreindustry_tv, "field 'newMoreindustryTv'");
    view = finder.findRequiredView(source, R.id.new_industry_rv, "field 'newIndustryRv'");
    target.newIndustryRv = finder.castView(view, R.id.new_industry_rv, "field 'newIndustryRv'");
    view = finder.findRequiredView(source, R.id.new_morestrategy_tv, "field 'newMorestrategyTv'");
    target.newMorestrategyTv = finder.castView(view, R.id.new_morestrategy_tv, "field 'newMorestrategyTv'");
    view = finder.findRequiredView(source, R.id.new_strategy_rv, "field 'newStrategyRv'");
    target.newStrategyRv = finder.castView(view, R.id.new_strategy_rv, "field 'newStrategyRv'");
    view = finder.findRequiredView(source, R.id.new_moretransfer_tv, "field 'newMoretransferTv'");
    target.newMoretransferTv = finder.castView(view, R.id.new_moretransfer_tv, "field 'newMoretransferTv'");
    view = finder.findRequiredView(source, R.id.new_transfer_rv, "field 'newTransferRv'");
    target.newTransferRv = finder.castView(view, R.id.new_transfer_rv, "field 'newTransferRv'");
    view = finder.findRequiredView(source, R.id.new_moreanswers_tv, "field 'newMoreanswersTv'");
    target.newMoreanswersTv = finder.castView(view, R.id.new_moreanswers_tv, "field 'newMoreanswersTv'");
    view = finder.findRequiredView(source, R.id.new_answers_rv, "field 'newAnswersRv'");
    target.newAnswersRv = finder.castView(view, R.id.new_answers_rv, "field 'newAnswersRv'");
  }

  /**
   * Mirrors bind field for field, so the activity no longer holds its views after unbinding. A
   * field added to bind but left out here would keep its view alive.
   */
  @Override public void unbind(T target) {
    target.newViewPager = null;
    target.backTv = null;
    target.title = null;
    target.newSelectImg = null;
    target.newSelectEt = null;
    target.newAnswerLl = null;
    target.newStrategyLl = null;
    target.newTransferLl = null;
    target.newEncyclopediasLl = null;
    target.newMoreencycTv = null;
    target.newEncycRv = null;
    target.newMoreindustryTv = null;
    target.newIndustryRv = null;
    target.newMorestrategyTv = null;
    target.newStrategyRv = null;
    target.newMoretransferTv = null;
    target.newTransferRv = null;
    target.newMoreanswersTv = null;
    target.newAnswersRv = null;
  }
}
