/*
 * Binds the views of MyCarActivity's layout to its fields. bind looks up fourteen views by id
 * through the Finder, casts each one to its field's type and stores it on target. unbind sets the
 * same fourteen fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so every field is filled before initView first touches them.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type parameter lets this binder also serve subclasses of MyCarActivity. Each field it writes
 * is package-visible, which is why the binder must sit in the same package.
 */
public class MyCarActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.MyCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycar_rv, "field 'mycarRv'");
    target.mycarRv = finder.castView(view, R.id.mycar_rv, "field 'mycarRv'");
    view = finder.findRequiredView(source, R.id.mycar_srl, "field 'mycarSrl'");
    target.mycarSrl = finder.castView(view, R.id.mycar_srl, "field 'mycarSrl'");
    view = finder.findRequiredView(source, R.id.noframelayout, "field 'noframelayout'");
    target.noframelayout = finder.castView(view, R.id.noframelayout, "field 'noframelayout'");
    view = finder.findRequiredView(source, R.id.mc_issale_tv, "field 'mcIssaleTv'");
    target.mcIssaleTv = finder.castView(view, R.id.mc_issale_tv, "field 'mcIssaleTv'");
    view = finder.findRequiredView(source, R.id.mc_issale_view, "field 'mcIssaleView'");
    // The three underline fields are declared as plain View, so the found view is stored without a
    // cast.
    target.mcIssaleView = view;
    view = finder.findRequiredView(source, R.id.mc_issale_ll, "field 'mcIssaleLl'");
    target.mcIssaleLl = finder.castView(view, R.id.mc_issale_ll, "field 'mcIssaleLl'");
    view = finder.findRequiredView(source, R.id.mc_nosale_tv, "field 'mcNosaleTv'");
    target.mcNosaleTv = finder.castView(view, R.id.mc_nosale_tv, "field 'mcNosaleTv'");
    view = finder.findRequiredView(source, R.id.mc_nosale_view, "field 'mcNosaleView'");
    target.mcNosaleView = view;
    view = finder.findRequiredView(source, R.id.mc_nosale_ll, "field 'mcNosaleLl'");
    target.mcNosaleLl = finder.castView(view, R.id.mc_nosale_ll, "field 'mcNosaleLl'");
    view = finder.findRequiredView(source, R.id.mc_lower_tv, "field 'mcLowerTv'");
    target.mcLowerTv = finder.castView(view, R.id.mc_lower_tv, "field 'mcLowerTv'");
    view = finder.findRequiredView(source, R.id.mc_lower_view, "field 'mcLowerView'");
    target.mcLowerView = view;
    view = finder.findRequiredView(source, R.id.mc_lower_ll, "field 'mcLowerLl'");
    target.mcLowerLl = finder.castView(view, R.id.mc_lower_ll, "field 'mcLowerLl'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the views be released with the layout. Any read of these
    // fields after unbind gets null.
    target.mycarRv = null;
    target.mycarSrl = null;
    target.noframelayout = null;
    target.mcIssaleTv = null;
    target.mcIssaleView = null;
    target.mcIssaleLl = null;
    target.mcNosaleTv = null;
    target.mcNosaleView = null;
    target.mcNosaleLl = null;
    target.mcLowerTv = null;
    target.mcLowerView = null;
    target.mcLowerLl = null;
    target.finish = null;
    target.title = null;
  }
}
