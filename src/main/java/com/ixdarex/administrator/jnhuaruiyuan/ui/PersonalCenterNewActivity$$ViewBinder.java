/*
 * Copies view references from an inflated layout into the matching fields of a
 * PersonalCenterNewActivity, and clears them again on unbind. bind looks up each view by resource
 * id and casts it to the field's type. unbind sets every field it filled back to null. The two
 * methods must list the same fields. A field added to the activity with a binding annotation needs
 * a lookup here and a null-out in unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class PersonalCenterNewActivity$$ViewBinder<T extends PersonalCenterNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the target's fields in order, one lookup and cast per field. findRequiredView fails if
   * the id is absent from source. castView fails if the view is not of the field's declared type.
   * Either way the quoted field description names the field in the error. So binding stops at the
   * first missing or wrongly typed view, and every field after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.littlered, "field 'littlered'");
    target.littlered = finder.castView(view, R.id.littlered, "field 'littlered'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.shezhiimg, "field 'shezhiimg'");
    target.shezhiimg = finder.castView(view, R.id.shezhiimg, "field 'shezhiimg'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.pn_head_img, "field 'pnHeadImg'");
    target.pnHeadImg = finder.castView(view, R.id.pn_head_img, "field 'pnHeadImg'");
    view = finder.findRequiredView(source, R.id.pn_title_tv, "field 'pnTitleTv'");
    target.pnTitleTv = finder.castView(view, R.id.pn_title_tv, "field 'pnTitleTv'");
    view = finder.findRequiredView(source, R.id.pn_account_tv, "field 'pnAccountTv'");
    target.pnAccountTv = finder.castView(view, R.id.pn_account_tv, "field 'pnAccountTv'");
    view = finder.findRequiredView(source, R.id.pn_integralnum_tv, "field 'pnIntegralnumTv'");
    target.pnIntegralnumTv = finder.castView(view, R.id.pn_integralnum_tv, "field 'pnIntegralnumTv'");
    view = finder.findRequiredView(source, R.id.pn_integral_tv, "field 'pnIntegralTv'");
    target.pnIntegralTv = finder.castView(view, R.id.pn_integral_tv, "field 'pnIntegralTv'");
    view = finder.findRequiredView(source, R.id.pn_integral_ll, "field 'pnIntegralLl'");
    target.pnIntegralLl = finder.castView(view, R.id.pn_integral_ll, "field 'pnIntegralLl'");
    view = finder.findRequiredView(source, R.id.pn_cen_rv, "field 'pnCenRv'");
    target.pnCenRv = finder.castView(view, R.id.pn_cen_rv, "field 'pnCenRv'");
    view = finder.findRequiredView(source, R.id.pn_buy_rv, "field 'pnBuyRv'");
    target.pnBuyRv = finder.castView(view, R.id.pn_buy_rv, "field 'pnBuyRv'");
    view = finder.findRequiredView(source, R.id.pn_buy_ll, "field 'pnBuyLl'");
    target.pnBuyLl = finder.castView(view, R.id.pn_buy_ll, "field 'pnBuyLl'");
    view = finder.findRequiredView(source, R.id.pn_sale_rv, "field 'pnSaleRv'");
    target.pnSaleRv = finder.castView(view, R.id.pn_sale_rv, "field 'pnSaleRv'");
    view = finder.findRequiredView(source, R.id.pn_sale_ll, "field 'pnSaleLl'");
    target.pnSaleLl = finder.castView(view, R.id.pn_sale_ll, "field 'pnSaleLl'");
    view = finder.findRequiredView(source, R.id.pn_other_rv, "field 'pnOtherRv'");
    target.pnOtherRv = finder.castView(view, R.id.pn_other_rv, "field 'pnOtherRv'");
    view = finder.findRequiredView(source, R.id.pn_other_ll, "field 'pnOtherLl'");
    target.pnOtherLl = finder.castView(view, R.id.pn_other_ll, "field 'pnOtherLl'");
  }

  /**
   * Drops each reference set by bind, so the activity no longer holds views after unbinding. It
   * must null exactly the fields bind assigned, or stale views stay reachable through the target.
   */
  @Override
  public void unbind(T target) {
    target.finish = null;
    target.littlered = null;
    target.title = null;
    target.shezhiimg = null;
    target.addimg = null;
    target.pnHeadImg = null;
    target.pnTitleTv = null;
    target.pnAccountTv = null;
    target.pnIntegralnumTv = null;
    target.pnIntegralTv = null;
    target.pnIntegralLl = null;
    target.pnCenRv = null;
    target.pnBuyRv = null;
    target.pnBuyLl = null;
    target.pnSaleRv = null;
    target.pnSaleLl = null;
    target.pnOtherRv = null;
    target.pnOtherLl = null;
  }
}
