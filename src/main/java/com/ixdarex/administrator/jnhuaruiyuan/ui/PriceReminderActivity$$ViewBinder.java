/*
 * Binds the six view fields of a PriceReminderActivity to views found in a source by resource id,
 * and clears them on unbind. Each lookup uses findRequiredView, so a layout lacking any of these
 * ids fails during bind instead of leaving a null field. castView then converts the found view to
 * the field's declared type, and the quoted field name goes into its error text.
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

public class PriceReminderActivity$$ViewBinder<T extends PriceReminderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pm_rv, "field 'pmRv'");
    target.pmRv = finder.castView(view, R.id.pm_rv, "field 'pmRv'");
    view = finder.findRequiredView(source, R.id.pm_srl, "field 'pmSrl'");
    target.pmSrl = finder.castView(view, R.id.pm_srl, "field 'pmSrl'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'nodata_ll'");
    target.nodata_ll = finder.castView(view, R.id.nodata_ll, "field 'nodata_ll'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
  }

  @Override
  public void unbind(T target) {
    // These six fields match the six set in bind; nulling them stops the target from holding on to
    // its views once it is unbound.
    target.finish = null;
    target.title = null;
    target.pmRv = null;
    target.pmSrl = null;
    target.nodata_ll = null;
    target.noframelayout = null;
  }
}
