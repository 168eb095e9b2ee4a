/*
 * Copies each view of the change-reservation screen into its matching field on
 * ChangeReservationActivity, and clears those fields again in unbind. bind looks up every id in
 * the source with findRequiredView and then casts the view to the field's declared type with
 * castView. A missing view, or a view of the wrong type, stops binding with an exception whose
 * text uses the field description string. unbind sets the same fields to null in the same order,
 * so afterwards the activity holds no view references through them. Any field added to the
 * activity with @Bind needs a matching lookup and cast in bind and a reset in unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Generic over T so the same binder also serves subclasses of ChangeReservationActivity;
 * ButterKnife finds it through the $$ViewBinder suffix added to the target class name.
 */
public class ChangeReservationActivity$$ViewBinder<T extends ChangeReservationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where the views are searched; for an activity bound with ButterKnife.bind(this), it
   * is the activity itself. The single local view is reused for every lookup, and each field is
   * assigned right after its lookup, so a failure partway through leaves the earlier fields
   * already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // finish is the header image that closes the screen when tapped. findRequiredView never hands
    // back null, so the cast result can be used without a null check.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mad_makenum_tv, "field 'madMakenumTv'");
    target.madMakenumTv = finder.castView(view, R.id.mad_makenum_tv, "field 'madMakenumTv'");
    view = finder.findRequiredView(source, R.id.mad_makenum_ll, "field 'madMakenumLl'");
    target.madMakenumLl = finder.castView(view, R.id.mad_makenum_ll, "field 'madMakenumLl'");
    view = finder.findRequiredView(source, R.id.mad_makestate_tv, "field 'madMakestateTv'");
    target.madMakestateTv = finder.castView(view, R.id.mad_makestate_tv, "field 'madMakestateTv'");
    view = finder.findRequiredView(source, R.id.mad_makestate_ll, "field 'madMakestateLl'");
    target.madMakestateLl = finder.castView(view, R.id.mad_makestate_ll, "field 'madMakestateLl'");
    view = finder.findRequiredView(source, R.id.mad_maketime_tv, "field 'madMaketimeTv'");
    target.madMaketimeTv = finder.castView(view, R.id.mad_maketime_tv, "field 'madMaketimeTv'");
    view = finder.findRequiredView(source, R.id.mad_maketime_ll, "field 'madMaketimeLl'");
    target.madMaketimeLl = finder.castView(view, R.id.mad_maketime_ll, "field 'madMaketimeLl'");
    view = finder.findRequiredView(source, R.id.mad_maketran_tv, "field 'madMaketranTv'");
    target.madMaketranTv = finder.castView(view, R.id.mad_maketran_tv, "field 'madMaketranTv'");
    view = finder.findRequiredView(source, R.id.mad_maketran_ll, "field 'madMaketranLl'");
    target.madMaketranLl = finder.castView(view, R.id.mad_maketran_ll, "field 'madMaketranLl'");
    view = finder.findRequiredView(source, R.id.mad_makeplace_tv, "field 'madMakeplaceTv'");
    target.madMakeplaceTv = finder.castView(view, R.id.mad_makeplace_tv, "field 'madMakeplaceTv'");
    view = finder.findRequiredView(source, R.id.mad_makeplace_ll, "field 'madMakeplaceLl'");
    target.madMakeplaceLl = finder.castView(view, R.id.mad_makeplace_ll, "field 'madMakeplaceLl'");
    view = finder.findRequiredView(source, R.id.mad_makeadd_tv, "field 'madMakeaddTv'");
    target.madMakeaddTv = finder.castView(view, R.id.mad_makeadd_tv, "field 'madMakeaddTv'");
    view = finder.findRequiredView(source, R.id.mad_makeadd_ll, "field 'madMakeaddLl'");
    target.madMakeaddLl = finder.castView(view, R.id.mad_makeadd_ll, "field 'madMakeaddLl'");
    // mad_agentnamet_tv and mad_agentname_tv are two distinct ids bound to two distinct fields;
    // the activity writes a label into the first and a name into the second.
    view = finder.findRequiredView(source, R.id.mad_agentnamet_tv, "field 'madAgentnametTv'");
    target.madAgentnametTv = finder.castView(view, R.id.mad_agentnamet_tv, "field 'madAgentnametTv'");
    view = finder.findRequiredView(source, R.id.mad_agentname_tv, "field 'madAgentnameTv'");
    target.madAgentnameTv = finder.castView(view, R.id.mad_agentname_tv, "field 'madAgentnameTv'");
    view = finder.findRequiredView(source, R.id.mad_agentname_ll, "field 'madAgentnameLl'");
    target.madAgentnameLl = finder.castView(view, R.id.mad_agentname_ll, "field 'madAgentnameLl'");
    view = finder.findRequiredView(source, R.id.mad_ytime_tv, "field 'madYtimeTv'");
    target.madYtimeTv = finder.castView(view, R.id.mad_ytime_tv, "field 'madYtimeTv'");
    view = finder.findRequiredView(source, R.id.mad_ytime_ll, "field 'madYtimeLl'");
    target.madYtimeLl = finder.castView(view, R.id.mad_ytime_ll, "field 'madYtimeLl'");
    view = finder.findRequiredView(source, R.id.mad_yadd_tv, "field 'madYaddTv'");
    target.madYaddTv = finder.castView(view, R.id.mad_yadd_tv, "field 'madYaddTv'");
    view = finder.findRequiredView(source, R.id.mad_yadd_ll, "field 'madYaddLl'");
    target.madYaddLl = finder.castView(view, R.id.mad_yadd_ll, "field 'madYaddLl'");
    view = finder.findRequiredView(source, R.id.mad_ll, "field 'madLl'");
    target.madLl = finder.castView(view, R.id.mad_ll, "field 'madLl'");
    view = finder.findRequiredView(source, R.id.mad_top_img, "field 'madTopImg'");
    target.madTopImg = finder.castView(view, R.id.mad_top_img, "field 'madTopImg'");
    // From here the fields belong to the change form: the current time, the tappable time picker,
    // the address rows, the new-address input, the reason and the two action buttons.
    view = finder.findRequiredView(source, R.id.change_apptime_tv, "field 'changeApptimeTv'");
    target.changeApptimeTv = finder.castView(view, R.id.change_apptime_tv, "field 'changeApptimeTv'");
    view = finder.findRequiredView(source, R.id.change_selecttime_tv, "field 'changeSelecttimeTv'");
    target.changeSelecttimeTv = finder.castView(view, R.id.change_selecttime_tv, "field 'changeSelecttimeTv'");
    view = finder.findRequiredView(source, R.id.change_address_tv, "field 'changeAddressTv'");
    target.changeAddressTv = finder.castView(view, R.id.change_address_tv, "field 'changeAddressTv'");
    view = finder.findRequiredView(source, R.id.change_address_ll, "field 'changeAddressLl'");
    target.changeAddressLl = finder.castView(view, R.id.change_address_ll, "field 'changeAddressLl'");
    // changeNewaddressEt is the only EditText; castView takes its target type from the field, so
    // the layout view with this id must be an EditText or a subclass.
    view = finder.findRequiredView(source, R.id.change_newaddress_et, "field 'changeNewaddressEt'");
    target.changeNewaddressEt = finder.castView(view, R.id.change_newaddress_et, "field 'changeNewaddressEt'");
    view = finder.findRequiredView(source, R.id.change_bianaddress_ll, "field 'changeBianaddressLl'");
    target.changeBianaddressLl = finder.castView(view, R.id.change_bianaddress_ll, "field 'changeBianaddressLl'");
    // The description keeps the underscore name because the field is declared with exactly that
    // name.
    view = finder.findRequiredView(source, R.id.change_newaddress_tv, "field 'change_newaddress_tv'");
    target.change_newaddress_tv = finder.castView(view, R.id.change_newaddress_tv, "field 'change_newaddress_tv'");
    view = finder.findRequiredView(source, R.id.change_reason_tv, "field 'changeReasonTv'");
    target.changeReasonTv = finder.castView(view, R.id.change_reason_tv, "field 'changeReasonTv'");
    view = finder.findRequiredView(source, R.id.change_cancle_tv, "field 'changeCancleTv'");
    target.changeCancleTv = finder.castView(view, R.id.change_cancle_tv, "field 'changeCancleTv'");
    view = finder.findRequiredView(source, R.id.change_confirm_tv, "field 'changeConfirmTv'");
    target.changeConfirmTv = finder.castView(view, R.id.change_confirm_tv, "field 'changeConfirmTv'");
  }

  /**
   * Runs from ButterKnife.unbind with the same target. It touches only the fields set in bind and
   * leaves in place the click listeners that the activity attached to those views.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.madMakenumTv = null;
    target.madMakenumLl = null;
    target.madMakestateTv = null;
    target.madMakestateLl = null;
    target.madMaketimeTv = null;
    target.madMaketimeLl = null;
    target.madMaketranTv = null;
    target.madMaketranLl = null;
    target.madMakeplaceTv = null;
    target.madMakeplaceLl = null;
    target.madMakeaddTv = null;
    target.madMakeaddLl = null;
    target.madAgentnametTv = null;
    target.madAgentnameTv = null;
    target.madAgentnameLl = null;
    target.madYtimeTv = null;
    target.madYtimeLl = null;
    target.madYaddTv = null;
    target.madYaddLl = null;
    target.madLl = null;
    target.madTopImg = null;
    target.changeApptimeTv = null;
    target.changeSelecttimeTv = null;
    target.changeAddressTv = null;
    target.changeAddressLl = null;
    target.changeNewaddressEt = null;
    target.changeBianaddressLl = null;
    target.change_newaddress_tv = null;
    target.changeReasonTv = null;
    target.changeCancleTv = null;
    target.changeConfirmTv = null;
  }
}
