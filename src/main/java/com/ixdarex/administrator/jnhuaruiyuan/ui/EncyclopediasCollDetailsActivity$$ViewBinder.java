/*
 * Fills an EncyclopediasCollDetailsActivity's finish and title fields from views found by id in
 * source when ButterKnife.bind runs, and sets both fields back to null on unbind.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class EncyclopediasCollDetailsActivity$$ViewBinder<T extends EncyclopediasCollDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is missing, and castView throws when the view is not an
    // ImageView; the quoted field name goes into the message.
    target.finish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'finish'"),
            R.id.finish, "field 'finish'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
            R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.title = null;
  }
}
