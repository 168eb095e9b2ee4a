/*
 * Binds each annotated view field of an AnswerListActivity to the view with the matching id in the
 * given source, and clears those fields again on unbind. bind looks each id up with
 * findRequiredView, so a missing view makes the bind fail instead of leaving a null field.
 * castView turns each result into the field's declared widget type. unbind sets the same thirteen
 * fields back to null, so any code that reads them after an unbind sees null.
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

public class AnswerListActivity$$ViewBinder<T extends AnswerListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The back button field is filled from the view with id finish, not from an id named after
        // the field. The string argument only names the field in the error raised when the view is
        // missing or has the wrong type.
        target.back_tv = ((ImageView)finder.castView((View)finder.findRequiredView(source,R.id.finish,"field 'back_tv'"),R.id.finish,"field 'back_tv'"));
        target.addimg = ((ImageView)finder.castView((View)finder.findRequiredView(source,R.id.addimg,"field 'addimg'"),R.id.addimg,"field 'addimg'"));
        target.title  = ((TextView)finder.castView((View)finder.findRequiredView(source,R.id.title,"field 'title'"),R.id.title,"field 'title'"));
        target.resolved_ll = ((LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.resolved_ll,"field 'resolved_ll'"),R.id.resolved_ll,"field 'resolved_ll'"));
        target.resolved_tv  = ((TextView)finder.castView((View)finder.findRequiredView(source,R.id.resolved_tv,"field 'resolved_tv'"),R.id.resolved_tv,"field 'resolved_tv'"));
        // The two underline views are stored as plain View, so they skip the castView step.
        target.resolved_view = (View)finder.findRequiredView(source,R.id.resolved_view,"field 'resolved_view'");
        target.unsolved_ll = ((LinearLayout)finder.castView((View)finder.findRequiredView(source,R.id.unsolved_ll,"field 'unsolved_ll'"),R.id.unsolved_ll,"field 'unsolved_ll'"));
        target.unsolved_tv  = ((TextView)finder.castView((View)finder.findRequiredView(source,R.id.unsolved_tv,"field 'unsolved_tv'"),R.id.unsolved_tv,"field 'unsolved_tv'"));
        target.unsolved_view = (View)finder.findRequiredView(source,R.id.unsolved_view,"field 'unsolved_view'");
        target.wendaSrl = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source,R.id.wenda_srl,"field 'wendaSrl'"),R.id.wenda_srl,"field 'wendaSrl'"));
        target.wendaRv = ((RecyclerView)finder.castView((View)finder.findRequiredView(source,R.id.wenda_rv,"field 'wendaRv'"),R.id.wenda_rv,"field 'wendaRv'"));
        target.wenda_type_rv = ((RecyclerView)finder.castView((View)finder.findRequiredView(source,R.id.wenda_type_rv,"field 'wenda_type_rv'"),R.id.wenda_type_rv,"field 'wenda_type_rv'"));
        target.noframelayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source,R.id.noframelayout,"field 'noframelayout'"),R.id.noframelayout,"field 'noframelayout'"));

    }    @Override
    public void unbind(T target)
    {
    // Every field that bind filled is released here, so the activity must not touch these views
    // until it is bound again.
    target.back_tv = null;
    target.addimg = null;
    target.title  = null;
    target.resolved_ll=null;
    target.resolved_tv=null;
    target.resolved_view=null;
    target.unsolved_ll=null;
    target.unsolved_tv=null;
    target.unsolved_view=null;
    target.wendaSrl=null;
    target.wendaRv=null;
    target.wenda_type_rv=null;
    target.noframelayout=null;
    }
}
