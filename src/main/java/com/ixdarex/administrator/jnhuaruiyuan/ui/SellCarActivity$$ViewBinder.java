/*
 * Copies the SellCarActivity layout's views into the activity's package-visible fields, and later
 * clears them again. bind looks up each resource id in the source through the ButterKnife Finder,
 * casts the found view to the type of the matching field, and assigns it. unbind sets those same
 * fields back to null. The ids here must stay in step with the @Bind annotations on
 * SellCarActivity and with the activity_sell_car layout, because every lookup is required.
 * ButterKnife.bind(this) in SellCarActivity.onCreate drives bind, so it has to run before any
 * bound field is read.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SellCarActivity$$ViewBinder<T extends SellCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fetches the view by id from source and fails if
   * the layout lacks it, using the quoted text to name the field in the error. castView then
   * converts the view to the field's declared type, so a view of the wrong class also fails here,
   * during binding, rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field named backTv is bound to the id finish, not to an id matching its own name; the
    // activity's click dispatcher also switches on R.id.finish to close the screen.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.book_ll, "field 'book_ll'");
    target.book_ll = finder.castView(view, R.id.book_ll, "field 'book_ll'");
    view = finder.findRequiredView(source, R.id.book_img, "field 'book_img'");
    target.book_img = finder.castView(view, R.id.book_img, "field 'book_img'");
    view = finder.findRequiredView(source, R.id.examine_ll, "field 'examine_ll'");
    target.examine_ll = finder.castView(view, R.id.examine_ll, "field 'examine_ll'");
    view = finder.findRequiredView(source, R.id.examine_img, "field 'examine_img'");
    target.examine_img = finder.castView(view, R.id.examine_img, "field 'examine_img'");
    view = finder.findRequiredView(source, R.id.under_ll, "field 'under_ll'");
    target.under_ll = finder.castView(view, R.id.under_ll, "field 'under_ll'");
    view = finder.findRequiredView(source, R.id.under_img, "field 'under_img'");
    target.under_img = finder.castView(view, R.id.under_img, "field 'under_img'");
    view = finder.findRequiredView(source, R.id.transfer_ll, "field 'transfer_ll'");
    target.transfer_ll = finder.castView(view, R.id.transfer_ll, "field 'transfer_ll'");
    view = finder.findRequiredView(source, R.id.transfer_img, "field 'transfer_img'");
    target.transfer_img = finder.castView(view, R.id.transfer_img, "field 'transfer_img'");
    // The three expandable sections are bound in pairs: a LinearLayout that receives clicks and a
    // TextView whose visibility scienceClick toggles.
    view = finder.findRequiredView(source, R.id.salemater_ll, "field 'salematerLl'");
    target.salematerLl = finder.castView(view, R.id.salemater_ll, "field 'salematerLl'");
    view = finder.findRequiredView(source, R.id.salemater_tv, "field 'salematerTv'");
    target.salematerTv = finder.castView(view, R.id.salemater_tv, "field 'salematerTv'");
    view = finder.findRequiredView(source, R.id.saledata_ll, "field 'saledataLl'");
    target.saledataLl = finder.castView(view, R.id.saledata_ll, "field 'saledataLl'");
    view = finder.findRequiredView(source, R.id.saledata_tv, "field 'saledataTv'");
    target.saledataTv = finder.castView(view, R.id.saledata_tv, "field 'saledataTv'");
    view = finder.findRequiredView(source, R.id.saleprocess_ll, "field 'saleprocessLl'");
    target.saleprocessLl = finder.castView(view, R.id.saleprocess_ll, "field 'saleprocessLl'");
    view = finder.findRequiredView(source, R.id.saleprocess_tv, "field 'saleprocessTv'");
    target.saleprocessTv = finder.castView(view, R.id.saleprocess_tv, "field 'saleprocessTv'");
    // buycar_rv is the RecyclerView that customeJson fills with buy-request entries; buycarLl,
    // bound next, is the block it hides when that list comes back empty.
    view = finder.findRequiredView(source, R.id.buycar_rv, "field 'buycar_rv'");
    target.buycar_rv = finder.castView(view, R.id.buycar_rv, "field 'buycar_rv'");
    view = finder.findRequiredView(source, R.id.buycar_ll, "field 'buycarLl'");
    target.buycarLl = finder.castView(view, R.id.buycar_ll, "field 'buycarLl'");
    view = finder.findRequiredView(source, R.id.sale_car_rc, "field 'sale_car_rc'");
    target.sale_car_rc = finder.castView(view, R.id.sale_car_rc, "field 'sale_car_rc'");
    view = finder.findRequiredView(source, R.id.vehicleownership_et, "field 'vehicleownershipEt'");
    target.vehicleownershipEt = finder.castView(view, R.id.vehicleownership_et, "field 'vehicleownershipEt'");
    view = finder.findRequiredView(source, R.id.vehicleownership_tv, "field 'vehicleownershipTv'");
    target.vehicleownershipTv = finder.castView(view, R.id.vehicleownership_tv, "field 'vehicleownershipTv'");
    view = finder.findRequiredView(source, R.id.sellcode_et, "field 'sellcodeEt'");
    target.sellcodeEt = finder.castView(view, R.id.sellcode_et, "field 'sellcodeEt'");
    view = finder.findRequiredView(source, R.id.sellphone_btn, "field 'sellphone_btn'");
    target.sellphone_btn = finder.castView(view, R.id.sellphone_btn, "field 'sellphone_btn'");
  }

  /**
   * Clears the same 23 fields that bind assigned, so the activity no longer holds references into
   * the view tree; any bound field read after this returns null.
   */
  @Override public void unbind(T target) {
    target.backTv = null;
    target.title = null;
    target.book_ll = null;
    target.book_img = null;
    target.examine_ll = null;
    target.examine_img = null;
    target.under_ll = null;
    target.under_img = null;
    target.transfer_ll = null;
    target.transfer_img = null;
    target.salematerLl = null;
    target.salematerTv = null;
    target.saledataLl = null;
    target.saledataTv = null;
    target.saleprocessLl = null;
    target.saleprocessTv = null;
    target.buycar_rv = null;
    target.buycarLl = null;
    target.sale_car_rc = null;
    target.vehicleownershipEt = null;
    target.vehicleownershipTv = null;
    target.sellcodeEt = null;
    target.sellphone_btn = null;
  }
}
