/*
 * Binds the appointment details screen's views to the activity's fields. bind looks up each layout
 * id in the source, casts the view to the field's declared type and stores it on the target.
 * unbind clears the same twenty-four fields. bind must run after the layout has been inflated,
 * otherwise the lookups find nothing; the activity does this right after setContentView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Works with any subclass of MyAppointmentDetailsActivity through T, because it only touches the
 * package-visible fields that class declares.
 */
public class MyAppointmentDetailsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MyAppointmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until it is cast
    // and stored.
    View view;
    // findRequiredView does not accept a missing id, so a layout without R.id.finish fails during
    // binding instead of leaving a null field. The quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView converts the View to the field's type, ImageView here, and uses the same id and
    // text to report a type mismatch.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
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
    // These three rows use underscore field names, and the message strings quote them exactly as
    // declared.
    view = finder.findRequiredView(source, R.id.mad_agentname_ll, "field 'mad_agentname_ll'");
    target.mad_agentname_ll = finder.castView(view, R.id.mad_agentname_ll, "field 'mad_agentname_ll'");
    view = finder.findRequiredView(source, R.id.mad_ytime_ll, "field 'mad_ytime_ll'");
    target.mad_ytime_ll = finder.castView(view, R.id.mad_ytime_ll, "field 'mad_ytime_ll'");
    view = finder.findRequiredView(source, R.id.mad_yadd_ll, "field 'mad_yadd_ll'");
    target.mad_yadd_ll = finder.castView(view, R.id.mad_yadd_ll, "field 'mad_yadd_ll'");
    view = finder.findRequiredView(source, R.id.mad_ll, "field 'madLl'");
    target.madLl = finder.castView(view, R.id.mad_ll, "field 'madLl'");
    view = finder.findRequiredView(source, R.id.mad_top_img, "field 'madTopImg'");
    target.madTopImg = finder.castView(view, R.id.mad_top_img, "field 'madTopImg'");
    view = finder.findRequiredView(source, R.id.mad_makecert_tv, "field 'madMakecertTv'");
    target.madMakecertTv = finder.castView(view, R.id.mad_makecert_tv, "field 'madMakecertTv'");
    view = finder.findRequiredView(source, R.id.mad_makecertbuy_tv, "field 'madMakecertbuyTv'");
    target.madMakecertbuyTv = finder.castView(view, R.id.mad_makecertbuy_tv, "field 'madMakecertbuyTv'");
    // The contact text is bound like the rest; the activity attaches a click listener to it after
    // binding.
    view = finder.findRequiredView(source, R.id.mad_contact_tv, "field 'madContactTv'");
    target.madContactTv = finder.castView(view, R.id.mad_contact_tv, "field 'madContactTv'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.addimg = null;
    target.earnesttv = null;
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
    // The order matches bind; any field added to bind needs a matching line here.
    target.mad_agentname_ll = null;
    target.mad_ytime_ll = null;
    target.mad_yadd_ll = null;
    target.madLl = null;
    target.madTopImg = null;
    target.madMakecertTv = null;
    target.madMakecertbuyTv = null;
    target.madContactTv = null;
  }
}
