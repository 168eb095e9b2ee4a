/*
 * Copies the views listed in MyBuyCarDetailsActivity's layout into that activity's bound fields,
 * and later clears them again. ButterKnife.bind(this) in the activity's onCreate finds this class
 * by its name and calls bind with the activity as the target. The finder looks up each view id in
 * source, and the result is assigned straight to a package-visible field of the target. unbind
 * releases the same fields so the activity no longer holds its view tree. The two methods must
 * stay in step with the @Bind fields declared in the activity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type parameter lets one binder serve MyBuyCarDetailsActivity and any subclass, since every
 * assignment goes through target and needs only the fields that class declares.
 */
public class MyBuyCarDetailsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MyBuyCarDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup: each id is first found as a plain View, then
    // cast to the declared type of the field it fills.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. Because the steps run in order, a failure part way leaves earlier
    // fields set and later ones still null.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView casts to the field's declared type, here ImageView, and reports a mismatch with the
    // same description. Changing a field's type in the activity therefore needs a matching widget
    // in the layout.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
    // From here the bookings section binds in pairs: a TextView that holds a value and the
    // LinearLayout row around it, so the activity can fill the text or hide the whole row.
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
    // mad_agentnamet_tv and mad_agentname_tv are separate ids: the first holds the label that the
    // activity sets, the second holds the advisor's name.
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
    // This lookup fills the RecyclerView field, which the activity later gives the photo adapter
    // and item spacing.
    view = finder.findRequiredView(source, R.id.mbd_rv, "field 'mbdRv'");
    target.mbdRv = finder.castView(view, R.id.mbd_rv, "field 'mbdRv'");
    view = finder.findRequiredView(source, R.id.mbd_brand_tv, "field 'mbdBrandTv'");
    target.mbdBrandTv = finder.castView(view, R.id.mbd_brand_tv, "field 'mbdBrandTv'");
    view = finder.findRequiredView(source, R.id.zhiying, "field 'zhiying'");
    target.zhiying = finder.castView(view, R.id.zhiying, "field 'zhiying'");
    view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
    target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
    view = finder.findRequiredView(source, R.id.zhibao, "field 'zhibao'");
    target.zhibao = finder.castView(view, R.id.zhibao, "field 'zhibao'");
    view = finder.findRequiredView(source, R.id.qitian, "field 'qitian'");
    target.qitian = finder.castView(view, R.id.qitian, "field 'qitian'");
    view = finder.findRequiredView(source, R.id.fenqi, "field 'fenqi'");
    target.fenqi = finder.castView(view, R.id.fenqi, "field 'fenqi'");
    view = finder.findRequiredView(source, R.id.yikoujia, "field 'yikoujia'");
    target.yikoujia = finder.castView(view, R.id.yikoujia, "field 'yikoujia'");
    view = finder.findRequiredView(source, R.id.guohu, "field 'guohu'");
    target.guohu = finder.castView(view, R.id.guohu, "field 'guohu'");
    view = finder.findRequiredView(source, R.id.mbd_price_tv, "field 'mbdPriceTv'");
    target.mbdPriceTv = finder.castView(view, R.id.mbd_price_tv, "field 'mbdPriceTv'");
    view = finder.findRequiredView(source, R.id.mbd_sprice_tv, "field 'mbdSpriceTv'");
    target.mbdSpriceTv = finder.castView(view, R.id.mbd_sprice_tv, "field 'mbdSpriceTv'");
    view = finder.findRequiredView(source, R.id.mbd_data_tv, "field 'mbdDataTv'");
    target.mbdDataTv = finder.castView(view, R.id.mbd_data_tv, "field 'mbdDataTv'");
    view = finder.findRequiredView(source, R.id.mbd_millage_tv, "field 'mbdMillageTv'");
    target.mbdMillageTv = finder.castView(view, R.id.mbd_millage_tv, "field 'mbdMillageTv'");
    view = finder.findRequiredView(source, R.id.mbd_carout_tv, "field 'mbdCaroutTv'");
    target.mbdCaroutTv = finder.castView(view, R.id.mbd_carout_tv, "field 'mbdCaroutTv'");
    view = finder.findRequiredView(source, R.id.mbd_case_tv, "field 'mbdCaseTv'");
    target.mbdCaseTv = finder.castView(view, R.id.mbd_case_tv, "field 'mbdCaseTv'");
    view = finder.findRequiredView(source, R.id.mbd_yeardata_tv, "field 'mbdYeardataTv'");
    target.mbdYeardataTv = finder.castView(view, R.id.mbd_yeardata_tv, "field 'mbdYeardataTv'");
    view = finder.findRequiredView(source, R.id.mbd_jiaodata_tv, "field 'mbdJiaodataTv'");
    target.mbdJiaodataTv = finder.castView(view, R.id.mbd_jiaodata_tv, "field 'mbdJiaodataTv'");
    view = finder.findRequiredView(source, R.id.mbd_appointmentadd_tv, "field 'mbdAppointmentaddTv'");
    target.mbdAppointmentaddTv = finder.castView(view, R.id.mbd_appointmentadd_tv, "field 'mbdAppointmentaddTv'");
    view = finder.findRequiredView(source, R.id.mbd_contactagent_tv, "field 'mbdContactagentTv'");
    target.mbdContactagentTv = finder.castView(view, R.id.mbd_contactagent_tv, "field 'mbdContactagentTv'");
    // The field keeps its underscored name, so the description string uses that exact name too.
    view = finder.findRequiredView(source, R.id.mb_lookdetails_tv, "field 'mb_lookdetails_tv'");
    target.mb_lookdetails_tv = finder.castView(view, R.id.mb_lookdetails_tv, "field 'mb_lookdetails_tv'");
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
    target.madAgentnametTv = null;
    target.madAgentnameTv = null;
    target.madAgentnameLl = null;
    target.madYtimeTv = null;
    target.madYtimeLl = null;
    target.madYaddTv = null;
    target.madYaddLl = null;
    target.madLl = null;
    target.madTopImg = null;
    target.mbdRv = null;
    target.mbdBrandTv = null;
    target.zhiying = null;
    target.renzheng = null;
    target.zhibao = null;
    target.qitian = null;
    target.fenqi = null;
    target.yikoujia = null;
    target.guohu = null;
    target.mbdPriceTv = null;
    target.mbdSpriceTv = null;
    target.mbdDataTv = null;
    target.mbdMillageTv = null;
    target.mbdCaroutTv = null;
    target.mbdCaseTv = null;
    target.mbdYeardataTv = null;
    target.mbdJiaodataTv = null;
    target.mbdAppointmentaddTv = null;
    target.mbdContactagentTv = null;
    target.mb_lookdetails_tv = null;
  }
}
