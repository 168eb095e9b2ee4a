/*
 * Connects SellCarFragment's widgets to its fields and sends their clicks to its onClick. During
 * bind, each id is looked up in the inflated root view and cast into the matching field. Five
 * views get a debouncing click listener that forwards to target.onClick. The three row ids get
 * only a listener and no field. unbind reverses only the field assignments.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class SellCarFragment$$ViewBinder<T extends SellCarFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root that ButterKnife.bind(this, view) received in onCreateView.
   * findRequiredView fails with the given description when an id is absent, so the layout must
   * contain all eight field ids and the three row ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.car_brand_tv, "field 'carBrandTv'");
    target.carBrandTv = finder.castView(view, R.id.car_brand_tv, "field 'carBrandTv'");
    view = finder.findRequiredView(source, R.id.car_run_km_et, "field 'carRunKmEt'");
    target.carRunKmEt = finder.castView(view, R.id.car_run_km_et, "field 'carRunKmEt'");
    view = finder.findRequiredView(source, R.id.shangpai_didian_tv, "field 'shangpaiDidianTv'");
    target.shangpaiDidianTv = finder.castView(view, R.id.shangpai_didian_tv, "field 'shangpaiDidianTv'");
    view = finder.findRequiredView(source, R.id.shangpai_shijian_tv, "field 'shangpaiShijianTv'");
    target.shangpaiShijianTv = finder.castView(view, R.id.shangpai_shijian_tv, "field 'shangpaiShijianTv'");
    view = finder.findRequiredView(source, R.id.contract_info_et, "field 'contractInfoEt'");
    target.contractInfoEt = finder.castView(view, R.id.contract_info_et, "field 'contractInfoEt'");
    view = finder.findRequiredView(source, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn' and method 'onClick'");
    target.getVerifyCodeBtn = finder.castView(view, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn'");
    // A debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.verify_code_et, "field 'verifyCodeEt'");
    target.verifyCodeEt = finder.castView(view, R.id.verify_code_et, "field 'verifyCodeEt'");
    view = finder.findRequiredView(source, R.id.submit_info_btn, "field 'submitInfoBtn' and method 'onClick'");
    target.submitInfoBtn = finder.castView(view, R.id.submit_info_btn, "field 'submitInfoBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Rows have no field because onClick only needs their id to tell them apart.
    view = finder.findRequiredView(source, R.id.car_brand_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shangpai_didian_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shangpai_shijian_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the eight fields are nulled; the click listeners stay set on the views. Fragment code
   * must not touch these fields after this runs.
   */
  @Override public void unbind(T target) {
    target.carBrandTv = null;
    target.carRunKmEt = null;
    target.shangpaiDidianTv = null;
    target.shangpaiShijianTv = null;
    target.contractInfoEt = null;
    target.getVerifyCodeBtn = null;
    target.verifyCodeEt = null;
    target.submitInfoBtn = null;
  }
}
