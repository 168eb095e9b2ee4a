/*
 * Connects the views of the order details screen to the fields of a
 * ConfirmationOrderDetailsActivity and releases them again. bind finds each of 76 views by
 * resource id in the given source through the ButterKnife Finder, casts it to the type of the
 * matching field and stores it on the target. unbind sets the same 76 fields back to null. bind
 * must run before the activity reads any of these fields. After unbind every one of them is null,
 * so code that still touches a view then fails with a NullPointerException.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Typed on T so the same binder serves ConfirmationOrderDetailsActivity and any subclass of it. It
 * writes the target's fields directly, so those fields must stay visible within this package and
 * keep exactly the names used here.
 */
public class ConfirmationOrderDetailsActivity$$ViewBinder<T extends ConfirmationOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each pair of lines first finds a view and
    // then casts and assigns it, so the variable only ever holds the view for the pair being
    // handled.
    View view;
    // findRequiredView throws an IllegalStateException when the id is not present in source. The
    // quoted description, here field 'finish', is the text that error names, so it should match
    // the field being filled.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView hands back the view typed as the target field. finish is declared as an ImageView,
    // so a layout element of some other class under this id makes the assignment fail with a cast
    // error.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // Each lookup is independent and reads one id for one field, so the order of these pairs has
    // no effect. It only mirrors the order in which the activity declares the fields.
    view = finder.findRequiredView(source, R.id.cd_loading_img, "field 'cdLoadingImg'");
    target.cdLoadingImg = finder.castView(view, R.id.cd_loading_img, "field 'cdLoadingImg'");
    view = finder.findRequiredView(source, R.id.cd_loading_tv, "field 'cdLoadingTv'");
    target.cdLoadingTv = finder.castView(view, R.id.cd_loading_tv, "field 'cdLoadingTv'");
    view = finder.findRequiredView(source, R.id.cd_countdown_tv, "field 'cdCountdownTv'");
    target.cdCountdownTv = finder.castView(view, R.id.cd_countdown_tv, "field 'cdCountdownTv'");
    view = finder.findRequiredView(source, R.id.cd_underline_tv, "field 'cdUnderlineTv'");
    target.cdUnderlineTv = finder.castView(view, R.id.cd_underline_tv, "field 'cdUnderlineTv'");
    view = finder.findRequiredView(source, R.id.cd_payment_tv, "field 'cdPaymentTv'");
    target.cdPaymentTv = finder.castView(view, R.id.cd_payment_tv, "field 'cdPaymentTv'");
    view = finder.findRequiredView(source, R.id.cd_close_tv, "field 'cdCloseTv'");
    target.cdCloseTv = finder.castView(view, R.id.cd_close_tv, "field 'cdCloseTv'");
    // cdHeadImg and cdLogoImg, bound further down, are the two ImageViews that the activity later
    // fills with Glide. Their ids must therefore refer to image views in the layout.
    view = finder.findRequiredView(source, R.id.cd_head_img, "field 'cdHeadImg'");
    target.cdHeadImg = finder.castView(view, R.id.cd_head_img, "field 'cdHeadImg'");
    view = finder.findRequiredView(source, R.id.cd_name_tv, "field 'cdNameTv'");
    target.cdNameTv = finder.castView(view, R.id.cd_name_tv, "field 'cdNameTv'");
    view = finder.findRequiredView(source, R.id.cd_namecontent_tv, "field 'cdNamecontentTv'");
    target.cdNamecontentTv = finder.castView(view, R.id.cd_namecontent_tv, "field 'cdNamecontentTv'");
    view = finder.findRequiredView(source, R.id.cd_name_ll, "field 'cdNameLl'");
    target.cdNameLl = finder.castView(view, R.id.cd_name_ll, "field 'cdNameLl'");
    view = finder.findRequiredView(source, R.id.cd_contact_tv, "field 'cdContactTv'");
    target.cdContactTv = finder.castView(view, R.id.cd_contact_tv, "field 'cdContactTv'");
    view = finder.findRequiredView(source, R.id.cd_shname_tv, "field 'cdShnameTv'");
    target.cdShnameTv = finder.castView(view, R.id.cd_shname_tv, "field 'cdShnameTv'");
    view = finder.findRequiredView(source, R.id.cd_type_tv, "field 'cdTypeTv'");
    target.cdTypeTv = finder.castView(view, R.id.cd_type_tv, "field 'cdTypeTv'");
    // This id begins with cm_ while its neighbours begin with cd_. The id must be spelled exactly
    // as the layout declares it, and the field name cmNametypeLl follows that spelling.
    view = finder.findRequiredView(source, R.id.cm_nametype_ll, "field 'cmNametypeLl'");
    target.cmNametypeLl = finder.castView(view, R.id.cm_nametype_ll, "field 'cmNametypeLl'");
    view = finder.findRequiredView(source, R.id.cd_logo_img, "field 'cdLogoImg'");
    target.cdLogoImg = finder.castView(view, R.id.cd_logo_img, "field 'cdLogoImg'");
    view = finder.findRequiredView(source, R.id.cd_tile_tv, "field 'cdTileTv'");
    target.cdTileTv = finder.castView(view, R.id.cd_tile_tv, "field 'cdTileTv'");
    view = finder.findRequiredView(source, R.id.cd_vin_tv, "field 'cdVinTv'");
    target.cdVinTv = finder.castView(view, R.id.cd_vin_tv, "field 'cdVinTv'");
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
    // LinearLayout fields such as cdFyzzqLl are cast to LinearLayout. A layout that swapped the
    // container class under the same id would fail at this cast rather than at first use.
    view = finder.findRequiredView(source, R.id.cd_fyzzq_ll, "field 'cdFyzzqLl'");
    target.cdFyzzqLl = finder.castView(view, R.id.cd_fyzzq_ll, "field 'cdFyzzqLl'");
    view = finder.findRequiredView(source, R.id.cd_price_tv, "field 'cdPriceTv'");
    target.cdPriceTv = finder.castView(view, R.id.cd_price_tv, "field 'cdPriceTv'");
    view = finder.findRequiredView(source, R.id.cd_tvp_ll, "field 'cdTvpLl'");
    target.cdTvpLl = finder.castView(view, R.id.cd_tvp_ll, "field 'cdTvpLl'");
    view = finder.findRequiredView(source, R.id.cd_itvp_ll, "field 'cdItvpLl'");
    target.cdItvpLl = finder.castView(view, R.id.cd_itvp_ll, "field 'cdItvpLl'");
    view = finder.findRequiredView(source, R.id.cd_ordernumber_tv, "field 'cdOrdernumberTv'");
    target.cdOrdernumberTv = finder.castView(view, R.id.cd_ordernumber_tv, "field 'cdOrdernumberTv'");
    view = finder.findRequiredView(source, R.id.cd_ordernumberva_tv, "field 'cdOrdernumbervaTv'");
    target.cdOrdernumbervaTv = finder.castView(view, R.id.cd_ordernumberva_tv, "field 'cdOrdernumbervaTv'");
    view = finder.findRequiredView(source, R.id.cd_ordernumber_ll, "field 'cdOrdernumberLl'");
    target.cdOrdernumberLl = finder.castView(view, R.id.cd_ordernumber_ll, "field 'cdOrdernumberLl'");
    view = finder.findRequiredView(source, R.id.cd_placeorder_tv, "field 'cdPlaceorderTv'");
    target.cdPlaceorderTv = finder.castView(view, R.id.cd_placeorder_tv, "field 'cdPlaceorderTv'");
    // cd_placeorderva_ll is cast to a TextView, because the activity declares cdPlaceordervaLl as
    // a TextView and calls setText on it. The type comes from the field, not from the id's suffix.
    // The same holds for cdQualityvaLl, cdPaymenttyvaLl and cdPlaceordervaDoneLl.
    view = finder.findRequiredView(source, R.id.cd_placeorderva_ll, "field 'cdPlaceordervaLl'");
    target.cdPlaceordervaLl = finder.castView(view, R.id.cd_placeorderva_ll, "field 'cdPlaceordervaLl'");
    view = finder.findRequiredView(source, R.id.cd_placeorder_ll, "field 'cdPlaceorderLl'");
    target.cdPlaceorderLl = finder.castView(view, R.id.cd_placeorder_ll, "field 'cdPlaceorderLl'");
    view = finder.findRequiredView(source, R.id.cd_quality_tv, "field 'cdQualityTv'");
    target.cdQualityTv = finder.castView(view, R.id.cd_quality_tv, "field 'cdQualityTv'");
    view = finder.findRequiredView(source, R.id.cd_qualityva_ll, "field 'cdQualityvaLl'");
    target.cdQualityvaLl = finder.castView(view, R.id.cd_qualityva_ll, "field 'cdQualityvaLl'");
    view = finder.findRequiredView(source, R.id.cd_quality_ll, "field 'cdQualityLl'");
    target.cdQualityLl = finder.castView(view, R.id.cd_quality_ll, "field 'cdQualityLl'");
    view = finder.findRequiredView(source, R.id.cd_wholeparagraph_tv, "field 'cdWholeparagraphTv'");
    target.cdWholeparagraphTv = finder.castView(view, R.id.cd_wholeparagraph_tv, "field 'cdWholeparagraphTv'");
    view = finder.findRequiredView(source, R.id.cd_wholeparagraphva_tv, "field 'cdWholeparagraphvaTv'");
    target.cdWholeparagraphvaTv = finder.castView(view, R.id.cd_wholeparagraphva_tv, "field 'cdWholeparagraphvaTv'");
    view = finder.findRequiredView(source, R.id.cd_paragraph_ll, "field 'cdParagraphLl'");
    target.cdParagraphLl = finder.castView(view, R.id.cd_paragraph_ll, "field 'cdParagraphLl'");
    // The deposit, tail and payment-type rows bound from here on are shown, hidden and filled by
    // the activity depending on the order's flow type. They are still required, so the layout must
    // contain every one of them even in states where they stay hidden.
    view = finder.findRequiredView(source, R.id.cd_depositpay_tv, "field 'cdDepositpayTv'");
    target.cdDepositpayTv = finder.castView(view, R.id.cd_depositpay_tv, "field 'cdDepositpayTv'");
    view = finder.findRequiredView(source, R.id.cd_depositpayva_tv, "field 'cdDepositpayvaTv'");
    target.cdDepositpayvaTv = finder.castView(view, R.id.cd_depositpayva_tv, "field 'cdDepositpayvaTv'");
    view = finder.findRequiredView(source, R.id.cd_tailpayall_ll, "field 'cdTailpayallLl'");
    target.cdTailpayallLl = finder.castView(view, R.id.cd_tailpayall_ll, "field 'cdTailpayallLl'");
    view = finder.findRequiredView(source, R.id.cd_tailmoney_tv, "field 'cdTailmoneyTv'");
    target.cdTailmoneyTv = finder.castView(view, R.id.cd_tailmoney_tv, "field 'cdTailmoneyTv'");
    view = finder.findRequiredView(source, R.id.cd_tailmoneyva_tv, "field 'cdTailmoneyvaTv'");
    target.cdTailmoneyvaTv = finder.castView(view, R.id.cd_tailmoneyva_tv, "field 'cdTailmoneyvaTv'");
    view = finder.findRequiredView(source, R.id.cd_depositpayall_ll, "field 'cdDepositpayallLl'");
    target.cdDepositpayallLl = finder.castView(view, R.id.cd_depositpayall_ll, "field 'cdDepositpayallLl'");
    view = finder.findRequiredView(source, R.id.cd_paymentty_tv, "field 'cdPaymenttyTv'");
    target.cdPaymenttyTv = finder.castView(view, R.id.cd_paymentty_tv, "field 'cdPaymenttyTv'");
    view = finder.findRequiredView(source, R.id.cd_paymenttyva_ll, "field 'cdPaymenttyvaLl'");
    target.cdPaymenttyvaLl = finder.castView(view, R.id.cd_paymenttyva_ll, "field 'cdPaymenttyvaLl'");
    view = finder.findRequiredView(source, R.id.cd_paymentty_ll, "field 'cdPaymenttyLl'");
    target.cdPaymenttyLl = finder.castView(view, R.id.cd_paymentty_ll, "field 'cdPaymenttyLl'");
    view = finder.findRequiredView(source, R.id.cd_delivery_tv, "field 'cdDeliveryTv'");
    target.cdDeliveryTv = finder.castView(view, R.id.cd_delivery_tv, "field 'cdDeliveryTv'");
    view = finder.findRequiredView(source, R.id.cd_deliveryva_tv, "field 'cdDeliveryvaTv'");
    target.cdDeliveryvaTv = finder.castView(view, R.id.cd_deliveryva_tv, "field 'cdDeliveryvaTv'");
    view = finder.findRequiredView(source, R.id.cd_delivery_ll, "field 'cdDeliveryLl'");
    target.cdDeliveryLl = finder.castView(view, R.id.cd_delivery_ll, "field 'cdDeliveryLl'");
    view = finder.findRequiredView(source, R.id.cd_deliveryadd_tv, "field 'cdDeliveryaddTv'");
    target.cdDeliveryaddTv = finder.castView(view, R.id.cd_deliveryadd_tv, "field 'cdDeliveryaddTv'");
    view = finder.findRequiredView(source, R.id.cd_deliveryaddva_tv, "field 'cdDeliveryaddvaTv'");
    target.cdDeliveryaddvaTv = finder.castView(view, R.id.cd_deliveryaddva_tv, "field 'cdDeliveryaddvaTv'");
    view = finder.findRequiredView(source, R.id.cd_deliveryadd_ll, "field 'cdDeliveryaddLl'");
    target.cdDeliveryaddLl = finder.castView(view, R.id.cd_deliveryadd_ll, "field 'cdDeliveryaddLl'");
    view = finder.findRequiredView(source, R.id.cd_amount_tv, "field 'cdAmountTv'");
    target.cdAmountTv = finder.castView(view, R.id.cd_amount_tv, "field 'cdAmountTv'");
    view = finder.findRequiredView(source, R.id.cd_amountva_tv, "field 'cdAmountvaTv'");
    target.cdAmountvaTv = finder.castView(view, R.id.cd_amountva_tv, "field 'cdAmountvaTv'");
    view = finder.findRequiredView(source, R.id.cd_amount_ll, "field 'cdAmountLl'");
    target.cdAmountLl = finder.castView(view, R.id.cd_amount_ll, "field 'cdAmountLl'");
    view = finder.findRequiredView(source, R.id.cd_acpayment_tv, "field 'cdAcpaymentTv'");
    target.cdAcpaymentTv = finder.castView(view, R.id.cd_acpayment_tv, "field 'cdAcpaymentTv'");
    view = finder.findRequiredView(source, R.id.cd_acpaymentva_tv, "field 'cdAcpaymentvaTv'");
    target.cdAcpaymentvaTv = finder.castView(view, R.id.cd_acpaymentva_tv, "field 'cdAcpaymentvaTv'");
    view = finder.findRequiredView(source, R.id.cd_acpayment_ll, "field 'cdAcpaymentLl'");
    target.cdAcpaymentLl = finder.castView(view, R.id.cd_acpayment_ll, "field 'cdAcpaymentLl'");
    view = finder.findRequiredView(source, R.id.cd_earnest_tv, "field 'cdEarnestTv'");
    target.cdEarnestTv = finder.castView(view, R.id.cd_earnest_tv, "field 'cdEarnestTv'");
    view = finder.findRequiredView(source, R.id.cd_whole_tv, "field 'cdWholeTv'");
    target.cdWholeTv = finder.castView(view, R.id.cd_whole_tv, "field 'cdWholeTv'");
    // cd_earnest_ll and cd_scroll keep the id's own spelling as field names, so their description
    // strings repeat the id word for word.
    view = finder.findRequiredView(source, R.id.cd_earnest_ll, "field 'cd_earnest_ll'");
    target.cd_earnest_ll = finder.castView(view, R.id.cd_earnest_ll, "field 'cd_earnest_ll'");
    // cd_scroll is the only ScrollView bound here, so the layout element under this id must be a
    // ScrollView or a subclass.
    view = finder.findRequiredView(source, R.id.cd_scroll, "field 'cd_scroll'");
    target.cd_scroll = finder.castView(view, R.id.cd_scroll, "field 'cd_scroll'");
    // The fee_count ids lack the cd_ prefix but are looked up in the same source as the rest.
    // feeCountfcTv receives the fee breakdown text that the activity builds.
    view = finder.findRequiredView(source, R.id.fee_countfc_tv, "field 'feeCountfcTv'");
    target.feeCountfcTv = finder.castView(view, R.id.fee_countfc_tv, "field 'feeCountfcTv'");
    view = finder.findRequiredView(source, R.id.fee_count_ll, "field 'feeCountLl'");
    target.feeCountLl = finder.castView(view, R.id.fee_count_ll, "field 'feeCountLl'");
    // These views and the close-date group after them are declared later in the activity than the
    // other fields, but they are bound the same way. Each one is required, so a layout without
    // them makes bind throw before any field is used.
    view = finder.findRequiredView(source, R.id.cd_placeorder_done_tv, "field 'cdPlaceorderDoneTv'");
    target.cdPlaceorderDoneTv = finder.castView(view, R.id.cd_placeorder_done_tv, "field 'cdPlaceorderDoneTv'");
    view = finder.findRequiredView(source, R.id.cd_placeorderva_done_ll, "field 'cdPlaceordervaDoneLl'");
    target.cdPlaceordervaDoneLl = finder.castView(view, R.id.cd_placeorderva_done_ll, "field 'cdPlaceordervaDoneLl'");
    view = finder.findRequiredView(source, R.id.cd_placeorder_done_ll, "field 'cdPlaceorderDoneLl'");
    target.cdPlaceorderDoneLl = finder.castView(view, R.id.cd_placeorder_done_ll, "field 'cdPlaceorderDoneLl'");
    // order_message_tv keeps the id spelling as its field name. The activity sets its text and
    // also switches its visibility.
    view = finder.findRequiredView(source, R.id.order_message_tv, "field 'order_message_tv'");
    target.order_message_tv = finder.castView(view, R.id.order_message_tv, "field 'order_message_tv'");
    view = finder.findRequiredView(source, R.id.cd_closedata_ll, "field 'cdClosedataLl'");
    target.cdClosedataLl = finder.castView(view, R.id.cd_closedata_ll, "field 'cdClosedataLl'");
    view = finder.findRequiredView(source, R.id.cd_closedata_tv, "field 'cdClosedataTv'");
    target.cdClosedataTv = finder.castView(view, R.id.cd_closedata_tv, "field 'cdClosedataTv'");
    // Last lookup. Once it returns, all 76 bound fields of the target refer to views taken from
    // source.
    view = finder.findRequiredView(source, R.id.cd_closedatava_tv, "field 'cdClosedatavaTv'");
    target.cdClosedatavaTv = finder.castView(view, R.id.cd_closedatava_tv, "field 'cdClosedatavaTv'");
  }

  /**
   * Clears the same 76 fields that bind set, in the same order, so the target no longer holds the
   * views. Listeners and text that the activity attached to those views are left as they are.
   */
  @Override
  public void unbind(T target) {
    // No check is made for an earlier bind. On a target that was never bound, this only writes
    // null over fields that are already null.
    target.finish = null;
    target.title = null;
    target.cdLoadingImg = null;
    target.cdLoadingTv = null;
    target.cdCountdownTv = null;
    target.cdUnderlineTv = null;
    target.cdPaymentTv = null;
    target.cdCloseTv = null;
    target.cdHeadImg = null;
    target.cdNameTv = null;
    target.cdNamecontentTv = null;
    target.cdNameLl = null;
    target.cdContactTv = null;
    target.cdShnameTv = null;
    target.cdTypeTv = null;
    target.cmNametypeLl = null;
    target.cdLogoImg = null;
    target.cdTileTv = null;
    target.cdVinTv = null;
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
    target.cdOrdernumberTv = null;
    target.cdOrdernumbervaTv = null;
    target.cdOrdernumberLl = null;
    target.cdPlaceorderTv = null;
    target.cdPlaceordervaLl = null;
    target.cdPlaceorderLl = null;
    target.cdQualityTv = null;
    target.cdQualityvaLl = null;
    target.cdQualityLl = null;
    target.cdWholeparagraphTv = null;
    target.cdWholeparagraphvaTv = null;
    target.cdParagraphLl = null;
    target.cdDepositpayTv = null;
    target.cdDepositpayvaTv = null;
    target.cdTailpayallLl = null;
    target.cdTailmoneyTv = null;
    target.cdTailmoneyvaTv = null;
    target.cdDepositpayallLl = null;
    target.cdPaymenttyTv = null;
    target.cdPaymenttyvaLl = null;
    target.cdPaymenttyLl = null;
    target.cdDeliveryTv = null;
    target.cdDeliveryvaTv = null;
    target.cdDeliveryLl = null;
    target.cdDeliveryaddTv = null;
    target.cdDeliveryaddvaTv = null;
    target.cdDeliveryaddLl = null;
    target.cdAmountTv = null;
    target.cdAmountvaTv = null;
    target.cdAmountLl = null;
    target.cdAcpaymentTv = null;
    target.cdAcpaymentvaTv = null;
    target.cdAcpaymentLl = null;
    target.cdEarnestTv = null;
    target.cdWholeTv = null;
    target.cd_earnest_ll = null;
    target.cd_scroll = null;
    target.feeCountfcTv = null;
    target.feeCountLl = null;
    target.cdPlaceorderDoneTv = null;
    target.cdPlaceordervaDoneLl = null;
    target.cdPlaceorderDoneLl = null;
    target.order_message_tv = null;
    target.cdClosedataLl = null;
    target.cdClosedataTv = null;
    // After this last assignment no bound view is reachable through the target. bind has to run
    // again before any of these fields is used.
    target.cdClosedatavaTv = null;
  }
}
