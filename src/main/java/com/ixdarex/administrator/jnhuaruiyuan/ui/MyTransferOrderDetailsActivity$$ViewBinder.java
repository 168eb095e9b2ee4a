/*
 * Connects each view field of the transfer order details screen to its view in the inflated
 * layout, and later clears those fields. bind looks up every id in the source through the finder,
 * requiring it to be present, casts it to the field's declared type and stores it on the target.
 * unbind sets the same fields back to null. The two methods list the same 31 fields in the same
 * order, so a field added to one needs a matching line in the other. The activity reaches bind
 * through ButterKnife.bind after setContentView, so the layout must already be in place.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type parameter is bounded by the activity, so this binder serves the activity or any
 * subclass of it, because it only writes fields that the activity declares.
 */
public class MyTransferOrderDetailsActivity$$ViewBinder<T extends MyTransferOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and only the cast result is stored on the
    // target.
    View view;
    // The header ids do not match the field names (title goes to topTitle, earnesttv goes to
    // topEdit), so this mapping exists only here and in the activity's annotations.
    view = finder.findRequiredView(source, R.id.title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'topEdit'");
    target.topEdit = finder.castView(view, R.id.earnesttv, "field 'topEdit'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.mtsd_state_tv, "field 'mtsdStateTv'");
    target.mtsdStateTv = finder.castView(view, R.id.mtsd_state_tv, "field 'mtsdStateTv'");
    view = finder.findRequiredView(source, R.id.mtsd_ordernum_tv, "field 'mtsdOrdernumTv'");
    target.mtsdOrdernumTv = finder.castView(view, R.id.mtsd_ordernum_tv, "field 'mtsdOrdernumTv'");
    view = finder.findRequiredView(source, R.id.mtsd_price_tv, "field 'mtsdPriceTv'");
    target.mtsdPriceTv = finder.castView(view, R.id.mtsd_price_tv, "field 'mtsdPriceTv'");
    // The id mtsd_pri_tv is stored in the field mtsdRriTv, and the description string follows the
    // field name, not the id.
    view = finder.findRequiredView(source, R.id.mtsd_pri_tv, "field 'mtsdRriTv'");
    target.mtsdRriTv = finder.castView(view, R.id.mtsd_pri_tv, "field 'mtsdRriTv'");
    view = finder.findRequiredView(source, R.id.mtsd_costdescription_tv, "field 'mtsdCostdescriptionTv'");
    target.mtsdCostdescriptionTv = finder.castView(view, R.id.mtsd_costdescription_tv, "field 'mtsdCostdescriptionTv'");
    // The cast uses the field's declared type, so the field type in the activity decides what this
    // view must be at runtime.
    view = finder.findRequiredView(source, R.id.mtsd_discountp_ll, "field 'mtsdDiscountpLl'");
    target.mtsdDiscountpLl = finder.castView(view, R.id.mtsd_discountp_ll, "field 'mtsdDiscountpLl'");
    view = finder.findRequiredView(source, R.id.mtsd_discountpv_tv, "field 'mtsdDiscountpvTv'");
    target.mtsdDiscountpvTv = finder.castView(view, R.id.mtsd_discountpv_tv, "field 'mtsdDiscountpvTv'");
    view = finder.findRequiredView(source, R.id.mtsd_discount_ll, "field 'mtsdDiscountLl'");
    target.mtsdDiscountLl = finder.castView(view, R.id.mtsd_discount_ll, "field 'mtsdDiscountLl'");
    view = finder.findRequiredView(source, R.id.mtfd_ordernum_tv, "field 'mtfdOrdernumTv'");
    target.mtfdOrdernumTv = finder.castView(view, R.id.mtfd_ordernum_tv, "field 'mtfdOrdernumTv'");
    // Binding only stores the RecyclerView reference, and the activity gives it a layout manager
    // and adapter later.
    view = finder.findRequiredView(source, R.id.mtfd_dynamic_rv, "field 'mtfdDynamicRv'");
    target.mtfdDynamicRv = finder.castView(view, R.id.mtfd_dynamic_rv, "field 'mtfdDynamicRv'");
    view = finder.findRequiredView(source, R.id.mtfd_lookinvoice_tv, "field 'mtfdLookinvoiceTv'");
    target.mtfdLookinvoiceTv = finder.castView(view, R.id.mtfd_lookinvoice_tv, "field 'mtfdLookinvoiceTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tracomtime_tv, "field 'mtfdTracomtimeTv'");
    target.mtfdTracomtimeTv = finder.castView(view, R.id.mtfd_tracomtime_tv, "field 'mtfdTracomtimeTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tracomtimeti_tv, "field 'mtfdTracomtimetiTv'");
    target.mtfdTracomtimetiTv = finder.castView(view, R.id.mtfd_tracomtimeti_tv, "field 'mtfdTracomtimetiTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tracom_ll, "field 'mtfdTracomLl'");
    target.mtfdTracomLl = finder.castView(view, R.id.mtfd_tracom_ll, "field 'mtfdTracomLl'");
    view = finder.findRequiredView(source, R.id.mtsd_dynamic_ll, "field 'mtsdDynamicLl'");
    target.mtsdDynamicLl = finder.castView(view, R.id.mtsd_dynamic_ll, "field 'mtsdDynamicLl'");
    view = finder.findRequiredView(source, R.id.mtfd_trainforup_tv, "field 'mtfdTrainforupTv'");
    target.mtfdTrainforupTv = finder.castView(view, R.id.mtfd_trainforup_tv, "field 'mtfdTrainforupTv'");
    view = finder.findRequiredView(source, R.id.mtfd_ispay_tv, "field 'mtfdIspayTv'");
    target.mtfdIspayTv = finder.castView(view, R.id.mtfd_ispay_tv, "field 'mtfdIspayTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tranatureva_tv, "field 'mtfdTranaturevaTv'");
    target.mtfdTranaturevaTv = finder.castView(view, R.id.mtfd_tranatureva_tv, "field 'mtfdTranaturevaTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tranature_ll, "field 'mtfdTranatureLl'");
    target.mtfdTranatureLl = finder.castView(view, R.id.mtfd_tranature_ll, "field 'mtfdTranatureLl'");
    view = finder.findRequiredView(source, R.id.mtfd_tranaturetotal_tv, "field 'mtfdTranaturetotalTv'");
    target.mtfdTranaturetotalTv = finder.castView(view, R.id.mtfd_tranaturetotal_tv, "field 'mtfdTranaturetotalTv'");
    view = finder.findRequiredView(source, R.id.mtfd_tranaturetotal_ll, "field 'mtfdTranaturetotalLl'");
    target.mtfdTranaturetotalLl = finder.castView(view, R.id.mtfd_tranaturetotal_ll, "field 'mtfdTranaturetotalLl'");
    view = finder.findRequiredView(source, R.id.mtfd_invoice_tv, "field 'mtfdInvoiceTv'");
    target.mtfdInvoiceTv = finder.castView(view, R.id.mtfd_invoice_tv, "field 'mtfdInvoiceTv'");
    view = finder.findRequiredView(source, R.id.mtfd_invoice_ll, "field 'mtfdInvoiceLl'");
    target.mtfdInvoiceLl = finder.castView(view, R.id.mtfd_invoice_ll, "field 'mtfdInvoiceLl'");
    view = finder.findRequiredView(source, R.id.mtfd_phone_tv, "field 'mtfdPhoneTv'");
    target.mtfdPhoneTv = finder.castView(view, R.id.mtfd_phone_tv, "field 'mtfdPhoneTv'");
    view = finder.findRequiredView(source, R.id.mtfd_phone_ll, "field 'mtfdPhoneLl'");
    target.mtfdPhoneLl = finder.castView(view, R.id.mtfd_phone_ll, "field 'mtfdPhoneLl'");
    view = finder.findRequiredView(source, R.id.mtfd_trainfor_tv, "field 'mtfdTrainforTv'");
    target.mtfdTrainforTv = finder.castView(view, R.id.mtfd_trainfor_tv, "field 'mtfdTrainforTv'");
    // This is the last of 31 required lookups. A missing id anywhere in the sequence stops bind at
    // that point, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.mtfd_pay_btn, "field 'mtfdPayBtn'");
    target.mtfdPayBtn = finder.castView(view, R.id.mtfd_pay_btn, "field 'mtfdPayBtn'");
  }

  @Override
  public void unbind(T target) {
    target.topTitle = null;
    target.topEdit = null;
    target.finish = null;
    target.addimg = null;
    target.mtsdStateTv = null;
    target.mtsdOrdernumTv = null;
    target.mtsdPriceTv = null;
    target.mtsdRriTv = null;
    target.mtsdCostdescriptionTv = null;
    target.mtsdDiscountpLl = null;
    target.mtsdDiscountpvTv = null;
    target.mtsdDiscountLl = null;
    target.mtfdOrdernumTv = null;
    target.mtfdDynamicRv = null;
    target.mtfdLookinvoiceTv = null;
    target.mtfdTracomtimeTv = null;
    target.mtfdTracomtimetiTv = null;
    target.mtfdTracomLl = null;
    target.mtsdDynamicLl = null;
    target.mtfdTrainforupTv = null;
    target.mtfdIspayTv = null;
    target.mtfdTranaturevaTv = null;
    target.mtfdTranatureLl = null;
    target.mtfdTranaturetotalTv = null;
    target.mtfdTranaturetotalLl = null;
    target.mtfdInvoiceTv = null;
    target.mtfdInvoiceLl = null;
    target.mtfdPhoneTv = null;
    target.mtfdPhoneLl = null;
    target.mtfdTrainforTv = null;
    target.mtfdPayBtn = null;
  }
}
