/*
 * Connects the sixteen view fields of AddAccountActivity to views from its layout and later clears
 * them. bind looks up each id through the Finder, which reads views from source, and casts each
 * view to its field's type; unbind sets every field back to null. bind needs the layout already in
 * place, because every lookup is required.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The bound T extends AddAccountActivity, so subclasses can reuse this binder; the activity fields
 * it writes must stay non-private for these direct assignments to compile.
 */
public class AddAccountActivity$$ViewBinder<T extends AddAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a view by id and then casts it, and the quoted field name only
   * feeds error messages. A missing id or a view of the wrong type makes ButterKnife throw here,
   * at bind time, instead of failing later at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first lookup is for the back arrow; title and the save button follow, and then the four
    // label, input and row triples for bank, holder, account and phone.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.aa_accountmessage_tv, "field 'aaAccountmessageTv'");
    target.aaAccountmessageTv = (TextView) finder.castView(view, R.id.aa_accountmessage_tv, "field 'aaAccountmessageTv'");
    view = finder.findRequiredView(source, R.id.aa_bank_tv, "field 'aaBankTv'");
    target.aaBankTv = (TextView) finder.castView(view, R.id.aa_bank_tv, "field 'aaBankTv'");
    view = finder.findRequiredView(source, R.id.aa_bank_et, "field 'aaBankEt'");
    target.aaBankEt = (EditText) finder.castView(view, R.id.aa_bank_et, "field 'aaBankEt'");
    view = finder.findRequiredView(source, R.id.aa_bank_ll, "field 'aaBankLl'");
    target.aaBankLl = (LinearLayout) finder.castView(view, R.id.aa_bank_ll, "field 'aaBankLl'");
    view = finder.findRequiredView(source, R.id.aa_name_tv, "field 'aaNameTv'");
    target.aaNameTv = (TextView) finder.castView(view, R.id.aa_name_tv, "field 'aaNameTv'");
    view = finder.findRequiredView(source, R.id.aa_name_et, "field 'aaNameEt'");
    target.aaNameEt = (EditText) finder.castView(view, R.id.aa_name_et, "field 'aaNameEt'");
    view = finder.findRequiredView(source, R.id.aa_name_ll, "field 'aaNameLl'");
    target.aaNameLl = (LinearLayout) finder.castView(view, R.id.aa_name_ll, "field 'aaNameLl'");
    view = finder.findRequiredView(source, R.id.aa_account_tv, "field 'aaAccountTv'");
    target.aaAccountTv = (TextView) finder.castView(view, R.id.aa_account_tv, "field 'aaAccountTv'");
    view = finder.findRequiredView(source, R.id.aa_account_et, "field 'aaAccountEt'");
    target.aaAccountEt = (EditText) finder.castView(view, R.id.aa_account_et, "field 'aaAccountEt'");
    view = finder.findRequiredView(source, R.id.aa_account_ll, "field 'aaAccountLl'");
    target.aaAccountLl = (LinearLayout) finder.castView(view, R.id.aa_account_ll, "field 'aaAccountLl'");
    view = finder.findRequiredView(source, R.id.aa_phone_tv, "field 'aaPhoneTv'");
    target.aaPhoneTv = (TextView) finder.castView(view, R.id.aa_phone_tv, "field 'aaPhoneTv'");
    view = finder.findRequiredView(source, R.id.aa_phone_et, "field 'aaPhoneEt'");
    target.aaPhoneEt = (EditText) finder.castView(view, R.id.aa_phone_et, "field 'aaPhoneEt'");
    view = finder.findRequiredView(source, R.id.aa_phone_ll, "field 'aaPhoneLl'");
    target.aaPhoneLl = (LinearLayout) finder.castView(view, R.id.aa_phone_ll, "field 'aaPhoneLl'");
    view = finder.findRequiredView(source, R.id.aa_save_tv, "field 'aaSaveTv'");
    target.aaSaveTv = (TextView) finder.castView(view, R.id.aa_save_tv, "field 'aaSaveTv'");
  }

  /**
   * Nulls all sixteen fields so the activity stops holding references to its views. After this
   * runs, any use of those fields throws NullPointerException, so it must come only once the views
   * are no longer needed.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.aaAccountmessageTv = null;
    target.aaBankTv = null;
    target.aaBankEt = null;
    target.aaBankLl = null;
    target.aaNameTv = null;
    target.aaNameEt = null;
    target.aaNameLl = null;
    target.aaAccountTv = null;
    target.aaAccountEt = null;
    target.aaAccountLl = null;
    target.aaPhoneTv = null;
    target.aaPhoneEt = null;
    target.aaPhoneLl = null;
    target.aaSaveTv = null;
  }
}
