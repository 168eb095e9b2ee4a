/*
 * Connects the ten view fields of AddalipayAccountActivity to views from its layout and later
 * clears them. bind finds each id through the Finder and casts the view to its field's type;
 * unbind sets every field back to null.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class AddalipayAccountActivity$$ViewBinder<T extends AddalipayAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups are required: a missing id or a view of the wrong type makes ButterKnife throw
   * during bind. The quoted strings only name the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.apl_accountmessage_tv, "field 'aplAccountmessageTv'");
    target.aplAccountmessageTv = (TextView) finder.castView(view, R.id.apl_accountmessage_tv, "field 'aplAccountmessageTv'");
    view = finder.findRequiredView(source, R.id.apl_bank_tv, "field 'aplBankTv'");
    target.aplBankTv = (TextView) finder.castView(view, R.id.apl_bank_tv, "field 'aplBankTv'");
    view = finder.findRequiredView(source, R.id.apl_bank_et, "field 'aplBankEt'");
    target.aplBankEt = (EditText) finder.castView(view, R.id.apl_bank_et, "field 'aplBankEt'");
    view = finder.findRequiredView(source, R.id.apl_bank_ll, "field 'aplBankLl'");
    target.aplBankLl = (LinearLayout) finder.castView(view, R.id.apl_bank_ll, "field 'aplBankLl'");
    view = finder.findRequiredView(source, R.id.apl_name_tv, "field 'aplNameTv'");
    target.aplNameTv = (TextView) finder.castView(view, R.id.apl_name_tv, "field 'aplNameTv'");
    view = finder.findRequiredView(source, R.id.apl_name_et, "field 'aplNameEt'");
    target.aplNameEt = (EditText) finder.castView(view, R.id.apl_name_et, "field 'aplNameEt'");
    view = finder.findRequiredView(source, R.id.apl_name_ll, "field 'aplNameLl'");
    target.aplNameLl = (LinearLayout) finder.castView(view, R.id.apl_name_ll, "field 'aplNameLl'");
    view = finder.findRequiredView(source, R.id.apl_save_tv, "field 'aplSaveTv'");
    target.aplSaveTv = (TextView) finder.castView(view, R.id.apl_save_tv, "field 'aplSaveTv'");
  }

  /**
   * Nulls all ten fields, after which any use of them in the activity throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.aplAccountmessageTv = null;
    target.aplBankTv = null;
    target.aplBankEt = null;
    target.aplBankLl = null;
    target.aplNameTv = null;
    target.aplNameEt = null;
    target.aplNameLl = null;
    target.aplSaveTv = null;
  }
}
