/*
 * Fills FollowActivity's five @Bind fields (the finish image, title, list, its swipe-refresh
 * container and the empty-state frame) from views found by id in source. findRequiredView throws
 * for a missing id and castView throws for a wrong view type, and each message names the field.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdarex.administrator.jnhuaruiyuan.R;

public class FollowActivity$$ViewBinder<T extends FollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.finish = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'finish'"),
            R.id.finish, "field 'finish'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),
            R.id.title, "field 'title'");
    target.followRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.follow_rv,
            "field 'followRv'"), R.id.follow_rv, "field 'followRv'");
    target.followSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.follow_srl,
            "field 'followSrl'"), R.id.follow_srl, "field 'followSrl'");
    target.noframelayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.noframelayout,
            "field 'noframelayout'"), R.id.noframelayout, "field 'noframelayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the same five fields releases the views, so the activity holds none of them after
    // unbind.
    target.finish = null;
    target.title = null;
    target.followRv = null;
    target.followSrl = null;
    target.noframelayout = null;
  }
}
