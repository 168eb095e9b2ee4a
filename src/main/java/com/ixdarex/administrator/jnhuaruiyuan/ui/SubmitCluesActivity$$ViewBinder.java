/*
 * Fills the submit-clue screen's widget fields from its layout. bind looks up each required view
 * by its id in the source and casts it into the matching field of the target. unbind sets the same
 * eight fields back to null. ButterKnife.bind(activity) in the activity's onCreate is what runs
 * bind, so these fields are usable only after that call.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SubmitCluesActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.SubmitCluesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each id is resolved and cast before the
    // next one is looked up.
    View view;
    // findRequiredView fails, using the quoted description, when the id is absent. A layout
    // missing any of these views therefore stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.sm_carnum_et, "field 'smCarnumEt'");
    target.smCarnumEt = finder.castView(view, R.id.sm_carnum_et, "field 'smCarnumEt'");
    view = finder.findRequiredView(source, R.id.sm_owernphone_et, "field 'smOwernphoneEt'");
    target.smOwernphoneEt = finder.castView(view, R.id.sm_owernphone_et, "field 'smOwernphoneEt'");
    view = finder.findRequiredView(source, R.id.sm_prophone_et, "field 'smProphoneEt'");
    target.smProphoneEt = finder.castView(view, R.id.sm_prophone_et, "field 'smProphoneEt'");
    view = finder.findRequiredView(source, R.id.sm_vercode_et, "field 'smVercodeEt'");
    target.smVercodeEt = finder.castView(view, R.id.sm_vercode_et, "field 'smVercodeEt'");
    view = finder.findRequiredView(source, R.id.sm_vercode_tv, "field 'smVercodeTv'");
    target.smVercodeTv = finder.castView(view, R.id.sm_vercode_tv, "field 'smVercodeTv'");
    view = finder.findRequiredView(source, R.id.sm_sub_tv, "field 'smSubTv'");
    target.smSubTv = finder.castView(view, R.id.sm_sub_tv, "field 'smSubTv'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.smCarnumEt = null;
    target.smOwernphoneEt = null;
    target.smProphoneEt = null;
    target.smVercodeEt = null;
    target.smVercodeTv = null;
    target.smSubTv = null;
  }
}
