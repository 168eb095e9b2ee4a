/*
 * Connects the widgets of a CarDetailActivity to its view fields and later lets go of them. bind
 * looks up each view by its resource id in the given source through the ButterKnife Finder, casts
 * it to the type of the matching field and stores it on the target. unbind sets those same fields
 * back to null. bind has to run after the target's layout holds these views, and after unbind
 * every field reads as null, so the activity must not touch them past that point.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * Typed on T extends CarDetailActivity so one binder serves the activity and any subclass, since
 * it only touches fields that class declares.
 */
public class CarDetailActivity$$ViewBinder<T extends CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any listed id is missing from source the call throws
   * at that pair, and the fields after it stay unassigned. source is whatever the Finder knows how
   * to search, and the caller picks it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch holder for each lookup; its value only matters between a find and the
    // cast right after it.
    View view;
    // The quoted description is what the Finder puts into its error text when the view is absent
    // or has the wrong type, so it names the field rather than the id.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView converts the found View to the declared type of title. A layout widget of another
    // type makes it throw instead of leaving a wrong object in the field.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.duibiimg, "field 'duibiimg'");
    target.duibiimg = finder.castView(view, R.id.duibiimg, "field 'duibiimg'");
    view = finder.findRequiredView(source, R.id.addimg, "field 'addimg'");
    target.addimg = finder.castView(view, R.id.addimg, "field 'addimg'");
    view = finder.findRequiredView(source, R.id.jiangtongimg, "field 'jiangtongimg'");
    target.jiangtongimg = finder.castView(view, R.id.jiangtongimg, "field 'jiangtongimg'");
    view = finder.findRequiredView(source, R.id.shareimg, "field 'shareimg'");
    target.shareimg = finder.castView(view, R.id.shareimg, "field 'shareimg'");
    // Here the id and the field differ: the view with id finish is stored in back_tv. Renaming
    // either the layout id or the field means editing this pair and the matching null in unbind.
    view = finder.findRequiredView(source, R.id.finish, "field 'back_tv'");
    target.back_tv = finder.castView(view, R.id.finish, "field 'back_tv'");
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.carzhiying, "field 'carzhiying'");
    target.carzhiying = finder.castView(view, R.id.carzhiying, "field 'carzhiying'");
    view = finder.findRequiredView(source, R.id.carzhibaotext, "field 'carzhibaotext'");
    target.carzhibaotext = finder.castView(view, R.id.carzhibaotext, "field 'carzhibaotext'");
    view = finder.findRequiredView(source, R.id.qitiantext, "field 'qitiantext'");
    target.qitiantext = finder.castView(view, R.id.qitiantext, "field 'qitiantext'");
    view = finder.findRequiredView(source, R.id.carfenqi, "field 'carfenqi'");
    target.carfenqi = finder.castView(view, R.id.carfenqi, "field 'carfenqi'");
    view = finder.findRequiredView(source, R.id.caryikoujia, "field 'caryikoujia'");
    target.caryikoujia = finder.castView(view, R.id.caryikoujia, "field 'caryikoujia'");
    // compulsoryData is a camel-case field over the snake-case id compulsory_data; only this
    // explicit pair links the two names.
    view = finder.findRequiredView(source, R.id.compulsory_data, "field 'compulsoryData'");
    target.compulsoryData = finder.castView(view, R.id.compulsory_data, "field 'compulsoryData'");
    view = finder.findRequiredView(source, R.id.quality_ll, "field 'quality_ll'");
    target.quality_ll = finder.castView(view, R.id.quality_ll, "field 'quality_ll'");
    view = finder.findRequiredView(source, R.id.shoptype, "field 'shoptype'");
    target.shoptype = finder.castView(view, R.id.shoptype, "field 'shoptype'");
    view = finder.findRequiredView(source, R.id.shop_jin_bt, "field 'shop_jin_bt'");
    target.shop_jin_bt = finder.castView(view, R.id.shop_jin_bt, "field 'shop_jin_bt'");
    // evaluationtestRv is bound like any other field; filling it with content is left to the
    // activity after bind returns.
    view = finder.findRequiredView(source, R.id.evaluationtest_rv, "field 'evaluationtestRv'");
    target.evaluationtestRv = finder.castView(view, R.id.evaluationtest_rv, "field 'evaluationtestRv'");
    view = finder.findRequiredView(source, R.id.evaluationtest_tv, "field 'evaluationtest_tv'");
    target.evaluationtest_tv = finder.castView(view, R.id.evaluationtest_tv, "field 'evaluationtest_tv'");
    view = finder.findRequiredView(source, R.id.bookingcar, "field 'bookingcar'");
    target.bookingcar = finder.castView(view, R.id.bookingcar, "field 'bookingcar'");
    view = finder.findRequiredView(source, R.id.testing_ll, "field 'testing_ll'");
    target.testing_ll = finder.castView(view, R.id.testing_ll, "field 'testing_ll'");
    view = finder.findRequiredView(source, R.id.testing_img, "field 'testing_img'");
    target.testing_img = finder.castView(view, R.id.testing_img, "field 'testing_img'");
    view = finder.findRequiredView(source, R.id.transfer_ll, "field 'transfer_ll'");
    target.transfer_ll = finder.castView(view, R.id.transfer_ll, "field 'transfer_ll'");
    view = finder.findRequiredView(source, R.id.transfer_img, "field 'transfer_img'");
    target.transfer_img = finder.castView(view, R.id.transfer_img, "field 'transfer_img'");
    view = finder.findRequiredView(source, R.id.retire_ll, "field 'retire_ll'");
    target.retire_ll = finder.castView(view, R.id.retire_ll, "field 'retire_ll'");
    // Each of these row and image fields is looked up separately, so a layout that drops any one
    // of them stops the bind here with an error naming that field.
    view = finder.findRequiredView(source, R.id.retire_img, "field 'retire_img'");
    target.retire_img = finder.castView(view, R.id.retire_img, "field 'retire_img'");
    view = finder.findRequiredView(source, R.id.aftersale_ll, "field 'aftersale_ll'");
    target.aftersale_ll = finder.castView(view, R.id.aftersale_ll, "field 'aftersale_ll'");
    view = finder.findRequiredView(source, R.id.aftersale_img, "field 'aftersale_img'");
    target.aftersale_img = finder.castView(view, R.id.aftersale_img, "field 'aftersale_img'");
    view = finder.findRequiredView(source, R.id.testting_tv, "field 'testting_tv'");
    target.testting_tv = finder.castView(view, R.id.testting_tv, "field 'testting_tv'");
    view = finder.findRequiredView(source, R.id.purchase, "field 'purchase'");
    target.purchase = finder.castView(view, R.id.purchase, "field 'purchase'");
    view = finder.findRequiredView(source, R.id.weibaolinear_ll, "field 'weibaolinear_ll'");
    target.weibaolinear_ll = finder.castView(view, R.id.weibaolinear_ll, "field 'weibaolinear_ll'");
    view = finder.findRequiredView(source, R.id.inquirycar, "field 'inquirycar'");
    target.inquirycar = finder.castView(view, R.id.inquirycar, "field 'inquirycar'");
    // Another place where id and field name differ: id phone1 fills field phonell, and the
    // description text follows the field.
    view = finder.findRequiredView(source, R.id.phone1, "field 'phonell'");
    target.phonell = finder.castView(view, R.id.phone1, "field 'phonell'");
    view = finder.findRequiredView(source, R.id.xiajia_tv, "field 'xiajia_tv'");
    target.xiajia_tv = finder.castView(view, R.id.xiajia_tv, "field 'xiajia_tv'");
    view = finder.findRequiredView(source, R.id.caryixiajia_tv, "field 'caryixiajia_tv'");
    target.caryixiajia_tv = finder.castView(view, R.id.caryixiajia_tv, "field 'caryixiajia_tv'");
    view = finder.findRequiredView(source, R.id.lianxi_ll, "field 'lianxi_ll'");
    target.lianxi_ll = finder.castView(view, R.id.lianxi_ll, "field 'lianxi_ll'");
    view = finder.findRequiredView(source, R.id.chuxian_ll, "field 'chuxianLl'");
    target.chuxianLl = finder.castView(view, R.id.chuxian_ll, "field 'chuxianLl'");
    view = finder.findRequiredView(source, R.id.car_ji_tv, "field 'car_ji_tv'");
    target.car_ji_tv = finder.castView(view, R.id.car_ji_tv, "field 'car_ji_tv'");
    view = finder.findRequiredView(source, R.id.car_ding_tv, "field 'car_ding_tv'");
    target.car_ding_tv = finder.castView(view, R.id.car_ding_tv, "field 'car_ding_tv'");
    view = finder.findRequiredView(source, R.id.car_xin_tv, "field 'car_xin_tv'");
    target.car_xin_tv = finder.castView(view, R.id.car_xin_tv, "field 'car_xin_tv'");
    // videoRb and imageRb are looked up one by one like the rest. The binder sets up no listeners,
    // so any switching between them happens in the activity.
    view = finder.findRequiredView(source, R.id.video_rb, "field 'videoRb'");
    target.videoRb = finder.castView(view, R.id.video_rb, "field 'videoRb'");
    view = finder.findRequiredView(source, R.id.image_rb, "field 'imageRb'");
    target.imageRb = finder.castView(view, R.id.image_rb, "field 'imageRb'");
    view = finder.findRequiredView(source, R.id.black_child_sale_price_tv, "field 'blackChildSalePriceTv'");
    target.blackChildSalePriceTv = finder.castView(view, R.id.black_child_sale_price_tv, "field 'blackChildSalePriceTv'");
    view = finder.findRequiredView(source, R.id.black_child_car_title_tv, "field 'blackChildCarTitleTv'");
    target.blackChildCarTitleTv = finder.castView(view, R.id.black_child_car_title_tv, "field 'blackChildCarTitleTv'");
    // blackContentLl and whiteContentLl are stored as two separate views; bind sets up no relation
    // between them.
    view = finder.findRequiredView(source, R.id.black_content_ll, "field 'blackContentLl'");
    target.blackContentLl = finder.castView(view, R.id.black_content_ll, "field 'blackContentLl'");
    view = finder.findRequiredView(source, R.id.white_content_ll, "field 'whiteContentLl'");
    target.whiteContentLl = finder.castView(view, R.id.white_content_ll, "field 'whiteContentLl'");
    view = finder.findRequiredView(source, R.id.top_title_ll, "field 'topTitleLl'");
    target.topTitleLl = finder.castView(view, R.id.top_title_ll, "field 'topTitleLl'");
    view = finder.findRequiredView(source, R.id.kefu_rl, "field 'kefuRl'");
    target.kefuRl = finder.castView(view, R.id.kefu_rl, "field 'kefuRl'");
    view = finder.findRequiredView(source, R.id.car_detail_content_ll, "field 'carDetailContentLl'");
    target.carDetailContentLl = finder.castView(view, R.id.car_detail_content_ll, "field 'carDetailContentLl'");
    // avi_fl is the last lookup; reaching this line means every earlier required view was found
    // and cast.
    view = finder.findRequiredView(source, R.id.avi_fl, "field 'avi_fl'");
    target.avi_fl = finder.castView(view, R.id.avi_fl, "field 'avi_fl'");
  }

  /**
   * Clears each field that bind set, in the same order, so the activity keeps no references to
   * these views once it is unbound. It neither reads nor checks the views, so calling it twice
   * only writes null again.
   */
  @Override public void unbind(T target) {
    // Only the fields are cleared; the views themselves stay in their hierarchy untouched.
    target.title = null;
    target.duibiimg = null;
    target.addimg = null;
    target.jiangtongimg = null;
    target.shareimg = null;
    target.back_tv = null;
    target.menu = null;
    target.carzhiying = null;
    target.carzhibaotext = null;
    target.qitiantext = null;
    target.carfenqi = null;
    target.caryikoujia = null;
    target.compulsoryData = null;
    target.quality_ll = null;
    target.shoptype = null;
    target.shop_jin_bt = null;
    target.evaluationtestRv = null;
    target.evaluationtest_tv = null;
    target.bookingcar = null;
    target.testing_ll = null;
    target.testing_img = null;
    target.transfer_ll = null;
    target.transfer_img = null;
    target.retire_ll = null;
    target.retire_img = null;
    target.aftersale_ll = null;
    target.aftersale_img = null;
    target.testting_tv = null;
    target.purchase = null;
    target.weibaolinear_ll = null;
    target.inquirycar = null;
    target.phonell = null;
    target.xiajia_tv = null;
    target.caryixiajia_tv = null;
    target.lianxi_ll = null;
    target.chuxianLl = null;
    target.car_ji_tv = null;
    target.car_ding_tv = null;
    target.car_xin_tv = null;
    target.videoRb = null;
    target.imageRb = null;
    target.blackChildSalePriceTv = null;
    target.blackChildCarTitleTv = null;
    target.blackContentLl = null;
    target.whiteContentLl = null;
    target.topTitleLl = null;
    target.kefuRl = null;
    target.carDetailContentLl = null;
    target.avi_fl = null;
  }
}
