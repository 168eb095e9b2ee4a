/*
 * Fills the view fields of a SystemMessageActivity from its layout and clears them again. bind
 * looks up each of eight views by resource id with findRequiredView, so a layout lacking any of
 * those ids fails during binding. castView then gives each view its field's type, and the quoted
 * field name labels that error. unbind sets the same eight fields back to null, so the activity
 * must not touch them after unbinding.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SystemMessageActivity$$ViewBinder<T extends SystemMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder searches inside source and the results go into target; each find-and-cast pair stands
   * alone, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'topTitle'");
    target.topTitle = finder.castView(view, R.id.title, "field 'topTitle'");
    view = finder.findRequiredView(source, R.id.finish, "field 'topBack'");
    target.topBack = finder.castView(view, R.id.finish, "field 'topBack'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'topSave'");
    target.topSave = finder.castView(view, R.id.earnesttv, "field 'topSave'");
    view = finder.findRequiredView(source, R.id.sm_rv, "field 'smRv'");
    target.smRv = finder.castView(view, R.id.sm_rv, "field 'smRv'");
    view = finder.findRequiredView(source, R.id.sm_srl, "field 'smSrl'");
    target.smSrl = finder.castView(view, R.id.sm_srl, "field 'smSrl'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.avi, "field 'avi'");
    target.avi = finder.castView(view, R.id.avi, "field 'avi'");
  }

  /**
   * Dropping the references lets the views be released with the layout; any later access to these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.topTitle = null;
    target.topBack = null;
    target.addimg = null;
    target.topSave = null;
    target.smRv = null;
    target.smSrl = null;
    target.framelayout = null;
    target.avi = null;
  }
}
