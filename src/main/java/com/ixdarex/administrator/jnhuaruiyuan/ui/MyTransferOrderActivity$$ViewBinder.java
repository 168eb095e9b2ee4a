/*
 * Connects each of the activity's fourteen view fields to the view with the matching resource id
 * when ButterKnife binds the activity, and sets them all back to null on unbind. bind must run
 * after the activity's layout is set, because each lookup searches the given source for the id.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MyTransferOrderActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MyTransferOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name if the id is missing from the layout, so
   * a renamed or removed view surfaces at bind time rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mtf_pendpay_tv, "field 'mtfPendpayTv'");
    target.mtfPendpayTv = finder.castView(view, R.id.mtf_pendpay_tv, "field 'mtfPendpayTv'");
    // The divider-style fields are declared as plain View, so the found view is assigned without
    // the cast step used for typed fields such as TextView or LinearLayout.
    view = finder.findRequiredView(source, R.id.mtf_pendpay_view, "field 'mtfPendpayView'");
    target.mtfPendpayView = view;
    view = finder.findRequiredView(source, R.id.mtf_pendpay_ll, "field 'mtfPendpayLl'");
    target.mtfPendpayLl = finder.castView(view, R.id.mtf_pendpay_ll, "field 'mtfPendpayLl'");
    view = finder.findRequiredView(source, R.id.mtf_transfer_tv, "field 'mtfTransferTv'");
    target.mtfTransferTv = finder.castView(view, R.id.mtf_transfer_tv, "field 'mtfTransferTv'");
    view = finder.findRequiredView(source, R.id.mtf_transfer_view, "field 'mtfTransferView'");
    target.mtfTransferView = view;
    view = finder.findRequiredView(source, R.id.mtf_transfer_ll, "field 'mtfTransferLl'");
    target.mtfTransferLl = finder.castView(view, R.id.mtf_transfer_ll, "field 'mtfTransferLl'");
    view = finder.findRequiredView(source, R.id.mtf_hasended_tv, "field 'mtfHasendedTv'");
    target.mtfHasendedTv = finder.castView(view, R.id.mtf_hasended_tv, "field 'mtfHasendedTv'");
    view = finder.findRequiredView(source, R.id.mtf_hasended_view, "field 'mtfHasendedView'");
    target.mtfHasendedView = view;
    view = finder.findRequiredView(source, R.id.mtf_hasended_ll, "field 'mtfHasendedLl'");
    target.mtfHasendedLl = finder.castView(view, R.id.mtf_hasended_ll, "field 'mtfHasendedLl'");
    view = finder.findRequiredView(source, R.id.msf_rv, "field 'msfRv'");
    target.msfRv = finder.castView(view, R.id.msf_rv, "field 'msfRv'");
    view = finder.findRequiredView(source, R.id.msf_srl, "field 'msfSrl'");
    target.msfSrl = finder.castView(view, R.id.msf_srl, "field 'msfSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
  }

  /**
   * Clears the same fourteen fields that bind set; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mtfPendpayTv = null;
    target.mtfPendpayView = null;
    target.mtfPendpayLl = null;
    target.mtfTransferTv = null;
    target.mtfTransferView = null;
    target.mtfTransferLl = null;
    target.mtfHasendedTv = null;
    target.mtfHasendedView = null;
    target.mtfHasendedLl = null;
    target.msfRv = null;
    target.msfSrl = null;
    target.noframelayout = null;
    target.finish = null;
  }
}
