/*
 * Binds the four views that MyWarrantyActivity uses and releases them again. bind looks up each id
 * in the source through the ButterKnife finder as a required view, casts it to the type of the
 * matching field and stores it on the target. unbind sets the same four fields back to null, so
 * the target stops holding those views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class MyWarrantyActivity$$ViewBinder<T extends MyWarrantyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mwa_tab, "field 'mwaTab'");
    target.mwaTab = finder.castView(view, R.id.mwa_tab, "field 'mwaTab'");
    view = finder.findRequiredView(source, R.id.mwa_vp, "field 'mwaVp'");
    target.mwaVp = finder.castView(view, R.id.mwa_vp, "field 'mwaVp'");
  }

  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.mwaTab = null;
    target.mwaVp = null;
  }
}
