/*
 * Binds the ten views of the registration layout to fields of RegisteredAccountActivity and clears
 * them again. bind looks up each id in the given source and casts it to the field's type. unbind
 * nulls those same fields, so every field set in one method is cleared in the other.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class RegisteredAccountActivity$$ViewBinder<T extends RegisteredAccountActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is looked up with findRequiredView and then cast with castView to the field's
     * declared type. The quoted field name is only used in the error ButterKnife raises when an id
     * is missing from the layout or the view has the wrong type. If any one view is absent,
     * binding fails at that point rather than leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view variable is reused for every lookup, so each pair of lines must stay
        // together in this order.
        view = finder.findRequiredView(source, R.id.re_name_edit, "field 'reNameEdit'");
        target.reNameEdit = finder.castView(view, R.id.re_name_edit, "field 'reNameEdit'");
        view = finder.findRequiredView(source, R.id.re_password_edit, "field 'rePasswordEdit'");
        target.rePasswordEdit = finder.castView(view, R.id.re_password_edit, "field 'rePasswordEdit'");
        view = finder.findRequiredView(source, R.id.re_password_ll, "field 'rePasswordLl'");
        target.rePasswordLl = finder.castView(view, R.id.re_password_ll, "field 'rePasswordLl'");
        view = finder.findRequiredView(source, R.id.re_verification_edit, "field 'reVerificationEdit'");
        target.reVerificationEdit = finder.castView(view, R.id.re_verification_edit, "field 'reVerificationEdit'");
        view = finder.findRequiredView(source, R.id.re_verification_ll, "field 'reVerificationLl'");
        target.reVerificationLl = finder.castView(view, R.id.re_verification_ll, "field 'reVerificationLl'");
        view = finder.findRequiredView(source, R.id.re_vercode_edit, "field 'reVercodeEdit'");
        target.reVercodeEdit = finder.castView(view, R.id.re_vercode_edit, "field 'reVercodeEdit'");
        view = finder.findRequiredView(source, R.id.re_yanzhengma_btn, "field 'reYanzhengmaBtn'");
        target.reYanzhengmaBtn = finder.castView(view, R.id.re_yanzhengma_btn, "field 'reYanzhengmaBtn'");
        view = finder.findRequiredView(source, R.id.re_vercode_ll, "field 'reVercodeLl'");
        target.reVercodeLl = finder.castView(view, R.id.re_vercode_ll, "field 'reVercodeLl'");
        view = finder.findRequiredView(source, R.id.re_sign_button, "field 'reSignButton'");
        target.reSignButton = finder.castView(view, R.id.re_sign_button, "field 'reSignButton'");
        view = finder.findRequiredView(source, R.id.re_logo_tv, "field 'reLogoTv'");
        target.reLogoTv = finder.castView(view, R.id.re_logo_tv, "field 'reLogoTv'");
    }

    /**
     * Nulls every field that bind set, so the activity stops holding references to the views;
     * adding a field to bind means clearing it here too.
     */
    @Override public void unbind(T target) {
        target.reNameEdit = null;
        target.rePasswordEdit = null;
        target.rePasswordLl = null;
        target.reVerificationEdit = null;
        target.reVerificationLl = null;
        target.reVercodeEdit = null;
        target.reYanzhengmaBtn = null;
        target.reVercodeLl = null;
        target.reSignButton = null;
        target.reLogoTv = null;
    }
}
