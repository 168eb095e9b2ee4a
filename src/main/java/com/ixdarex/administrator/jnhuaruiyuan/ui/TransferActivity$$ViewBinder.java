/*
 * Connects TransferActivity's view fields to its layout. bind looks up each required view by id
 * through the Butter Knife Finder, casts it to the field's type and stores it in the matching
 * field of the target. unbind sets the same 26 fields back to null. The two methods cover one
 * field list, so a field added to one must also be added to the other.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class TransferActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.TransferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view in source and then casts it. Butter Knife's
   * findRequiredView throws when the id is absent, and castView throws when the view is not of the
   * field's type. So a layout missing any of these ids fails here, at bind time, instead of
   * leaving a null field to fail later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id name and the field name differ here (finish versus backTv). The quoted description
    // uses the field name, so an error message points at the Java field rather than the id.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.guohucode, "field 'guohucode'");
    target.guohucode = finder.castView(view, R.id.guohucode, "field 'guohucode'");
    view = finder.findRequiredView(source, R.id.codeget_btn, "field 'codegetBtn'");
    target.codegetBtn = finder.castView(view, R.id.codeget_btn, "field 'codegetBtn'");
    view = finder.findRequiredView(source, R.id.carfenxiangimg, "field 'carfenxiangimg'");
    target.carfenxiangimg = finder.castView(view, R.id.carfenxiangimg, "field 'carfenxiangimg'");
    view = finder.findRequiredView(source, R.id.audit_ll, "field 'audit_ll'");
    target.audit_ll = finder.castView(view, R.id.audit_ll, "field 'audit_ll'");
    view = finder.findRequiredView(source, R.id.audit_img, "field 'audit_img'");
    target.audit_img = finder.castView(view, R.id.audit_img, "field 'audit_img'");
    view = finder.findRequiredView(source, R.id.invoicing_ll, "field 'invoicing_ll'");
    target.invoicing_ll = finder.castView(view, R.id.invoicing_ll, "field 'invoicing_ll'");
    view = finder.findRequiredView(source, R.id.invoicing_img, "field 'invoicing_img'");
    target.invoicing_img = finder.castView(view, R.id.invoicing_img, "field 'invoicing_img'");
    view = finder.findRequiredView(source, R.id.verifying_ll, "field 'verifying_ll'");
    target.verifying_ll = finder.castView(view, R.id.verifying_ll, "field 'verifying_ll'");
    view = finder.findRequiredView(source, R.id.verifying_img, "field 'verifying_img'");
    target.verifying_img = finder.castView(view, R.id.verifying_img, "field 'verifying_img'");
    view = finder.findRequiredView(source, R.id.issue_ll, "field 'issue_ll'");
    target.issue_ll = finder.castView(view, R.id.issue_ll, "field 'issue_ll'");
    view = finder.findRequiredView(source, R.id.issue_img, "field 'issue_img'");
    target.issue_img = finder.castView(view, R.id.issue_img, "field 'issue_img'");
    // castView infers its return type from the assignment target, so no explicit cast to TextView
    // appears here or in the other pairs.
    view = finder.findRequiredView(source, R.id.transfer_car_rc, "field 'transfer_car_rc'");
    target.transfer_car_rc = finder.castView(view, R.id.transfer_car_rc, "field 'transfer_car_rc'");
    view = finder.findRequiredView(source, R.id.transfermaterial_ll, "field 'transfermaterial_ll'");
    target.transfermaterial_ll = finder.castView(view, R.id.transfermaterial_ll, "field 'transfermaterial_ll'");
    view = finder.findRequiredView(source, R.id.transfermaterials_tv, "field 'transfermaterials_tv'");
    target.transfermaterials_tv = finder.castView(view, R.id.transfermaterials_tv, "field 'transfermaterials_tv'");
    view = finder.findRequiredView(source, R.id.transfertime_ll, "field 'transfertime_ll'");
    target.transfertime_ll = finder.castView(view, R.id.transfertime_ll, "field 'transfertime_ll'");
    view = finder.findRequiredView(source, R.id.transfertime_tv, "field 'transfertime_tv'");
    target.transfertime_tv = finder.castView(view, R.id.transfertime_tv, "field 'transfertime_tv'");
    view = finder.findRequiredView(source, R.id.transferprocess_ll, "field 'transferprocess_ll'");
    target.transferprocess_ll = finder.castView(view, R.id.transferprocess_ll, "field 'transferprocess_ll'");
    view = finder.findRequiredView(source, R.id.transferprocess_tv, "field 'transferprocess_tv'");
    target.transferprocess_tv = finder.castView(view, R.id.transferprocess_tv, "field 'transferprocess_tv'");
    view = finder.findRequiredView(source, R.id.handlethedrop_ll, "field 'handlethedrop_ll'");
    target.handlethedrop_ll = finder.castView(view, R.id.handlethedrop_ll, "field 'handlethedrop_ll'");
    view = finder.findRequiredView(source, R.id.handlethedrop_tv, "field 'handlethedrop_tv'");
    target.handlethedrop_tv = finder.castView(view, R.id.handlethedrop_tv, "field 'handlethedrop_tv'");
    view = finder.findRequiredView(source, R.id.transfertips_ll, "field 'transfertips_ll'");
    target.transfertips_ll = finder.castView(view, R.id.transfertips_ll, "field 'transfertips_ll'");
    view = finder.findRequiredView(source, R.id.transfertips_tv, "field 'transfertips_tv'");
    target.transfertips_tv = finder.castView(view, R.id.transfertips_tv, "field 'transfertips_tv'");
    view = finder.findRequiredView(source, R.id.zixunmore_tv, "field 'zixunmore_tv'");
    target.zixunmore_tv = finder.castView(view, R.id.zixunmore_tv, "field 'zixunmore_tv'");
    // As with backTv, the id (hotline_tv) and the field (hotlineTv) are spelled differently, and
    // the description follows the field.
    view = finder.findRequiredView(source, R.id.hotline_tv, "field 'hotlineTv'");
    target.hotlineTv = finder.castView(view, R.id.hotline_tv, "field 'hotlineTv'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds the views. After this call,
   * code touching these fields sees null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind, which makes a missing pair easy to spot when comparing the two
    // methods.
    target.backTv = null;
    target.title = null;
    target.guohucode = null;
    target.codegetBtn = null;
    target.carfenxiangimg = null;
    target.audit_ll = null;
    target.audit_img = null;
    target.invoicing_ll = null;
    target.invoicing_img = null;
    target.verifying_ll = null;
    target.verifying_img = null;
    target.issue_ll = null;
    target.issue_img = null;
    target.transfer_car_rc = null;
    target.transfermaterial_ll = null;
    target.transfermaterials_tv = null;
    target.transfertime_ll = null;
    target.transfertime_tv = null;
    target.transferprocess_ll = null;
    target.transferprocess_tv = null;
    target.handlethedrop_ll = null;
    target.handlethedrop_tv = null;
    target.transfertips_ll = null;
    target.transfertips_tv = null;
    target.zixunmore_tv = null;
    target.hotlineTv = null;
  }
}
