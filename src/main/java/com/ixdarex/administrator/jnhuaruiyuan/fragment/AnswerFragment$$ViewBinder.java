/*
 * Assigns six view fields of an AnswerFragment from an inflated view tree by resource id, and
 * sends clicks on the ask-question text view to the fragment's onViewClicked. bind must run before
 * the fragment touches these fields. unbind clears the same six fields so the fragment stops
 * holding the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class AnswerFragment$$ViewBinder<T extends AnswerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // ButterKnife's findRequiredView throws when the id is absent from source, so the layout
        // must contain every id looked up here.
        target.answerTabRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.answer_tab_rv, "field 'answerTabRv'"), R.id.answer_tab_rv, "field 'answerTabRv'");
        target.answerTabsmallRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.answer_tabsmall_rv, "field 'answerTabsmallRv'"), R.id.answer_tabsmall_rv, "field 'answerTabsmallRv'");
        target.answerRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.answer_rv, "field 'answerRv'"), R.id.answer_rv, "field 'answerRv'");
        target.answerSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.answer_srl, "field 'answerSrl'"), R.id.answer_srl, "field 'answerSrl'");
        target.noframelayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'"), R.id.noframelayout, "field 'noframelayout'");
        View view;
        // One lookup serves both the field and the click method, which is why its description
        // names both.
        view = (View) finder.findRequiredView(source, R.id.answer_ti_tv, "field 'answerTiTv' and method 'onViewClicked'");
        target.answerTiTv = (TextView) finder.castView(view, R.id.answer_ti_tv, "field 'answerTiTv'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // reset has run, so a quick double tap opens the ask screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listener stays on the view, which the fragment drops
     * along with its view tree.
     */
    @Override
    public void unbind(T target) {
        target.answerTabRv = null;
        target.answerTabsmallRv = null;
        target.answerRv = null;
        target.answerSrl = null;
        target.noframelayout = null;
        target.answerTiTv = null;
    }
}
