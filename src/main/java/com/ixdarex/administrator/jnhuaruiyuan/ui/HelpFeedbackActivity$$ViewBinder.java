/*
 * ButterKnife binding for HelpFeedbackActivity. bind looks up each of four views by id in the
 * source, casts it and stores it in the matching field of the target. unbind sets the same four
 * fields back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class HelpFeedbackActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.HelpFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.helpfeed_et, "field 'helpfeedEt'");
    target.helpfeedEt = (EditText) finder.castView(view, R.id.helpfeed_et, "field 'helpfeedEt'");
    view = finder.findRequiredView(source, R.id.helpfeed_btn, "field 'helpfeedBtn'");
    target.helpfeedBtn = (Button) finder.castView(view, R.id.helpfeed_btn, "field 'helpfeedBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping references to the views after unbind.
    target.finish = null;
    target.title = null;
    target.helpfeedEt = null;
    target.helpfeedBtn = null;
  }
}
