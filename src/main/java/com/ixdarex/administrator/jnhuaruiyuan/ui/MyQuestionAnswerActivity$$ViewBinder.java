/*
 * Looks up the required finish and title views in the given source and stores them in the
 * MyQuestionAnswerActivity fields of the same names. unbind sets both fields back to null, so the
 * activity no longer holds the views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MyQuestionAnswerActivity$$ViewBinder<T extends MyQuestionAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
  }
}
