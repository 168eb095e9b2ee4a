/*
 * Wires the four ButterKnife-bound views of the question details screen. bind looks up each
 * required view by id under the source and casts it into the matching field of the target. unbind
 * sets the same four fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class QuestionAnswerDetailsActivity$$ViewBinder<T extends QuestionAnswerDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The finish id fills the field named backTv. The quoted text only appears in the
        // exception thrown when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
        target.backTv = (ImageView) finder.castView(view, R.id.finish, "field 'backTv'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.putquestions, "field 'putquestions'");
        target.putquestions = (TextView) finder.castView(view, R.id.putquestions, "field 'putquestions'");
        view = finder.findRequiredView(source, R.id.answerhim_tv, "field 'answerhimTv'");
        target.answerhimTv = (TextView) finder.castView(view, R.id.answerhim_tv, "field 'answerhimTv'");
    }

    @Override
    public void unbind(T target) {
        target.backTv = null;
        target.title = null;
        target.putquestions = null;
        target.answerhimTv = null;
    }
}
