/*
 * Connects each view field of ConfirmationPayActivity to the view with the matching layout id, and
 * disconnects them again. bind looks up every id in source and assigns the cast view straight into
 * the activity's package-visible fields. unbind sets those same fields back to null, so the two
 * methods must be kept in step whenever a bound field is added, renamed or removed. bind has to
 * run before the activity touches any of these fields, and after unbind they are all null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * T is bounded to the activity so the fields assigned below can be reached by name; the binder
 * sits in the activity's package because those fields have no access modifier.
 */
public class ConfirmationPayActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.ConfirmationPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines first finds the view by id and then
    // casts it to the type of the field it is stored in.
    View view;
    // findRequiredView fails with an error when the id is not present in source, and the quoted
    // text names the field in that error. A layout missing any of these ids therefore stops
    // binding at that field rather than leaving it null, while fields earlier in the sequence are
    // already set.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView takes its target type from the field being assigned, so a view whose class does not
    // fit the field, for example a TextView where an ImageView is declared, fails here with the
    // same field name in the message.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.cp_ordertips_tv, "field 'cpOrdertipsTv'");
    target.cpOrdertipsTv = finder.castView(view, R.id.cp_ordertips_tv, "field 'cpOrdertipsTv'");
    view = finder.findRequiredView(source, R.id.cp_ordernum_tv, "field 'cpOrdernumTv'");
    target.cpOrdernumTv = finder.castView(view, R.id.cp_ordernum_tv, "field 'cpOrdernumTv'");
    view = finder.findRequiredView(source, R.id.cd_logo_img, "field 'cdLogoImg'");
    target.cdLogoImg = finder.castView(view, R.id.cd_logo_img, "field 'cdLogoImg'");
    view = finder.findRequiredView(source, R.id.cd_tile_tv, "field 'cdTileTv'");
    target.cdTileTv = finder.castView(view, R.id.cd_tile_tv, "field 'cdTileTv'");
    view = finder.findRequiredView(source, R.id.cd_vin_tv, "field 'cdVinTv'");
    target.cdVinTv = finder.castView(view, R.id.cd_vin_tv, "field 'cdVinTv'");
    view = finder.findRequiredView(source, R.id.cd_zhi_tv, "field 'cdZhiTv'");
    target.cdZhiTv = finder.castView(view, R.id.cd_zhi_tv, "field 'cdZhiTv'");
    view = finder.findRequiredView(source, R.id.cd_zhiying_tv, "field 'cdZhiyingTv'");
    target.cdZhiyingTv = finder.castView(view, R.id.cd_zhiying_tv, "field 'cdZhiyingTv'");
    view = finder.findRequiredView(source, R.id.cd_renzheng_tv, "field 'cdRenzhengTv'");
    target.cdRenzhengTv = finder.castView(view, R.id.cd_renzheng_tv, "field 'cdRenzhengTv'");
    view = finder.findRequiredView(source, R.id.cd_zhibao_tv, "field 'cdZhibaoTv'");
    target.cdZhibaoTv = finder.castView(view, R.id.cd_zhibao_tv, "field 'cdZhibaoTv'");
    view = finder.findRequiredView(source, R.id.cd_qitian_tv, "field 'cdQitianTv'");
    target.cdQitianTv = finder.castView(view, R.id.cd_qitian_tv, "field 'cdQitianTv'");
    view = finder.findRequiredView(source, R.id.cd_fenqi_tv, "field 'cdFenqiTv'");
    target.cdFenqiTv = finder.castView(view, R.id.cd_fenqi_tv, "field 'cdFenqiTv'");
    view = finder.findRequiredView(source, R.id.cd_yikoujia_tv, "field 'cdYikoujiaTv'");
    target.cdYikoujiaTv = finder.castView(view, R.id.cd_yikoujia_tv, "field 'cdYikoujiaTv'");
    view = finder.findRequiredView(source, R.id.cd_guohu_tv, "field 'cdGuohuTv'");
    target.cdGuohuTv = finder.castView(view, R.id.cd_guohu_tv, "field 'cdGuohuTv'");
    // LinearLayout fields such as this one are bound exactly like the text and image views; only
    // the field declaration decides the type.
    view = finder.findRequiredView(source, R.id.cd_fyzzq_ll, "field 'cdFyzzqLl'");
    target.cdFyzzqLl = finder.castView(view, R.id.cd_fyzzq_ll, "field 'cdFyzzqLl'");
    view = finder.findRequiredView(source, R.id.cd_price_tv, "field 'cdPriceTv'");
    target.cdPriceTv = finder.castView(view, R.id.cd_price_tv, "field 'cdPriceTv'");
    view = finder.findRequiredView(source, R.id.cd_tvp_ll, "field 'cdTvpLl'");
    target.cdTvpLl = finder.castView(view, R.id.cd_tvp_ll, "field 'cdTvpLl'");
    view = finder.findRequiredView(source, R.id.cd_itvp_ll, "field 'cdItvpLl'");
    target.cdItvpLl = finder.castView(view, R.id.cd_itvp_ll, "field 'cdItvpLl'");
    view = finder.findRequiredView(source, R.id.cp_pricerange_tv, "field 'cpPricerangeTv'");
    target.cpPricerangeTv = finder.castView(view, R.id.cp_pricerange_tv, "field 'cpPricerangeTv'");
    // cpPriceEt is the box the activity reads as the amount to pay, so dropping its id from the
    // layout stops binding before any payment can start.
    view = finder.findRequiredView(source, R.id.cp_price_et, "field 'cpPriceEt'");
    target.cpPriceEt = finder.castView(view, R.id.cp_price_et, "field 'cpPriceEt'");
    view = finder.findRequiredView(source, R.id.cp_wxpay_rb, "field 'cpWxpayRb'");
    target.cpWxpayRb = finder.castView(view, R.id.cp_wxpay_rb, "field 'cpWxpayRb'");
    view = finder.findRequiredView(source, R.id.cp_wxpay_ll, "field 'cpWxpayLl'");
    target.cpWxpayLl = finder.castView(view, R.id.cp_wxpay_ll, "field 'cpWxpayLl'");
    view = finder.findRequiredView(source, R.id.cp_stopay_rb, "field 'cpStopayRb'");
    target.cpStopayRb = finder.castView(view, R.id.cp_stopay_rb, "field 'cpStopayRb'");
    view = finder.findRequiredView(source, R.id.cp_stopay_ll, "field 'cpStopayLl'");
    target.cpStopayLl = finder.castView(view, R.id.cp_stopay_ll, "field 'cpStopayLl'");
    view = finder.findRequiredView(source, R.id.cp_pay_btn, "field 'cpPayBtn'");
    target.cpPayBtn = finder.castView(view, R.id.cp_pay_btn, "field 'cpPayBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clears all 28 fields set in bind, in the same order, so the activity no longer holds
    // references to the views after unbinding; a field added to bind also needs a line here.
    target.finish = null;
    target.title = null;
    target.earnesttv = null;
    target.addimg = null;
    target.cpOrdertipsTv = null;
    target.cpOrdernumTv = null;
    target.cdLogoImg = null;
    target.cdTileTv = null;
    target.cdVinTv = null;
    target.cdZhiTv = null;
    target.cdZhiyingTv = null;
    target.cdRenzhengTv = null;
    target.cdZhibaoTv = null;
    target.cdQitianTv = null;
    target.cdFenqiTv = null;
    target.cdYikoujiaTv = null;
    target.cdGuohuTv = null;
    target.cdFyzzqLl = null;
    target.cdPriceTv = null;
    target.cdTvpLl = null;
    target.cdItvpLl = null;
    target.cpPricerangeTv = null;
    target.cpPriceEt = null;
    target.cpWxpayRb = null;
    target.cpWxpayLl = null;
    target.cpStopayRb = null;
    target.cpStopayLl = null;
    target.cpPayBtn = null;
  }
}
