/*
 * Connects ChangePhoneActivity's nine view fields to the views of its inflated layout, and later
 * clears them. bind looks up each id through the Finder, passing the quoted field description for
 * error reporting if a view is missing. It then casts the view to the field's declared type.
 * unbind sets the same nine fields to null so the activity stops referencing those views. bind
 * must run before any field is read, which ChangePhoneActivity ensures by calling
 * ButterKnife.bind(this) right after setContentView.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.view.VerifyCode;

/**
 * The bound type T may be ChangePhoneActivity or any subclass, because only fields declared on
 * ChangePhoneActivity are written.
 */
public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id follows the same two steps: require the view, then cast it, with the description
        // string appearing only in error text.
        view = finder.findRequiredView(source, R.id.finish, "field 'finish'");
        target.finish = (ImageView) finder.castView(view, R.id.finish, "field 'finish'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.cp_vc, "field 'cpVc'");
        // cp_vc must be a VerifyCode in the layout, or this cast fails.
        target.cpVc = (VerifyCode) finder.castView(view, R.id.cp_vc, "field 'cpVc'");
        view = finder.findRequiredView(source, R.id.cp_imgcode_et, "field 'cpImgcodeEt'");
        target.cpImgcodeEt = (EditText) finder.castView(view, R.id.cp_imgcode_et, "field 'cpImgcodeEt'");
        view = finder.findRequiredView(source, R.id.cp_phone_tv, "field 'cpPhoneTv'");
        target.cpPhoneTv = (TextView) finder.castView(view, R.id.cp_phone_tv, "field 'cpPhoneTv'");
        view = finder.findRequiredView(source, R.id.cp_code_tv, "field 'cpCodeTv'");
        target.cpCodeTv = (TextView) finder.castView(view, R.id.cp_code_tv, "field 'cpCodeTv'");
        view = finder.findRequiredView(source, R.id.cp_rl, "field 'cpRl'");
        target.cpRl = (RelativeLayout) finder.castView(view, R.id.cp_rl, "field 'cpRl'");
        view = finder.findRequiredView(source, R.id.cp_phonecode_et, "field 'cpPhonecodeEt'");
        target.cpPhonecodeEt = (EditText) finder.castView(view, R.id.cp_phonecode_et, "field 'cpPhonecodeEt'");
        view = finder.findRequiredView(source, R.id.cp_confirm_btn, "field 'cpConfirmBtn'");
        target.cpConfirmBtn = (Button) finder.castView(view, R.id.cp_confirm_btn, "field 'cpConfirmBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; click handling that reads them afterwards would
        // meet null.
        target.finish = null;
        target.title = null;
        target.cpVc = null;
        target.cpImgcodeEt = null;
        target.cpPhoneTv = null;
        target.cpCodeTv = null;
        target.cpRl = null;
        target.cpPhonecodeEt = null;
        target.cpConfirmBtn = null;
    }
}
