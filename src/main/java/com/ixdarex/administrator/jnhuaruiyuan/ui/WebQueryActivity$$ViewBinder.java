/*
 * Connects the views of WebQueryActivity's layout to its fields and sends clicks on seven of them
 * to the single `onViewClicked` method. `bind` looks up each view by id, casts it to the field's
 * type and stores it on the target. The finish button, the VIN photo icon, the next-step button
 * and the two pairs of example views also get a listener that forwards the clicked view. `unbind`
 * clears every field that `bind` set.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdarex.administrator.jnhuaruiyuan.R;

/**
 * The generic bound lets the same binder serve WebQueryActivity or any subclass of it.
 */
public class WebQueryActivity$$ViewBinder<T extends WebQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the method because this view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled. This keeps a double tap from running `onViewClicked` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title, both radio buttons, both text inputs, the history list and the countdown label
    // are only stored. They get no click listener.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.wb_wb_rb, "field 'wbWbRb'");
    target.wbWbRb = finder.castView(view, R.id.wb_wb_rb, "field 'wbWbRb'");
    view = finder.findRequiredView(source, R.id.wb_cx_rb, "field 'wbCxRb'");
    target.wbCxRb = finder.castView(view, R.id.wb_cx_rb, "field 'wbCxRb'");
    view = finder.findRequiredView(source, R.id.wb_vin_et, "field 'wbVinEt'");
    target.wbVinEt = finder.castView(view, R.id.wb_vin_et, "field 'wbVinEt'");
    view = finder.findRequiredView(source, R.id.wb_vin_img, "field 'wbVinImg' and method 'onViewClicked'");
    target.wbVinImg = finder.castView(view, R.id.wb_vin_img, "field 'wbVinImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_engine_et, "field 'wbEngineEt'");
    target.wbEngineEt = finder.castView(view, R.id.wb_engine_et, "field 'wbEngineEt'");
    view = finder.findRequiredView(source, R.id.wb_nextstep_btn, "field 'wbNextstepBtn' and method 'onViewClicked'");
    target.wbNextstepBtn = finder.castView(view, R.id.wb_nextstep_btn, "field 'wbNextstepBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo-example label and its image go to the same handler method, and `onViewClicked`
    // treats their ids as one case. The recognition-example pair below works the same way.
    view = finder.findRequiredView(source, R.id.wb_photo_tv, "field 'wbPhotoTv' and method 'onViewClicked'");
    target.wbPhotoTv = finder.castView(view, R.id.wb_photo_tv, "field 'wbPhotoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_photo_img, "field 'wbPhotoImg' and method 'onViewClicked'");
    target.wbPhotoImg = finder.castView(view, R.id.wb_photo_img, "field 'wbPhotoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_distinguish_tv, "field 'wbDistinguishTv' and method 'onViewClicked'");
    target.wbDistinguishTv = finder.castView(view, R.id.wb_distinguish_tv, "field 'wbDistinguishTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_distinguish_img, "field 'wbDistinguishImg' and method 'onViewClicked'");
    target.wbDistinguishImg = finder.castView(view, R.id.wb_distinguish_img, "field 'wbDistinguishImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.wb_history_tv, "field 'wbHistoryTv'");
    target.wbHistoryTv = finder.castView(view, R.id.wb_history_tv, "field 'wbHistoryTv'");
    view = finder.findRequiredView(source, R.id.wb_daojishi_tv, "field 'wbDaojishiTv'");
    target.wbDaojishiTv = finder.castView(view, R.id.wb_daojishi_tv, "field 'wbDaojishiTv'");
  }

  /**
   * Nulls exactly the fields that `bind` assigned. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
    target.wbWbRb = null;
    target.wbCxRb = null;
    target.wbVinEt = null;
    target.wbVinImg = null;
    target.wbEngineEt = null;
    target.wbNextstepBtn = null;
    target.wbPhotoTv = null;
    target.wbPhotoImg = null;
    target.wbDistinguishTv = null;
    target.wbDistinguishImg = null;
    target.wbHistoryTv = null;
    target.wbDaojishiTv = null;
  }
}
