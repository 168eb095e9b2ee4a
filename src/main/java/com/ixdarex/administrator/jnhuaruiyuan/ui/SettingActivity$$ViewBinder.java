/*
 * Copies each view that SettingActivity's fields need out of a view hierarchy into those fields,
 * and clears them again. bind looks up each view by its id through the supplied Finder, casts it
 * to the field's declared type and assigns it to the target. unbind sets the same fifteen fields
 * back to null. bind must run before any code that touches these fields, and the ids it asks for
 * must exist in whatever layout the source holds.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * T is bounded by SettingActivity so the package-private view fields of the activity can be
 * assigned directly from this class in the same package.
 */
public class SettingActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each id is looked up with findRequiredView,
   * so a missing id stops binding at that field, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field and appears in the error ButterKnife raises
    // when the id is not found in source.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView converts the found View to the declared field type, here an ImageView, and reports
    // the same description if the view is of another type.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.anquan_ll, "field 'anquanLl'");
    target.anquanLl = finder.castView(view, R.id.anquan_ll, "field 'anquanLl'");
    view = finder.findRequiredView(source, R.id.banben_text, "field 'banbenText'");
    target.banbenText = finder.castView(view, R.id.banben_text, "field 'banbenText'");
    view = finder.findRequiredView(source, R.id.banben_ll, "field 'banbenLl'");
    target.banbenLl = finder.castView(view, R.id.banben_ll, "field 'banbenLl'");
    view = finder.findRequiredView(source, R.id.receivingaccount_ll, "field 'receivingaccountLl'");
    target.receivingaccountLl = finder.castView(view, R.id.receivingaccount_ll, "field 'receivingaccountLl'");
    view = finder.findRequiredView(source, R.id.receivingaccount_text, "field 'receivingaccount_text'");
    target.receivingaccount_text = finder.castView(view, R.id.receivingaccount_text, "field 'receivingaccount_text'");
    view = finder.findRequiredView(source, R.id.se_customer_tv, "field 'seCustomerTv'");
    target.seCustomerTv = finder.castView(view, R.id.se_customer_tv, "field 'seCustomerTv'");
    view = finder.findRequiredView(source, R.id.selectinfor_sc, "field 'selectinfor_sc'");
    target.selectinfor_sc = finder.castView(view, R.id.selectinfor_sc, "field 'selectinfor_sc'");
    view = finder.findRequiredView(source, R.id.se_tui_btn, "field 'seTuiBtn'");
    target.seTuiBtn = finder.castView(view, R.id.se_tui_btn, "field 'seTuiBtn'");
    view = finder.findRequiredView(source, R.id.se_help_ll, "field 'seHelpLl'");
    target.seHelpLl = finder.castView(view, R.id.se_help_ll, "field 'seHelpLl'");
    view = finder.findRequiredView(source, R.id.se_personaldata_ll, "field 'sePersonaldataLl'");
    target.sePersonaldataLl = finder.castView(view, R.id.se_personaldata_ll, "field 'sePersonaldataLl'");
    view = finder.findRequiredView(source, R.id.se_cache_ll, "field 'se_cache_ll'");
    target.se_cache_ll = finder.castView(view, R.id.se_cache_ll, "field 'se_cache_ll'");
    view = finder.findRequiredView(source, R.id.se_cache_text, "field 'se_cache_text'");
    target.se_cache_text = finder.castView(view, R.id.se_cache_text, "field 'se_cache_text'");
    view = finder.findRequiredView(source, R.id.se_morecertificates_ll, "field 'se_morecertificates_ll'");
    target.se_morecertificates_ll = finder.castView(view, R.id.se_morecertificates_ll, "field 'se_morecertificates_ll'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the target stops holding references to the views;
   * code that reads them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.anquanLl = null;
    target.banbenText = null;
    target.banbenLl = null;
    target.receivingaccountLl = null;
    target.receivingaccount_text = null;
    target.seCustomerTv = null;
    target.selectinfor_sc = null;
    target.seTuiBtn = null;
    target.seHelpLl = null;
    target.sePersonaldataLl = null;
    target.se_cache_ll = null;
    target.se_cache_text = null;
    target.se_morecertificates_ll = null;
  }
}
