/*
 * Connects HomeNewFragment's annotated fields and its click handler to the views of an inflated
 * layout. bind looks up each view id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. For the ids that also carry onViewClicked, bind
 * attaches a debouncing listener that forwards the clicked view to target.onViewClicked, which
 * then branches on the view's id. unbind later nulls every field that bind filled, so the fragment
 * must bind before touching any field and must not rely on them after unbinding.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Implements Butter Knife's ViewBinder contract for HomeNewFragment or a subclass T, which is how
 * ButterKnife.bind(this, view) and ButterKnife.unbind(this) in the fragment reach bind and unbind
 * here.
 */
public class HomeNewFragment$$ViewBinder<T extends HomeNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout, with source being the root view handed to ButterKnife.bind. The
   * lookups do not depend on each other, with one exception: each setOnClickListener call must run
   * while view still holds the view just found, before the next lookup reassigns it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so it only ever holds the most recently found view.
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description names
    // the field in that error. Renaming a field or removing the id from the layout therefore fails
    // at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.morekuainew, "field 'morekuainew'");
    // castView checks the found view against the field's declared type, here Button, and throws
    // with the same description if the layout uses a different widget class.
    target.morekuainew = finder.castView(view, R.id.morekuainew, "field 'morekuainew'");
    // The three grids bound here have no adapter until the fragment handles its configuration
    // reply and builds them.
    view = finder.findRequiredView(source, R.id.priceRecyclerViewnew, "field 'priceRecyclerViewnew'");
    target.priceRecyclerViewnew = finder.castView(view, R.id.priceRecyclerViewnew, "field 'priceRecyclerViewnew'");
    view = finder.findRequiredView(source, R.id.levelRecyclerViewnew, "field 'levelRecyclerViewnew'");
    target.levelRecyclerViewnew = finder.castView(view, R.id.levelRecyclerViewnew, "field 'levelRecyclerViewnew'");
    view = finder.findRequiredView(source, R.id.brandRecyclerViewnew, "field 'brandRecyclerViewnew'");
    target.brandRecyclerViewnew = finder.castView(view, R.id.brandRecyclerViewnew, "field 'brandRecyclerViewnew'");
    view = finder.findRequiredView(source, R.id.hry_zhinew, "field 'hryZhinew'");
    target.hryZhinew = finder.castView(view, R.id.hry_zhinew, "field 'hryZhinew'");
    view = finder.findRequiredView(source, R.id.hry_qitiannew, "field 'hryQitiannew'");
    target.hryQitiannew = finder.castView(view, R.id.hry_qitiannew, "field 'hryQitiannew'");
    // A description that names both the field and onViewClicked marks an id that is stored and
    // also made clickable; the listener below goes on this same view.
    view = finder.findRequiredView(source, R.id.zhiyingnew, "field 'zhiyingnew' and method 'onViewClicked'");
    target.zhiyingnew = finder.castView(view, R.id.zhiyingnew, "field 'zhiyingnew'");
    // Butter Knife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, because every listener here calls the same method and
        // onViewClicked tells the sources apart by getId.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.hry_renzhengnew, "field 'hryRenzhengnew'");
    target.hryRenzhengnew = finder.castView(view, R.id.hry_renzhengnew, "field 'hryRenzhengnew'");
    view = finder.findRequiredView(source, R.id.hry_zhenshinew, "field 'hryZhenshinew'");
    target.hryZhenshinew = finder.castView(view, R.id.hry_zhenshinew, "field 'hryZhenshinew'");
    view = finder.findRequiredView(source, R.id.renzhengnew, "field 'renzhengnew' and method 'onViewClicked'");
    target.renzhengnew = finder.castView(view, R.id.renzhengnew, "field 'renzhengnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.hry_gerennew, "field 'hryGerennew'");
    target.hryGerennew = finder.castView(view, R.id.hry_gerennew, "field 'hryGerennew'");
    view = finder.findRequiredView(source, R.id.hry_rengongnew, "field 'hryRengongnew'");
    target.hryRengongnew = finder.castView(view, R.id.hry_rengongnew, "field 'hryRengongnew'");
    view = finder.findRequiredView(source, R.id.ershounew, "field 'ershounew' and method 'onViewClicked'");
    target.ershounew = finder.castView(view, R.id.ershounew, "field 'ershounew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.hry_ershounew, "field 'hryErshounew'");
    target.hryErshounew = finder.castView(view, R.id.hry_ershounew, "field 'hryErshounew'");
    view = finder.findRequiredView(source, R.id.hry_chengxinnew, "field 'hryChengxinnew'");
    target.hryChengxinnew = finder.castView(view, R.id.hry_chengxinnew, "field 'hryChengxinnew'");
    view = finder.findRequiredView(source, R.id.shangjianew, "field 'shangjianew' and method 'onViewClicked'");
    target.shangjianew = finder.castView(view, R.id.shangjianew, "field 'shangjianew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.hry_sinew, "field 'hrySinew'");
    target.hrySinew = finder.castView(view, R.id.hry_sinew, "field 'hrySinew'");
    view = finder.findRequiredView(source, R.id.hry_pinzhinew, "field 'hryPinzhinew'");
    target.hryPinzhinew = finder.castView(view, R.id.hry_pinzhinew, "field 'hryPinzhinew'");
    view = finder.findRequiredView(source, R.id.imageViewnew, "field 'imageViewnew'");
    target.imageViewnew = finder.castView(view, R.id.imageViewnew, "field 'imageViewnew'");
    view = finder.findRequiredView(source, R.id.diannew, "field 'diannew' and method 'onViewClicked'");
    target.diannew = finder.castView(view, R.id.diannew, "field 'diannew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.chaokuainew, "field 'chaokuainew'");
    target.chaokuainew = finder.castView(view, R.id.chaokuainew, "field 'chaokuainew'");
    view = finder.findRequiredView(source, R.id.baokuansuvnew, "field 'baokuansuvnew' and method 'onViewClicked'");
    target.baokuansuvnew = finder.castView(view, R.id.baokuansuvnew, "field 'baokuansuvnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rumenshouxuannew, "field 'rumenshouxuannew' and method 'onViewClicked'");
    target.rumenshouxuannew = finder.castView(view, R.id.rumenshouxuannew, "field 'rumenshouxuannew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhunxinchenew, "field 'zhunxinchenew' and method 'onViewClicked'");
    target.zhunxinchenew = finder.castView(view, R.id.zhunxinchenew, "field 'zhunxinchenew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.chaozhichenew, "field 'chaozhichenew' and method 'onViewClicked'");
    target.chaozhichenew = finder.castView(view, R.id.chaozhichenew, "field 'chaozhichenew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.morfenqigounew, "field 'morfenqigounew' and method 'onViewClicked'");
    target.morfenqigounew = finder.castView(view, R.id.morfenqigounew, "field 'morfenqigounew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dazhongnew, "field 'dazhongnew' and method 'onViewClicked'");
    target.dazhongnew = finder.castView(view, R.id.dazhongnew, "field 'dazhongnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fentiannew, "field 'fentiannew' and method 'onViewClicked'");
    target.fentiannew = finder.castView(view, R.id.fentiannew, "field 'fentiannew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.richannew, "field 'richannew' and method 'onViewClicked'");
    target.richannew = finder.castView(view, R.id.richannew, "field 'richannew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // shoufu1new and shoufu2new are only stored and get no listener, because their ids are absent
    // from the fragment's @OnClick list.
    view = finder.findRequiredView(source, R.id.shoufu1new, "field 'shoufu1new'");
    target.shoufu1new = finder.castView(view, R.id.shoufu1new, "field 'shoufu1new'");
    view = finder.findRequiredView(source, R.id.fenzhunxinchenew, "field 'fenzhunxinchenew' and method 'onViewClicked'");
    target.fenzhunxinchenew = finder.castView(view, R.id.fenzhunxinchenew, "field 'fenzhunxinchenew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.shoufu2new, "field 'shoufu2new'");
    target.shoufu2new = finder.castView(view, R.id.shoufu2new, "field 'shoufu2new'");
    view = finder.findRequiredView(source, R.id.fenyuefunew, "field 'fenyuefunew' and method 'onViewClicked'");
    target.fenyuefunew = finder.castView(view, R.id.fenyuefunew, "field 'fenyuefunew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // zhiyingrvnew is the field the fragment's handler tests for null to decide whether the views
    // are still bound.
    view = finder.findRequiredView(source, R.id.zhiyingbtnnew, "field 'zhiyingbtnnew'");
    target.zhiyingbtnnew = finder.castView(view, R.id.zhiyingbtnnew, "field 'zhiyingbtnnew'");
    view = finder.findRequiredView(source, R.id.zhiyingrvnew, "field 'zhiyingrvnew'");
    target.zhiyingrvnew = finder.castView(view, R.id.zhiyingrvnew, "field 'zhiyingrvnew'");
    // selectsamorenew is a TextView made clickable; what its click opens depends on the fragment's
    // zhiren value, 1 or 2.
    view = finder.findRequiredView(source, R.id.selectsamorenew, "field 'selectsamorenew' and method 'onViewClicked'");
    target.selectsamorenew = finder.castView(view, R.id.selectsamorenew, "field 'selectsamorenew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijianmorenew, "field 'tuijianmorenew'");
    target.tuijianmorenew = finder.castView(view, R.id.tuijianmorenew, "field 'tuijianmorenew'");
    // car_zhi_ll and car_ren_ll form a two-way switch. Their clicks lead to zhirenClick, which
    // recolors car_zhi_tv, car_ren_tv and the two underline views bound just after them.
    view = finder.findRequiredView(source, R.id.car_zhi_ll, "field 'car_zhi_ll' and method 'onViewClicked'");
    target.car_zhi_ll = finder.castView(view, R.id.car_zhi_ll, "field 'car_zhi_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.car_zhi_tv, "field 'car_zhi_tv'");
    target.car_zhi_tv = finder.castView(view, R.id.car_zhi_tv, "field 'car_zhi_tv'");
    view = finder.findRequiredView(source, R.id.car_zhi_view, "field 'car_zhi_view'");
    // The field is declared as plain View, so no cast is needed and the found view is assigned
    // directly.
    target.car_zhi_view = view;
    view = finder.findRequiredView(source, R.id.car_ren_ll, "field 'car_ren_ll' and method 'onViewClicked'");
    target.car_ren_ll = finder.castView(view, R.id.car_ren_ll, "field 'car_ren_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.car_ren_tv, "field 'car_ren_tv'");
    target.car_ren_tv = finder.castView(view, R.id.car_ren_tv, "field 'car_ren_tv'");
    view = finder.findRequiredView(source, R.id.car_ren_view, "field 'car_ren_view'");
    target.car_ren_view = view;
    // The four tab labels share one path: each click leads to newrenshanggeClick, which highlights
    // the clicked label and resets the other three.
    view = finder.findRequiredView(source, R.id.tab_newarrival_tvnew, "field 'tabNewarrivalTvnew' and method 'onViewClicked'");
    target.tabNewarrivalTvnew = finder.castView(view, R.id.tab_newarrival_tvnew, "field 'tabNewarrivalTvnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_authentication_tvnew, "field 'tabAuthenticationTvnew' and method 'onViewClicked'");
    target.tabAuthenticationTvnew = finder.castView(view, R.id.tab_authentication_tvnew, "field 'tabAuthenticationTvnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_business_tvnew, "field 'tabBusinessTvnew' and method 'onViewClicked'");
    target.tabBusinessTvnew = finder.castView(view, R.id.tab_business_tvnew, "field 'tabBusinessTvnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_personal_tvnew, "field 'tabPersonalTvnew' and method 'onViewClicked'");
    target.tabPersonalTvnew = finder.castView(view, R.id.tab_personal_tvnew, "field 'tabPersonalTvnew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // newrenshanggenew receives the car list for whichever tab is selected; tuishopViewnew below
    // receives the shop list.
    view = finder.findRequiredView(source, R.id.newrenshanggenew, "field 'newrenshanggenew'");
    target.newrenshanggenew = finder.castView(view, R.id.newrenshanggenew, "field 'newrenshanggenew'");
    view = finder.findRequiredView(source, R.id.tuishopViewnew, "field 'tuishopViewnew'");
    target.tuishopViewnew = finder.castView(view, R.id.tuishopViewnew, "field 'tuishopViewnew'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. It clears each reference
   * so the destroyed view hierarchy is not held through the fragment; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    // The fragment's handler relies on these assignments: once zhiyingrvnew is null, late network
    // replies are dropped instead of touching detached views.
    target.morekuainew = null;
    target.priceRecyclerViewnew = null;
    target.levelRecyclerViewnew = null;
    target.brandRecyclerViewnew = null;
    target.hryZhinew = null;
    target.hryQitiannew = null;
    target.zhiyingnew = null;
    target.hryRenzhengnew = null;
    target.hryZhenshinew = null;
    target.renzhengnew = null;
    target.hryGerennew = null;
    target.hryRengongnew = null;
    target.ershounew = null;
    target.hryErshounew = null;
    target.hryChengxinnew = null;
    target.shangjianew = null;
    target.hrySinew = null;
    target.hryPinzhinew = null;
    target.imageViewnew = null;
    target.diannew = null;
    target.chaokuainew = null;
    target.baokuansuvnew = null;
    target.rumenshouxuannew = null;
    target.zhunxinchenew = null;
    target.chaozhichenew = null;
    target.morfenqigounew = null;
    target.dazhongnew = null;
    target.fentiannew = null;
    target.richannew = null;
    target.shoufu1new = null;
    target.fenzhunxinchenew = null;
    target.shoufu2new = null;
    target.fenyuefunew = null;
    target.zhiyingbtnnew = null;
    target.zhiyingrvnew = null;
    target.selectsamorenew = null;
    target.tuijianmorenew = null;
    target.car_zhi_ll = null;
    target.car_zhi_tv = null;
    target.car_zhi_view = null;
    target.car_ren_ll = null;
    target.car_ren_tv = null;
    target.car_ren_view = null;
    target.tabNewarrivalTvnew = null;
    target.tabAuthenticationTvnew = null;
    target.tabBusinessTvnew = null;
    target.tabPersonalTvnew = null;
    target.newrenshanggenew = null;
    target.tuishopViewnew = null;
  }
}
