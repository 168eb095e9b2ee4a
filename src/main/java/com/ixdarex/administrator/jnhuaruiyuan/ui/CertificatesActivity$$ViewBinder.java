/*
 * Binds each of the certificate screen's eighteen view fields to its layout view, and clears them
 * again. bind looks up each id and casts it to the field's declared type. unbind sets the same
 * fields back to null so the activity stops holding the views. Both methods must list the same
 * fields as the @Bind annotations in CertificatesActivity, so adding or removing a bound view
 * means changing all three places.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class CertificatesActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.CertificatesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a pair: findRequiredView finds the id inside source, and castView converts the
   * view to the field's type. The quoted text names the field in the error message when a view is
   * missing or has the wrong type. Every id here is required, so a layout without any one of them
   * fails during binding, before onCreate goes on to initView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of lookups does not matter for correctness, because each pair writes only its own
    // field. Keeping it in the same order as the annotations makes it easier to spot a missing
    // entry.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cfc_idcardf_img, "field 'cfcIdcardfImg'");
    target.cfcIdcardfImg = finder.castView(view, R.id.cfc_idcardf_img, "field 'cfcIdcardfImg'");
    view = finder.findRequiredView(source, R.id.cfc_idcardfz_img, "field 'cfcIdcardfzImg'");
    target.cfcIdcardfzImg = finder.castView(view, R.id.cfc_idcardfz_img, "field 'cfcIdcardfzImg'");
    view = finder.findRequiredView(source, R.id.cfc_idcardf_rl, "field 'cfcIdcardfRl'");
    target.cfcIdcardfRl = finder.castView(view, R.id.cfc_idcardf_rl, "field 'cfcIdcardfRl'");
    view = finder.findRequiredView(source, R.id.cfc_idcardr_img, "field 'cfcIdcardrImg'");
    target.cfcIdcardrImg = finder.castView(view, R.id.cfc_idcardr_img, "field 'cfcIdcardrImg'");
    view = finder.findRequiredView(source, R.id.cfc_idcardrz_img, "field 'cfcIdcardrzImg'");
    target.cfcIdcardrzImg = finder.castView(view, R.id.cfc_idcardrz_img, "field 'cfcIdcardrzImg'");
    view = finder.findRequiredView(source, R.id.cfc_idcardr_rl, "field 'cfcIdcardrRl'");
    target.cfcIdcardrRl = finder.castView(view, R.id.cfc_idcardr_rl, "field 'cfcIdcardrRl'");
    view = finder.findRequiredView(source, R.id.cfc_clientf_img, "field 'cfcClientfImg'");
    target.cfcClientfImg = finder.castView(view, R.id.cfc_clientf_img, "field 'cfcClientfImg'");
    view = finder.findRequiredView(source, R.id.cfc_clientfz_img, "field 'cfcClientfzImg'");
    target.cfcClientfzImg = finder.castView(view, R.id.cfc_clientfz_img, "field 'cfcClientfzImg'");
    view = finder.findRequiredView(source, R.id.cfc_clientfz_rl, "field 'cfcClientfzRl'");
    target.cfcClientfzRl = finder.castView(view, R.id.cfc_clientfz_rl, "field 'cfcClientfzRl'");
    view = finder.findRequiredView(source, R.id.cfc_clientr_img, "field 'cfcClientrImg'");
    target.cfcClientrImg = finder.castView(view, R.id.cfc_clientr_img, "field 'cfcClientrImg'");
    view = finder.findRequiredView(source, R.id.cfc_clientrz_img, "field 'cfcClientrzImg'");
    target.cfcClientrzImg = finder.castView(view, R.id.cfc_clientrz_img, "field 'cfcClientrzImg'");
    view = finder.findRequiredView(source, R.id.cfc_clientr_rl, "field 'cfcClientrRl'");
    target.cfcClientrRl = finder.castView(view, R.id.cfc_clientr_rl, "field 'cfcClientrRl'");
    view = finder.findRequiredView(source, R.id.cfc_residencetf_img, "field 'cfcResidencetfImg'");
    target.cfcResidencetfImg = finder.castView(view, R.id.cfc_residencetf_img, "field 'cfcResidencetfImg'");
    view = finder.findRequiredView(source, R.id.cfc_residencetfz_img, "field 'cfcResidencetfzImg'");
    target.cfcResidencetfzImg = finder.castView(view, R.id.cfc_residencetfz_img, "field 'cfcResidencetfzImg'");
    view = finder.findRequiredView(source, R.id.cfc_residencetf_rl, "field 'cfcResidencetfRl'");
    target.cfcResidencetfRl = finder.castView(view, R.id.cfc_residencetf_rl, "field 'cfcResidencetfRl'");
    view = finder.findRequiredView(source, R.id.cfc_save_tv, "field 'cfcSaveTv'");
    target.cfcSaveTv = finder.castView(view, R.id.cfc_save_tv, "field 'cfcSaveTv'");
  }

  /**
   * This nulls exactly the fields that bind assigned, so the views can be released after
   * unbinding. Any use of these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.cfcIdcardfImg = null;
    target.cfcIdcardfzImg = null;
    target.cfcIdcardfRl = null;
    target.cfcIdcardrImg = null;
    target.cfcIdcardrzImg = null;
    target.cfcIdcardrRl = null;
    target.cfcClientfImg = null;
    target.cfcClientfzImg = null;
    target.cfcClientfzRl = null;
    target.cfcClientrImg = null;
    target.cfcClientrzImg = null;
    target.cfcClientrRl = null;
    target.cfcResidencetfImg = null;
    target.cfcResidencetfzImg = null;
    target.cfcResidencetfRl = null;
    target.cfcSaveTv = null;
  }
}
