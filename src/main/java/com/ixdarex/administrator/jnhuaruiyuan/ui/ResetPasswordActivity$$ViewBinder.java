/*
 * Binds the two password fields and the submit button of the reset layout to fields of
 * ResetPasswordActivity with findRequiredView and castView, which fail at once on a missing id.
 * unbind nulls the same three fields.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.re_password_edit, "field 'rePasswordEdit'");
        target.rePasswordEdit = finder.castView(view, R.id.re_password_edit, "field 'rePasswordEdit'");
        view = finder.findRequiredView(source, R.id.re_aginpassword_edit, "field 'reAginpasswordEdit'");
        target.reAginpasswordEdit = finder.castView(view, R.id.re_aginpassword_edit, "field 'reAginpasswordEdit'");
        view = finder.findRequiredView(source, R.id.re_sign_button, "field 'reSignButton'");
        target.reSignButton = finder.castView(view, R.id.re_sign_button, "field 'reSignButton'");
    }

    /**
     * Must clear every field bound above; a new binding needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.rePasswordEdit = null;
        target.reAginpasswordEdit = null;
        target.reSignButton = null;
    }
}
