/*
 * Binds the view fields of MyCardActivity to the views in a given source by resource id, and
 * clears them again on unbind. bind must run before the activity touches any of these fields, and
 * unbind leaves all of them null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * ButterKnife's ViewBinder for MyCardActivity and its subclasses. It fills the same eighteen
 * fields in bind that it nulls in unbind, so both lists must change together when a field is added
 * or removed.
 */
public class MyCardActivity$$ViewBinder<T extends MyCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found with findRequiredView and then cast to its declared type. The quoted
     * field description is the text ButterKnife puts in its error when the id is missing or the
     * view has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The single local view is reused for every lookup. Each result is stored in the target
        // before the next lookup, so the order of these pairs does not matter.
        view = (View) finder.findRequiredView(source, R.id.finish, "field 'finish'");
        target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
        target.earnesttv = (TextView) finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
        view = (View) finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
        target.addimg = (ImageView) finder.castView(view, R.id.addimg, "field 'addimg'");
        view = (View) finder.findRequiredView(source, R.id.myc_balance_tv, "field 'mycBalanceTv'");
        target.mycBalanceTv = (TextView) finder.castView(view, R.id.myc_balance_tv, "field 'mycBalanceTv'");
        view = (View) finder.findRequiredView(source, R.id.myc_withdrawal_tv, "field 'mycWithdrawalTv'");
        target.mycWithdrawalTv = (TextView) finder.castView(view, R.id.myc_withdrawal_tv, "field 'mycWithdrawalTv'");
        view = (View) finder.findRequiredView(source, R.id.myc_notused_tv, "field 'mycNotusedTv'");
        target.mycNotusedTv = (TextView) finder.castView(view, R.id.myc_notused_tv, "field 'mycNotusedTv'");
        // Fields declared as plain View need no castView call, so the found view is assigned
        // directly; the same holds for the other two underline views below.
        view = (View) finder.findRequiredView(source, R.id.myc_notused_view, "field 'mycNotusedView'");
        target.mycNotusedView = view;
        view = (View) finder.findRequiredView(source, R.id.myc_notused_ll, "field 'mycNotusedLl'");
        target.mycNotusedLl = (LinearLayout) finder.castView(view, R.id.myc_notused_ll, "field 'mycNotusedLl'");
        view = (View) finder.findRequiredView(source, R.id.myc_alreadyused_tv, "field 'mycAlreadyusedTv'");
        target.mycAlreadyusedTv = (TextView) finder.castView(view, R.id.myc_alreadyused_tv, "field 'mycAlreadyusedTv'");
        view = (View) finder.findRequiredView(source, R.id.myc_alreadyused_view, "field 'mycAlreadyusedView'");
        target.mycAlreadyusedView = view;
        view = (View) finder.findRequiredView(source, R.id.myc_alreadyused_ll, "field 'mycAlreadyusedLl'");
        target.mycAlreadyusedLl = (LinearLayout) finder.castView(view, R.id.myc_alreadyused_ll, "field 'mycAlreadyusedLl'");
        view = (View) finder.findRequiredView(source, R.id.myc_expired_tv, "field 'mycExpiredTv'");
        target.mycExpiredTv = (TextView) finder.castView(view, R.id.myc_expired_tv, "field 'mycExpiredTv'");
        view = (View) finder.findRequiredView(source, R.id.myc_expired_view, "field 'mycExpiredView'");
        target.mycExpiredView = view;
        view = (View) finder.findRequiredView(source, R.id.myc_expired_ll, "field 'mycExpiredLl'");
        target.mycExpiredLl = (LinearLayout) finder.castView(view, R.id.myc_expired_ll, "field 'mycExpiredLl'");
        view = (View) finder.findRequiredView(source, R.id.myc_rv, "field 'mycRv'");
        target.mycRv = (RecyclerView) finder.castView(view, R.id.myc_rv, "field 'mycRv'");
        view = (View) finder.findRequiredView(source, R.id.myc_srl, "field 'mycSrl'");
        target.mycSrl = (SwipeRefreshLayout) finder.castView(view, R.id.myc_srl, "field 'mycSrl'");
        view = (View) finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
        target.noframelayout = (FrameLayout) finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
    }

    /**
     * Dropping every reference lets the views be released while the target object lives on. After
     * this runs, any code that uses these fields must not run until bind is called again.
     */
    @Override
    public void unbind(T target) {
        target.finish = null;
        target.title = null;
        target.earnesttv = null;
        target.addimg = null;
        target.mycBalanceTv = null;
        target.mycWithdrawalTv = null;
        target.mycNotusedTv = null;
        target.mycNotusedView = null;
        target.mycNotusedLl = null;
        target.mycAlreadyusedTv = null;
        target.mycAlreadyusedView = null;
        target.mycAlreadyusedLl = null;
        target.mycExpiredTv = null;
        target.mycExpiredView = null;
        target.mycExpiredLl = null;
        target.mycRv = null;
        target.mycSrl = null;
        target.noframelayout = null;
    }
}
