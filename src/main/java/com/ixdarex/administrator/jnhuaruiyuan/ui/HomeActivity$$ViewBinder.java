/*
 * Connects the views of HomeActivity's layout to its fields and clears them again, through
 * ButterKnife's ViewBinder contract. bind looks up each id in the given source and casts the view
 * to the field's type, then stores it on the target. unbind sets the same 22 fields back to null,
 * so bind must have run first for the fields to hold views.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type parameter lets the same binder fill any HomeActivity subclass; every field it assigns
 * must be reachable from this package, since the binder writes them directly.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object the views are searched in, while the target receives them; the Finder
   * decides how an id is resolved against that source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view to the cast on the next
    // line.
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description appears only in that error message.
    view = finder.findRequiredView(source, R.id.scan_iv, "field 'scan_iv'");
    // castView converts the found view to the declared type of scan_iv; a type mismatch fails
    // here, naming the same field.
    target.scan_iv = finder.castView(view, R.id.scan_iv, "field 'scan_iv'");
    view = finder.findRequiredView(source, R.id.morekuai, "field 'morekuai'");
    target.morekuai = finder.castView(view, R.id.morekuai, "field 'morekuai'");
    view = finder.findRequiredView(source, R.id.chaokuai, "field 'chaokuai'");
    target.chaokuai = finder.castView(view, R.id.chaokuai, "field 'chaokuai'");
    view = finder.findRequiredView(source, R.id.baokuansuv, "field 'baokuansuv'");
    target.baokuansuv = finder.castView(view, R.id.baokuansuv, "field 'baokuansuv'");
    view = finder.findRequiredView(source, R.id.rumenshouxuan, "field 'rumenshouxuan'");
    target.rumenshouxuan = finder.castView(view, R.id.rumenshouxuan, "field 'rumenshouxuan'");
    view = finder.findRequiredView(source, R.id.zhunxinche, "field 'zhunxinche'");
    target.zhunxinche = finder.castView(view, R.id.zhunxinche, "field 'zhunxinche'");
    view = finder.findRequiredView(source, R.id.chaozhiche, "field 'chaozhiche'");
    target.chaozhiche = finder.castView(view, R.id.chaozhiche, "field 'chaozhiche'");
    view = finder.findRequiredView(source, R.id.dazhong, "field 'dazhong'");
    target.dazhong = finder.castView(view, R.id.dazhong, "field 'dazhong'");
    view = finder.findRequiredView(source, R.id.fentian, "field 'fentian'");
    target.fentian = finder.castView(view, R.id.fentian, "field 'fentian'");
    view = finder.findRequiredView(source, R.id.richan, "field 'richan'");
    target.richan = finder.castView(view, R.id.richan, "field 'richan'");
    view = finder.findRequiredView(source, R.id.fenzhunxinche, "field 'fenzhunxinche'");
    target.fenzhunxinche = finder.castView(view, R.id.fenzhunxinche, "field 'fenzhunxinche'");
    view = finder.findRequiredView(source, R.id.fenyuefu, "field 'fenyuefu'");
    target.fenyuefu = finder.castView(view, R.id.fenyuefu, "field 'fenyuefu'");
    view = finder.findRequiredView(source, R.id.morfenqigou, "field 'morfenqigou'");
    target.morfenqigou = finder.castView(view, R.id.morfenqigou, "field 'morfenqigou'");
    view = finder.findRequiredView(source, R.id.zhiyingbtn, "field 'zhiyingbtn'");
    target.zhiyingbtn = finder.castView(view, R.id.zhiyingbtn, "field 'zhiyingbtn'");
    view = finder.findRequiredView(source, R.id.tuijianmore, "field 'tuijianmore'");
    target.tuijianmore = finder.castView(view, R.id.tuijianmore, "field 'tuijianmore'");
    // Each lookup is independent, so a missing id partway down stops bind and leaves the earlier
    // fields already set.
    view = finder.findRequiredView(source, R.id.zhiyingrv, "field 'zhiyingrv'");
    target.zhiyingrv = finder.castView(view, R.id.zhiyingrv, "field 'zhiyingrv'");
    view = finder.findRequiredView(source, R.id.tuishopView, "field 'tuishopView'");
    target.tuishopView = finder.castView(view, R.id.tuishopView, "field 'tuishopView'");
    view = finder.findRequiredView(source, R.id.tab_newarrival_tv, "field 'tab_newarrival_tv'");
    target.tab_newarrival_tv = finder.castView(view, R.id.tab_newarrival_tv, "field 'tab_newarrival_tv'");
    view = finder.findRequiredView(source, R.id.tab_authentication_tv, "field 'tab_authentication_tv'");
    target.tab_authentication_tv = finder.castView(view, R.id.tab_authentication_tv, "field 'tab_authentication_tv'");
    view = finder.findRequiredView(source, R.id.tab_business_tv, "field 'tab_business_tv'");
    target.tab_business_tv = finder.castView(view, R.id.tab_business_tv, "field 'tab_business_tv'");
    view = finder.findRequiredView(source, R.id.tab_personal_tv, "field 'tab_personal_tv'");
    target.tab_personal_tv = finder.castView(view, R.id.tab_personal_tv, "field 'tab_personal_tv'");
    view = finder.findRequiredView(source, R.id.newrenshangge, "field 'newrenshangge'");
    // newrenshangge is bound last, so it is only set once all 21 lookups above have succeeded.
    target.newrenshangge = finder.castView(view, R.id.newrenshangge, "field 'newrenshangge'");
  }

  /**
   * Clearing every field drops the activity's hold on the view tree; any code that touches these
   * fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.scan_iv = null;
    target.morekuai = null;
    target.chaokuai = null;
    target.baokuansuv = null;
    target.rumenshouxuan = null;
    target.zhunxinche = null;
    target.chaozhiche = null;
    target.dazhong = null;
    target.fentian = null;
    target.richan = null;
    target.fenzhunxinche = null;
    target.fenyuefu = null;
    target.morfenqigou = null;
    target.zhiyingbtn = null;
    target.tuijianmore = null;
    target.zhiyingrv = null;
    target.tuishopView = null;
    target.tab_newarrival_tv = null;
    target.tab_authentication_tv = null;
    target.tab_business_tv = null;
    target.tab_personal_tv = null;
    target.newrenshangge = null;
  }
}
