/*
 * Binds each view of the shop registration layout to its field on the activity. It also sends
 * clicks on ten of those views to the single onViewClicked method, which tells them apart by view
 * id. bind must run before any of these fields is read, and unbind clears the fields again. Every
 * lookup is required, so a layout that lacks one of these ids makes bind fail instead of leaving a
 * field null. The description strings only name the field or method in that failure message.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The type bound lets this binder serve RegisterShopActivity or a subclass. Fields are written
 * directly, so they must not be private, and the activity declares them with package access.
 */
public class RegisterShopActivity$$ViewBinder<T extends RegisterShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each field is assigned from the cast of
    // the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView converts the found view to the field's declared type, so a layout element of the
    // wrong class fails here and the message names the field.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.shop_type_rg, "field 'shopTypeRg'");
    target.shopTypeRg = finder.castView(view, R.id.shop_type_rg, "field 'shopTypeRg'");
    view = finder.findRequiredView(source, R.id.shop_name_et, "field 'shopNameEt'");
    target.shopNameEt = finder.castView(view, R.id.shop_name_et, "field 'shopNameEt'");
    view = finder.findRequiredView(source, R.id.shop_manger_et, "field 'shopMangerEt'");
    target.shopMangerEt = finder.castView(view, R.id.shop_manger_et, "field 'shopMangerEt'");
    view = finder.findRequiredView(source, R.id.online_shop_manager_phone_et, "field 'onlineShopManagerPhoneEt'");
    target.onlineShopManagerPhoneEt = finder.castView(view, R.id.online_shop_manager_phone_et, "field 'onlineShopManagerPhoneEt'");
    view = finder.findRequiredView(source, R.id.email_et, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.email_et, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.company_name_et, "field 'companyNameEt'");
    target.companyNameEt = finder.castView(view, R.id.company_name_et, "field 'companyNameEt'");
    // The description names both the field and the click method because this one view supplies
    // both.
    view = finder.findRequiredView(source, R.id.shop_address_tv, "field 'shopAddressTv' and method 'onViewClicked'");
    target.shopAddressTv = finder.castView(view, R.id.shop_address_tv, "field 'shopAddressTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, where the activity tells the views
        // apart by id. A new clickable view needs a matching case there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_address_detail_et, "field 'shopAddressDetailEt'");
    target.shopAddressDetailEt = finder.castView(view, R.id.shop_address_detail_et, "field 'shopAddressDetailEt'");
    view = finder.findRequiredView(source, R.id.legal_person_phone_et, "field 'legalPersonPhoneEt'");
    target.legalPersonPhoneEt = finder.castView(view, R.id.legal_person_phone_et, "field 'legalPersonPhoneEt'");
    view = finder.findRequiredView(source, R.id.business_license_no_et, "field 'businessLicenseNoEt'");
    target.businessLicenseNoEt = finder.castView(view, R.id.business_license_no_et, "field 'businessLicenseNoEt'");
    view = finder.findRequiredView(source, R.id.business_license_date_tv, "field 'businessLicenseDateTv' and method 'onViewClicked'");
    target.businessLicenseDateTv = finder.castView(view, R.id.business_license_date_tv, "field 'businessLicenseDateTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'onViewClicked'");
    target.businessLicenseIv = finder.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.legal_person_name_et, "field 'legalPersonNameEt'");
    target.legalPersonNameEt = finder.castView(view, R.id.legal_person_name_et, "field 'legalPersonNameEt'");
    view = finder.findRequiredView(source, R.id.legal_person_idcardno_et, "field 'legalPersonIdcardnoEt'");
    target.legalPersonIdcardnoEt = finder.castView(view, R.id.legal_person_idcardno_et, "field 'legalPersonIdcardnoEt'");
    view = finder.findRequiredView(source, R.id.credential_end_date_tv, "field 'credentialEndDateTt' and method 'onViewClicked'");
    target.credentialEndDateTt = finder.castView(view, R.id.credential_end_date_tv, "field 'credentialEndDateTt'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.legal_person_idcard_front_iv, "field 'legalPersonIdcardFrontIv' and method 'onViewClicked'");
    target.legalPersonIdcardFrontIv = finder.castView(view, R.id.legal_person_idcard_front_iv, "field 'legalPersonIdcardFrontIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.legal_person_idcard_back_iv, "field 'legalPersonIdcardBackIv' and method 'onViewClicked'");
    target.legalPersonIdcardBackIv = finder.castView(view, R.id.legal_person_idcard_back_iv, "field 'legalPersonIdcardBackIv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement check box gets no listener; pulicpan reads its checked state only when the
    // form is submitted.
    view = finder.findRequiredView(source, R.id.check_img_cb, "field 'checkImgCb'");
    target.checkImgCb = finder.castView(view, R.id.check_img_cb, "field 'checkImgCb'");
    view = finder.findRequiredView(source, R.id.read_protocol_hint_tv, "field 'readProtocolHintTv' and method 'onViewClicked'");
    target.readProtocolHintTv = finder.castView(view, R.id.read_protocol_hint_tv, "field 'readProtocolHintTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.read_protocol_update_time_tv, "field 'readProtocolUpdateTimeTv'");
    target.readProtocolUpdateTimeTv = finder.castView(view, R.id.read_protocol_update_time_tv, "field 'readProtocolUpdateTimeTv'");
    view = finder.findRequiredView(source, R.id.check_protocol_rl, "field 'checkProtocolRl'");
    target.checkProtocolRl = finder.castView(view, R.id.check_protocol_rl, "field 'checkProtocolRl'");
    // The confirm button uses the same debounced path, so a fast double tap starts the submit
    // checks only once.
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = finder.castView(view, R.id.sure_btn, "field 'sureBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.company_address_tv, "field 'companyAddressTv' and method 'onViewClicked'");
    target.companyAddressTv = finder.castView(view, R.id.company_address_tv, "field 'companyAddressTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.company_address_detail_et, "field 'companyAddressDetailEt'");
    target.companyAddressDetailEt = finder.castView(view, R.id.company_address_detail_et, "field 'companyAddressDetailEt'");
    view = finder.findRequiredView(source, R.id.inviter_name_et, "field 'inviterNameEt'");
    target.inviterNameEt = finder.castView(view, R.id.inviter_name_et, "field 'inviterNameEt'");
    view = finder.findRequiredView(source, R.id.inviter_phone_et, "field 'inviterPhoneEt'");
    target.inviterPhoneEt = finder.castView(view, R.id.inviter_phone_et, "field 'inviterPhoneEt'");
    // The close view is looked up only to attach its click listener and has no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the same fields that bind assigned, so the activity no longer holds its views. The
   * click listeners stay on the views and still refer to target.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.shopTypeRg = null;
    target.shopNameEt = null;
    target.shopMangerEt = null;
    target.onlineShopManagerPhoneEt = null;
    target.emailEt = null;
    target.companyNameEt = null;
    target.shopAddressTv = null;
    target.shopAddressDetailEt = null;
    target.legalPersonPhoneEt = null;
    target.businessLicenseNoEt = null;
    target.businessLicenseDateTv = null;
    target.businessLicenseIv = null;
    target.legalPersonNameEt = null;
    target.legalPersonIdcardnoEt = null;
    target.credentialEndDateTt = null;
    target.legalPersonIdcardFrontIv = null;
    target.legalPersonIdcardBackIv = null;
    target.checkImgCb = null;
    target.readProtocolHintTv = null;
    target.readProtocolUpdateTimeTv = null;
    target.checkProtocolRl = null;
    target.sureBtn = null;
    target.companyAddressTv = null;
    target.companyAddressDetailEt = null;
    target.inviterNameEt = null;
    target.inviterPhoneEt = null;
  }
}
