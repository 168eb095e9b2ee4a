/*
 * Copies the activity's layout views into its @Bind fields and clears them again. bind looks up
 * each view by resource id in source through the ButterKnife finder, casts it to the field's
 * declared type and stores it on target. unbind sets every one of those same fields back to null.
 * The activity's onCreate sets its content view before it calls ButterKnife.bind, so every id is
 * already in the inflated layout when these lookups run; adding a view means adding its lookup in
 * bind and its null in unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.view.SideBar;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Typed on T extends VehiclePurchaseActivity so it can assign the activity's package-private
 * fields directly. For that field access to compile, the class must stay in the same package as
 * the activity.
 */
public class VehiclePurchaseActivity$$ViewBinder<T extends VehiclePurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity passed in by
   * ButterKnife.bind(this). Each pair of lines handles one field. findRequiredView fails with the
   * quoted field description if the id is not found, and castView reports the same description if
   * the found view is not of the field's type. A layout or type mismatch therefore surfaces at
   * bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView to castView.
    View view;
    // The finish id is cast to whatever type the backTv field declares. The field name and the id
    // name differ, so renaming either one means keeping the id and the quoted description here in
    // step.
    view = finder.findRequiredView(source, R.id.finish, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.finish, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vp_brand_et, "field 'vpBrandEt'");
    target.vpBrandEt = finder.castView(view, R.id.vp_brand_et, "field 'vpBrandEt'");
    view = finder.findRequiredView(source, R.id.vp_brandleft_img, "field 'vpBrandleftImg'");
    target.vpBrandleftImg = finder.castView(view, R.id.vp_brandleft_img, "field 'vpBrandleftImg'");
    view = finder.findRequiredView(source, R.id.vp_price_tv, "field 'vpPriceTv'");
    target.vpPriceTv = finder.castView(view, R.id.vp_price_tv, "field 'vpPriceTv'");
    // RangeSeekBar comes from the imported com.jaygoo.widget library. The price, age and kilometre
    // bars are bound like any other view.
    view = finder.findRequiredView(source, R.id.vp_price_rsb, "field 'vpPriceRsb'");
    target.vpPriceRsb = finder.castView(view, R.id.vp_price_rsb, "field 'vpPriceRsb'");
    view = finder.findRequiredView(source, R.id.vp_age_tv, "field 'vpAgeTv'");
    target.vpAgeTv = finder.castView(view, R.id.vp_age_tv, "field 'vpAgeTv'");
    view = finder.findRequiredView(source, R.id.vp_age_rsb, "field 'vpAgeRsb'");
    target.vpAgeRsb = finder.castView(view, R.id.vp_age_rsb, "field 'vpAgeRsb'");
    view = finder.findRequiredView(source, R.id.vp_travel_et, "field 'vp_travel_et'");
    target.vp_travel_et = finder.castView(view, R.id.vp_travel_et, "field 'vp_travel_et'");
    view = finder.findRequiredView(source, R.id.vp_travel_img, "field 'vp_travel_img'");
    target.vp_travel_img = finder.castView(view, R.id.vp_travel_img, "field 'vp_travel_img'");
    view = finder.findRequiredView(source, R.id.vp_age_et, "field 'vp_age_et'");
    target.vp_age_et = finder.castView(view, R.id.vp_age_et, "field 'vp_age_et'");
    view = finder.findRequiredView(source, R.id.vp_age_img, "field 'vp_age_img'");
    target.vp_age_img = finder.castView(view, R.id.vp_age_img, "field 'vp_age_img'");
    view = finder.findRequiredView(source, R.id.vp_kilometre_tv, "field 'vpKilometreTv'");
    target.vpKilometreTv = finder.castView(view, R.id.vp_kilometre_tv, "field 'vpKilometreTv'");
    view = finder.findRequiredView(source, R.id.vp_kilometre_rsb, "field 'vpKilometreRsb'");
    target.vpKilometreRsb = finder.castView(view, R.id.vp_kilometre_rsb, "field 'vpKilometreRsb'");
    view = finder.findRequiredView(source, R.id.vp_purpose_et, "field 'vpPurposeEt'");
    target.vpPurposeEt = finder.castView(view, R.id.vp_purpose_et, "field 'vpPurposeEt'");
    view = finder.findRequiredView(source, R.id.vp_purpose_img, "field 'vpPurposeImg'");
    target.vpPurposeImg = finder.castView(view, R.id.vp_purpose_img, "field 'vpPurposeImg'");
    view = finder.findRequiredView(source, R.id.vp_city_et, "field 'vpCityEt'");
    target.vpCityEt = finder.castView(view, R.id.vp_city_et, "field 'vpCityEt'");
    view = finder.findRequiredView(source, R.id.vp_city_img, "field 'vpCityImg'");
    target.vpCityImg = finder.castView(view, R.id.vp_city_img, "field 'vpCityImg'");
    view = finder.findRequiredView(source, R.id.vp_phone_et, "field 'vpPhoneEt'");
    target.vpPhoneEt = finder.castView(view, R.id.vp_phone_et, "field 'vpPhoneEt'");
    view = finder.findRequiredView(source, R.id.vp_code_et, "field 'vpCodeEt'");
    target.vpCodeEt = finder.castView(view, R.id.vp_code_et, "field 'vpCodeEt'");
    view = finder.findRequiredView(source, R.id.vp_code_tv, "field 'vpCodeTv'");
    target.vpCodeTv = finder.castView(view, R.id.vp_code_tv, "field 'vpCodeTv'");
    view = finder.findRequiredView(source, R.id.vp_submit_tv, "field 'vpSubmitTv'");
    target.vpSubmitTv = finder.castView(view, R.id.vp_submit_tv, "field 'vpSubmitTv'");
    // From here on the views belong to the side drawer: the brand, series and model panels, the
    // province, city and district panels, and the shared list panel. The activity shows and hides
    // these in turn.
    view = finder.findRequiredView(source, R.id.cus_brand, "field 'cusBrand'");
    target.cusBrand = finder.castView(view, R.id.cus_brand, "field 'cusBrand'");
    view = finder.findRequiredView(source, R.id.chose_brandname_tv, "field 'choseBrandnameTv'");
    target.choseBrandnameTv = finder.castView(view, R.id.chose_brandname_tv, "field 'choseBrandnameTv'");
    view = finder.findRequiredView(source, R.id.brand_lvcountry, "field 'brandLvcountry'");
    target.brandLvcountry = finder.castView(view, R.id.brand_lvcountry, "field 'brandLvcountry'");
    view = finder.findRequiredView(source, R.id.cus_ser_fl, "field 'cusSerFl'");
    target.cusSerFl = finder.castView(view, R.id.cus_ser_fl, "field 'cusSerFl'");
    view = finder.findRequiredView(source, R.id.cus_sys_lvcountry, "field 'cusSysLvcountry'");
    target.cusSysLvcountry = finder.castView(view, R.id.cus_sys_lvcountry, "field 'cusSysLvcountry'");
    view = finder.findRequiredView(source, R.id.chose_sername_tv, "field 'choseSernameTv'");
    target.choseSernameTv = finder.castView(view, R.id.chose_sername_tv, "field 'choseSernameTv'");
    view = finder.findRequiredView(source, R.id.car_kuan_fl, "field 'carKuanFl'");
    target.carKuanFl = finder.castView(view, R.id.car_kuan_fl, "field 'carKuanFl'");
    view = finder.findRequiredView(source, R.id.chose_kuanback_ll, "field 'chose_kuanback_ll'");
    target.chose_kuanback_ll = finder.castView(view, R.id.chose_kuanback_ll, "field 'chose_kuanback_ll'");
    view = finder.findRequiredView(source, R.id.chose_serback_ll, "field 'chose_serback_ll'");
    target.chose_serback_ll = finder.castView(view, R.id.chose_serback_ll, "field 'chose_serback_ll'");
    view = finder.findRequiredView(source, R.id.chose_city_ll, "field 'choseCityLl'");
    target.choseCityLl = finder.castView(view, R.id.chose_city_ll, "field 'choseCityLl'");
    // elList is an ExpandableListView. The activity fills it with model-year groups as headers and
    // model names as their children.
    view = finder.findRequiredView(source, R.id.el_list, "field 'elList'");
    target.elList = finder.castView(view, R.id.el_list, "field 'elList'");
    view = finder.findRequiredView(source, R.id.cus_brandsidrbar, "field 'cusBrandsidrbar'");
    target.cusBrandsidrbar = finder.castView(view, R.id.cus_brandsidrbar, "field 'cusBrandsidrbar'");
    // Both the DrawerLayout and its left panel are bound, because the activity needs the panel
    // view to open the drawer and to ask whether it is open.
    view = finder.findRequiredView(source, R.id.veh_sideslip_dl, "field 'vehSideslipdl'");
    target.vehSideslipdl = finder.castView(view, R.id.veh_sideslip_dl, "field 'vehSideslipdl'");
    view = finder.findRequiredView(source, R.id.ve_left_rl, "field 'veLeftRl'");
    target.veLeftRl = finder.castView(view, R.id.ve_left_rl, "field 'veLeftRl'");
    view = finder.findRequiredView(source, R.id.cus_ll, "field 'cus_ll'");
    target.cus_ll = finder.castView(view, R.id.cus_ll, "field 'cus_ll'");
    view = finder.findRequiredView(source, R.id.choise_ll, "field 'choise_ll'");
    target.choise_ll = finder.castView(view, R.id.choise_ll, "field 'choise_ll'");
    view = finder.findRequiredView(source, R.id.public_ll, "field 'public_ll'");
    target.public_ll = finder.castView(view, R.id.public_ll, "field 'public_ll'");
    view = finder.findRequiredView(source, R.id.chose_provin_fl, "field 'choseProvinFl'");
    target.choseProvinFl = finder.castView(view, R.id.chose_provin_fl, "field 'choseProvinFl'");
    view = finder.findRequiredView(source, R.id.choise_provin_lv, "field 'choiseProvinLv'");
    target.choiseProvinLv = finder.castView(view, R.id.choise_provin_lv, "field 'choiseProvinLv'");
    view = finder.findRequiredView(source, R.id.chose_provint_tv, "field 'choseProvintTv'");
    target.choseProvintTv = finder.castView(view, R.id.chose_provint_tv, "field 'choseProvintTv'");
    view = finder.findRequiredView(source, R.id.chose_cd_ll, "field 'chose_cd_ll'");
    target.chose_cd_ll = finder.castView(view, R.id.chose_cd_ll, "field 'chose_cd_ll'");
    view = finder.findRequiredView(source, R.id.chose_city_fl, "field 'choseCityFl'");
    target.choseCityFl = finder.castView(view, R.id.chose_city_fl, "field 'choseCityFl'");
    view = finder.findRequiredView(source, R.id.chose_city_lv, "field 'choseCityLv'");
    target.choseCityLv = finder.castView(view, R.id.chose_city_lv, "field 'choseCityLv'");
    view = finder.findRequiredView(source, R.id.chose_ci_tv, "field 'choseCiTv'");
    target.choseCiTv = finder.castView(view, R.id.chose_ci_tv, "field 'choseCiTv'");
    view = finder.findRequiredView(source, R.id.chose_cd_fl, "field 'choseCdFl'");
    target.choseCdFl = finder.castView(view, R.id.chose_cd_fl, "field 'choseCdFl'");
    view = finder.findRequiredView(source, R.id.chose_cd_lv, "field 'choseCdLv'");
    target.choseCdLv = finder.castView(view, R.id.chose_cd_lv, "field 'choseCdLv'");
    // public_rv and public_tv form the single list panel that the activity reuses for the usage,
    // mileage and age choices by swapping its adapter and title.
    view = finder.findRequiredView(source, R.id.public_rv, "field 'public_rv'");
    target.public_rv = finder.castView(view, R.id.public_rv, "field 'public_rv'");
    view = finder.findRequiredView(source, R.id.public_tv, "field 'public_tv'");
    target.public_tv = finder.castView(view, R.id.public_tv, "field 'public_tv'");
    // The two radio buttons are bound last even though the activity declares them earlier. The
    // lookups do not depend on each other, so their order here does not matter.
    view = finder.findRequiredView(source, R.id.vp_manual_rb, "field 'vp_manual_rb'");
    target.vp_manual_rb = finder.castView(view, R.id.vp_manual_rb, "field 'vp_manual_rb'");
    view = finder.findRequiredView(source, R.id.vp_automatic_rb, "field 'vp_automatic_rb'");
    target.vp_automatic_rb = finder.castView(view, R.id.vp_automatic_rb, "field 'vp_automatic_rb'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so the activity stops holding
   * references to the old view tree. Any field added to bind needs a matching line here, or it
   * keeps pointing at the old views.
   */
  @Override public void unbind(T target) {
    target.backTv = null;
    target.title = null;
    target.vpBrandEt = null;
    target.vpBrandleftImg = null;
    target.vpPriceTv = null;
    target.vpPriceRsb = null;
    target.vpAgeTv = null;
    target.vpAgeRsb = null;
    target.vp_travel_et = null;
    target.vp_travel_img = null;
    target.vp_age_et = null;
    target.vp_age_img = null;
    target.vpKilometreTv = null;
    target.vpKilometreRsb = null;
    target.vpPurposeEt = null;
    target.vpPurposeImg = null;
    target.vpCityEt = null;
    target.vpCityImg = null;
    target.vpPhoneEt = null;
    target.vpCodeEt = null;
    target.vpCodeTv = null;
    target.vpSubmitTv = null;
    target.cusBrand = null;
    target.choseBrandnameTv = null;
    target.brandLvcountry = null;
    target.cusSerFl = null;
    target.cusSysLvcountry = null;
    target.choseSernameTv = null;
    target.carKuanFl = null;
    target.chose_kuanback_ll = null;
    target.chose_serback_ll = null;
    target.choseCityLl = null;
    target.elList = null;
    target.cusBrandsidrbar = null;
    target.vehSideslipdl = null;
    target.veLeftRl = null;
    target.cus_ll = null;
    target.choise_ll = null;
    target.public_ll = null;
    target.choseProvinFl = null;
    target.choiseProvinLv = null;
    target.choseProvintTv = null;
    target.chose_cd_ll = null;
    target.choseCityFl = null;
    target.choseCityLv = null;
    target.choseCiTv = null;
    target.choseCdFl = null;
    target.choseCdLv = null;
    target.public_rv = null;
    target.public_tv = null;
    target.vp_manual_rb = null;
    target.vp_automatic_rb = null;
  }
}
