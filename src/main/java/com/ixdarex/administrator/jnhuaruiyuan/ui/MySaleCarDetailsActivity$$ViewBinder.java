/*
 * Binds each view of the MySaleCarDetailsActivity layout into the matching field of the activity,
 * and later clears those fields. bind looks up each id in the source through the Finder, casts the
 * view to the field's declared type and assigns it straight to target, which is why the activity's
 * fields are not private. unbind sets the same fields back to null. bind must run after the
 * activity has set its content view, as onCreate does through ButterKnife.bind(this), and the
 * fields must not be used after unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * T only has to extend the activity, so the binder also serves subclasses of it. The binder keeps
 * no fields of its own, so one instance can bind any number of targets.
 */
public class MySaleCarDetailsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MySaleCarDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. It holds the plain View result only until castView
		// narrows it to the field's type.
		View view;
		// The quoted description names the field. ButterKnife puts it in the error it raises when
		// the id is absent or the cast fails.
		view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
		// castView takes its return type from the assignment, so the same call yields an ImageView
		// here and a TextView for title. A view of a different class at this id fails the cast
		// instead of being assigned.
		target.finish = finder.castView(view, R.id.finish, "field 'finish'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
		target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
		view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
		target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
		// From here most values come as a pair: the text view that shows the value and the
		// LinearLayout row around it. The row is bound separately so the activity can hide it
		// whole. initView hides the madMaketime, madMaketran, madMakeplace and madMakeadd rows
		// this way.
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
		view = finder.findRequiredView(source, R.id.mad_agentname_tv, "field 'madAgentnameTv'");
		target.madAgentnameTv = finder.castView(view, R.id.mad_agentname_tv, "field 'madAgentnameTv'");
		view = finder.findRequiredView(source, R.id.mad_agentname_ll, "field 'madAgentnameLl'");
		target.madAgentnameLl = finder.castView(view, R.id.mad_agentname_ll, "field 'madAgentnameLl'");
		// madYtimeLl and madYaddLl are bound here without their text views, which are bound last
		// as mad_ytime_tv and mad_yadd_tv. The order of the lookups does not affect the result,
		// since each one writes a different field.
		view = finder.findRequiredView(source, R.id.mad_ytime_ll, "field 'madYtimeLl'");
		target.madYtimeLl = finder.castView(view, R.id.mad_ytime_ll, "field 'madYtimeLl'");
		view = finder.findRequiredView(source, R.id.mad_yadd_ll, "field 'madYaddLl'");
		target.madYaddLl = finder.castView(view, R.id.mad_yadd_ll, "field 'madYaddLl'");
		view = finder.findRequiredView(source, R.id.mad_ll, "field 'madLl'");
		target.madLl = finder.castView(view, R.id.mad_ll, "field 'madLl'");
		// madTopImg is the image Glide loads the car picture into once the details arrive. The
		// layout must declare this id on an ImageView or a subclass, or the cast fails.
		view = finder.findRequiredView(source, R.id.mad_top_img, "field 'madTopImg'");
		target.madTopImg = finder.castView(view, R.id.mad_top_img, "field 'madTopImg'");
		view = finder.findRequiredView(source, R.id.mad_carbrand_tv, "field 'madCarbrandTv'");
		target.madCarbrandTv = finder.castView(view, R.id.mad_carbrand_tv, "field 'madCarbrandTv'");
		view = finder.findRequiredView(source, R.id.mad_carbrand_ll, "field 'madCarbrandLl'");
		target.madCarbrandLl = finder.castView(view, R.id.mad_carbrand_ll, "field 'madCarbrandLl'");
		view = finder.findRequiredView(source, R.id.mad_carser_tv, "field 'madCarserTv'");
		target.madCarserTv = finder.castView(view, R.id.mad_carser_tv, "field 'madCarserTv'");
		view = finder.findRequiredView(source, R.id.mad_carser_ll, "field 'madCarserLl'");
		target.madCarserLl = finder.castView(view, R.id.mad_carser_ll, "field 'madCarserLl'");
		view = finder.findRequiredView(source, R.id.mad_cartime_tv, "field 'madCartimeTv'");
		target.madCartimeTv = finder.castView(view, R.id.mad_cartime_tv, "field 'madCartimeTv'");
		view = finder.findRequiredView(source, R.id.mad_cartime_ll, "field 'madCartimeLl'");
		target.madCartimeLl = finder.castView(view, R.id.mad_cartime_ll, "field 'madCartimeLl'");
		view = finder.findRequiredView(source, R.id.mad_caronadd_tv, "field 'madCaronaddTv'");
		target.madCaronaddTv = finder.castView(view, R.id.mad_caronadd_tv, "field 'madCaronaddTv'");
		view = finder.findRequiredView(source, R.id.mad_caronadd_ll, "field 'madCaronaddLl'");
		target.madCaronaddLl = finder.castView(view, R.id.mad_caronadd_ll, "field 'madCaronaddLl'");
		view = finder.findRequiredView(source, R.id.mad_carapparent_tv, "field 'madCarapparentTv'");
		target.madCarapparentTv = finder.castView(view, R.id.mad_carapparent_tv, "field 'madCarapparentTv'");
		view = finder.findRequiredView(source, R.id.mad_carapparent_ll, "field 'madCarapparentLl'");
		target.madCarapparentLl = finder.castView(view, R.id.mad_carapparent_ll, "field 'madCarapparentLl'");
		view = finder.findRequiredView(source, R.id.mad_carout_tv, "field 'madCaroutTv'");
		target.madCaroutTv = finder.castView(view, R.id.mad_carout_tv, "field 'madCaroutTv'");
		view = finder.findRequiredView(source, R.id.mad_carout_ll, "field 'madCaroutLl'");
		target.madCaroutLl = finder.castView(view, R.id.mad_carout_ll, "field 'madCaroutLl'");
		view = finder.findRequiredView(source, R.id.mad_cartran_tv, "field 'madCartranTv'");
		target.madCartranTv = finder.castView(view, R.id.mad_cartran_tv, "field 'madCartranTv'");
		view = finder.findRequiredView(source, R.id.mad_cartran_ll, "field 'madCartranLl'");
		target.madCartranLl = finder.castView(view, R.id.mad_cartran_ll, "field 'madCartranLl'");
		view = finder.findRequiredView(source, R.id.mad_caryearly_tv, "field 'madCaryearlyTv'");
		target.madCaryearlyTv = finder.castView(view, R.id.mad_caryearly_tv, "field 'madCaryearlyTv'");
		view = finder.findRequiredView(source, R.id.mad_caryearly_ll, "field 'madCaryearlyLl'");
		target.madCaryearlyLl = finder.castView(view, R.id.mad_caryearly_ll, "field 'madCaryearlyLl'");
		view = finder.findRequiredView(source, R.id.mad_carstronger_tv, "field 'madCarstrongerTv'");
		target.madCarstrongerTv = finder.castView(view, R.id.mad_carstronger_tv, "field 'madCarstrongerTv'");
		view = finder.findRequiredView(source, R.id.mad_carstronger_ll, "field 'madCarstrongerLl'");
		target.madCarstrongerLl = finder.castView(view, R.id.mad_carstronger_ll, "field 'madCarstrongerLl'");
		// These two text views have no row layout bound for them. audit() sets the visibility of
		// madAppointmentaddTv and the text of madContactagentTv. madContactagentTv also gets the
		// click listener that dials the agent's number.
		view = finder.findRequiredView(source, R.id.mad_appointmentadd_tv, "field 'madAppointmentaddTv'");
		target.madAppointmentaddTv = finder.castView(view, R.id.mad_appointmentadd_tv, "field 'madAppointmentaddTv'");
		view = finder.findRequiredView(source, R.id.mad_contactagent_tv, "field 'madContactagentTv'");
		target.madContactagentTv = finder.castView(view, R.id.mad_contactagent_tv, "field 'madContactagentTv'");
		// These three fields keep underscore names, and their description strings repeat them
		// exactly, so an error names the field as it is declared.
		view = finder.findRequiredView(source, R.id.mad_agentnamet_tv, "field 'mad_agentnamet_tv'");
		target.mad_agentnamet_tv = finder.castView(view, R.id.mad_agentnamet_tv, "field 'mad_agentnamet_tv'");
		view = finder.findRequiredView(source, R.id.mad_ytime_tv, "field 'mad_ytime_tv'");
		target.mad_ytime_tv = finder.castView(view, R.id.mad_ytime_tv, "field 'mad_ytime_tv'");
		view = finder.findRequiredView(source, R.id.mad_yadd_tv, "field 'mad_yadd_tv'");
		target.mad_yadd_tv = finder.castView(view, R.id.mad_yadd_tv, "field 'mad_yadd_tv'");
	}

	/**
	 * Clears every field that bind assigned, in the same order, so the activity no longer holds
	 * references to its views. After this call, any use of these fields throws
	 * NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		// Only the activity's references are dropped; the views themselves and their listeners are
		// left as they are.
		target.finish = null;
		target.title = null;
		target.earnesttv = null;
		target.addimg = null;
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
		target.madAgentnameTv = null;
		target.madAgentnameLl = null;
		target.madYtimeLl = null;
		target.madYaddLl = null;
		target.madLl = null;
		target.madTopImg = null;
		target.madCarbrandTv = null;
		target.madCarbrandLl = null;
		target.madCarserTv = null;
		target.madCarserLl = null;
		target.madCartimeTv = null;
		target.madCartimeLl = null;
		target.madCaronaddTv = null;
		target.madCaronaddLl = null;
		target.madCarapparentTv = null;
		target.madCarapparentLl = null;
		target.madCaroutTv = null;
		target.madCaroutLl = null;
		target.madCartranTv = null;
		target.madCartranLl = null;
		target.madCaryearlyTv = null;
		target.madCaryearlyLl = null;
		target.madCarstrongerTv = null;
		target.madCarstrongerLl = null;
		target.madAppointmentaddTv = null;
		target.madContactagentTv = null;
		target.mad_agentnamet_tv = null;
		target.mad_ytime_tv = null;
		target.mad_yadd_tv = null;
	}
}
