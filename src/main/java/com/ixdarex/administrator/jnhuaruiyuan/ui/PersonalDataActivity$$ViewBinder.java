/*
 * Connects the ten view fields of PersonalDataActivity to the views in its layout, and later
 * releases them. bind looks up each view by resource id from the source and casts it to the
 * field's type. unbind clears the same fields. Both methods handle the same set of fields, so a
 * field added to one must be added to the other.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so each of the ten ids must be present in the layout. The
   * quoted field name is only text for the error that is raised when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pd_person_img, "field 'pdPersonImg'");
    target.pdPersonImg = finder.castView(view, R.id.pd_person_img, "field 'pdPersonImg'");
    view = finder.findRequiredView(source, R.id.pd_personarrow_img, "field 'pdPersonarrowImg'");
    target.pdPersonarrowImg = finder.castView(view, R.id.pd_personarrow_img, "field 'pdPersonarrowImg'");
    view = finder.findRequiredView(source, R.id.pd_nick_tv, "field 'pdNickTv'");
    target.pdNickTv = finder.castView(view, R.id.pd_nick_tv, "field 'pdNickTv'");
    view = finder.findRequiredView(source, R.id.pd_nick_img, "field 'pdNickImg'");
    target.pdNickImg = finder.castView(view, R.id.pd_nick_img, "field 'pdNickImg'");
    view = finder.findRequiredView(source, R.id.pd_account_tv, "field 'pdAccountTv'");
    target.pdAccountTv = finder.castView(view, R.id.pd_account_tv, "field 'pdAccountTv'");
    view = finder.findRequiredView(source, R.id.pd_account_img, "field 'pdAccountImg'");
    target.pdAccountImg = finder.castView(view, R.id.pd_account_img, "field 'pdAccountImg'");
    view = finder.findRequiredView(source, R.id.pd_birthday_tv, "field 'pdBirthdayTv'");
    target.pdBirthdayTv = finder.castView(view, R.id.pd_birthday_tv, "field 'pdBirthdayTv'");
    view = finder.findRequiredView(source, R.id.pd_birthday_img, "field 'pdBirthdayImg'");
    target.pdBirthdayImg = finder.castView(view, R.id.pd_birthday_img, "field 'pdBirthdayImg'");
  }

  /**
   * Sets each field filled by bind back to null, so the target no longer holds references to views
   * after it is unbound.
   */
  @Override public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.pdPersonImg = null;
    target.pdPersonarrowImg = null;
    target.pdNickTv = null;
    target.pdNickImg = null;
    target.pdAccountTv = null;
    target.pdAccountImg = null;
    target.pdBirthdayTv = null;
    target.pdBirthdayImg = null;
  }
}
