/*
 * Wires the eight views of AnswerActivity's layout into its fields and clears them again. bind
 * looks up each id in the given source through the ButterKnife finder, casts the view to the
 * field's type and assigns it. unbind sets the same eight fields back to null, so the two methods
 * must be kept in step whenever a bound field is added or removed.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The field description passed with each id is the text the finder uses in its error when a view
   * is absent or is not of the cast type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id finish fills the field backTv, so the names differ here. The cast also means
    // the finish view must be an ImageView in the layout.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = (ImageView) finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.answer_title_tv, "field 'answer_title_tv'");
    target.answer_title_tv = (TextView) finder.castView(view, R.id.answer_title_tv, "field 'answer_title_tv'");
    view = finder.findRequiredView(source, R.id.ans_name_img, "field 'ans_name_img'");
    target.ans_name_img = (ImageView) finder.castView(view, R.id.ans_name_img, "field 'ans_name_img'");
    view = finder.findRequiredView(source, R.id.ans_name_tv, "field 'ans_name_tv'");
    target.ans_name_tv = (TextView) finder.castView(view, R.id.ans_name_tv, "field 'ans_name_tv'");
    view = finder.findRequiredView(source, R.id.ans_data_tv, "field 'ans_data_tv'");
    target.ans_data_tv = (TextView) finder.castView(view, R.id.ans_data_tv, "field 'ans_data_tv'");
    view = finder.findRequiredView(source, R.id.submissioncontent_et, "field 'submissioncontent_et'");
    target.submissioncontent_et = (EditText) finder.castView(view, R.id.submissioncontent_et, "field 'submissioncontent_et'");
    view = finder.findRequiredView(source, R.id.submissionproblem_tv, "field 'submissionproblemTv'");
    target.submissionproblemTv = (TextView) finder.castView(view, R.id.submissionproblem_tv, "field 'submissionproblemTv'");
  }

  /**
   * Dropping the references lets the views be collected once the activity is gone. Any use of
   * these fields after this and before another bind sees null.
   */
  @Override public void unbind(T target) {
    target.backTv = null;
    target.title = null;
    target.answer_title_tv = null;
    target.ans_name_img = null;
    target.ans_name_tv = null;
    target.ans_data_tv = null;
    target.submissioncontent_et = null;
    target.submissionproblemTv = null;
  }
}
