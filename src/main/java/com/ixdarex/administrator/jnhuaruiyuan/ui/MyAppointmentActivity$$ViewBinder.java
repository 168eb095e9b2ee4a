/*
 * Connects MyAppointmentActivity's view fields to the views in its layout, and later releases
 * them. bind runs one step per field: it finds the view by id in source through the ButterKnife
 * Finder, then casts it to the field's declared type. findRequiredView fails when an id is missing
 * from the layout, so each field it sets is non-null after bind returns. unbind sets each of those
 * thirteen fields back to null, so bind must run again before the activity uses them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MyAppointmentActivity$$ViewBinder<T extends MyAppointmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup reuses this one local, and it is overwritten right after its value is stored in
    // the target.
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.earnesttv, "field 'earnesttv'");
    target.earnesttv = finder.castView(view, R.id.earnesttv, "field 'earnesttv'");
    view = finder.findRequiredView(source, R.id.ma_success_tv, "field 'maSuccessTv'");
    target.maSuccessTv = finder.castView(view, R.id.ma_success_tv, "field 'maSuccessTv'");
    // maSuccessView is declared as a plain View, so the found view is assigned as is without
    // castView, and the same holds for maSuccessloadView.
    view = finder.findRequiredView(source, R.id.ma_success_view, "field 'maSuccessView'");
    target.maSuccessView = view;
    view = finder.findRequiredView(source, R.id.ma_successload_tv, "field 'maSuccessloadTv'");
    target.maSuccessloadTv = finder.castView(view, R.id.ma_successload_tv, "field 'maSuccessloadTv'");
    view = finder.findRequiredView(source, R.id.ma_successload_view, "field 'maSuccessloadView'");
    target.maSuccessloadView = view;
    view = finder.findRequiredView(source, R.id.mapp_success_tv, "field 'mappSuccessTv'");
    target.mappSuccessTv = finder.castView(view, R.id.mapp_success_tv, "field 'mappSuccessTv'");
    view = finder.findRequiredView(source, R.id.mapp_success_rv, "field 'mappSuccessRv'");
    target.mappSuccessRv = finder.castView(view, R.id.mapp_success_rv, "field 'mappSuccessRv'");
    view = finder.findRequiredView(source, R.id.mappl_success_tv, "field 'mapplSuccessTv'");
    target.mapplSuccessTv = finder.castView(view, R.id.mappl_success_tv, "field 'mapplSuccessTv'");
    view = finder.findRequiredView(source, R.id.mappl_success_rv, "field 'mapplSuccessRv'");
    target.mapplSuccessRv = finder.castView(view, R.id.mappl_success_rv, "field 'mapplSuccessRv'");
    view = finder.findRequiredView(source, R.id.my_scropview_sv, "field 'myScropviewSv'");
    target.myScropviewSv = finder.castView(view, R.id.my_scropview_sv, "field 'myScropviewSv'");
  }

  @Override
  public void unbind(T target) {
    // This releases exactly the fields that bind assigned, and after it the activity's view fields
    // are null until the next bind.
    target.finish = null;
    target.title = null;
    target.addimg = null;
    target.earnesttv = null;
    target.maSuccessTv = null;
    target.maSuccessView = null;
    target.maSuccessloadTv = null;
    target.maSuccessloadView = null;
    target.mappSuccessTv = null;
    target.mappSuccessRv = null;
    target.mapplSuccessTv = null;
    target.mapplSuccessRv = null;
    target.myScropviewSv = null;
  }
}
