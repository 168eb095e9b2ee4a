/*
 * Connects the withdrawal screen's ten view fields to views found by id in a source, and clears
 * them again. bind looks up each required view, casts it to the field's declared type and assigns
 * it in a fixed sequence. unbind sets the same ten fields back to null. ButterKnife runs bind when
 * the activity calls ButterKnife.bind on itself, so every field below is set before the activity's
 * own setup code reads it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class CashWithdrawalActivity$$ViewBinder<T extends com.ixdarex.administrator.jnhuaruiyuan.ui.CashWithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats a missing id as an error, and the quoted text names the field in
    // that error. A layout lacking any of these ids therefore stops binding at that view instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    // castView returns the type the target field expects, such as ImageView, TextView, EditText or
    // Button, inferred from the assignment. Each field needs no explicit cast.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cwd_bankname_tv, "field 'cwdBanknameTv'");
    target.cwdBanknameTv = finder.castView(view, R.id.cwd_bankname_tv, "field 'cwdBanknameTv'");
    view = finder.findRequiredView(source, R.id.cwd_banknum_tv, "field 'cwdBanknumTv'");
    target.cwdBanknumTv = finder.castView(view, R.id.cwd_banknum_tv, "field 'cwdBanknumTv'");
    view = finder.findRequiredView(source, R.id.cwd_bankreplace_tv, "field 'cwdBankreplaceTv'");
    target.cwdBankreplaceTv = finder.castView(view, R.id.cwd_bankreplace_tv, "field 'cwdBankreplaceTv'");
    view = finder.findRequiredView(source, R.id.cwd_price_et, "field 'cwdPriceEt'");
    target.cwdPriceEt = finder.castView(view, R.id.cwd_price_et, "field 'cwdPriceEt'");
    view = finder.findRequiredView(source, R.id.cwd_balance_tv, "field 'cwdBalanceTv'");
    target.cwdBalanceTv = finder.castView(view, R.id.cwd_balance_tv, "field 'cwdBalanceTv'");
    view = finder.findRequiredView(source, R.id.cwd_allcash_tv, "field 'cwdAllcashTv'");
    target.cwdAllcashTv = finder.castView(view, R.id.cwd_allcash_tv, "field 'cwdAllcashTv'");
    view = finder.findRequiredView(source, R.id.cwd_apply_btn, "field 'cwdApplyBtn'");
    target.cwdApplyBtn = finder.castView(view, R.id.cwd_apply_btn, "field 'cwdApplyBtn'");
    view = finder.findRequiredView(source, R.id.cwd_explain_btn, "field 'cwdExplainBtn'");
    target.cwdExplainBtn = finder.castView(view, R.id.cwd_explain_btn, "field 'cwdExplainBtn'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the order bind set them. Any use of these views through the target
    // after this point meets null.
    target.finish = null;
    target.title = null;
    target.cwdBanknameTv = null;
    target.cwdBanknumTv = null;
    target.cwdBankreplaceTv = null;
    target.cwdPriceEt = null;
    target.cwdBalanceTv = null;
    target.cwdAllcashTv = null;
    target.cwdApplyBtn = null;
    target.cwdExplainBtn = null;
  }
}
