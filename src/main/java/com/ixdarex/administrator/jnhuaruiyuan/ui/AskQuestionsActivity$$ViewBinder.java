/*
 * Connects three views of the question screen to fields of the activity and clears them again.
 * bind looks up each required view by its id and casts it to the field's type, and unbind sets the
 * same three fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class AskQuestionsActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.AskQuestionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.ask_rv, "field 'askRv'");
    target.askRv = (RecyclerView) finder.castView(view, R.id.ask_rv, "field 'askRv'");
    // The back control is taken from the id named finish and stored under the field name backTv.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = (ImageView) finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.askRv = null;
    target.backTv = null;
    target.title = null;
  }
}
