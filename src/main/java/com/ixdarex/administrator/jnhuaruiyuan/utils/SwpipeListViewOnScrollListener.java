/*
 * Lets a SwipeRefreshLayout start a pull only when the list is scrolled fully to its top, by
 * enabling or disabling it on each scroll callback. Both callbacks are then passed on to an
 * optional outer listener, so the caller keeps its own scroll handling.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

//该类实现了AbsListView的OnScrollListner接口
public class SwpipeListViewOnScrollListener implements AbsListView.OnScrollListener {
	//标识外部的scrollListener
	private AbsListView.OnScrollListener mOnScrollListener;
	//标识要操控的SwipeRefreshLayout
	private SwipeRefreshLayout mSwipeView;

	public SwpipeListViewOnScrollListener(SwipeRefreshLayout mSwipeView) {
		this.mSwipeView = mSwipeView;
	}

	public SwpipeListViewOnScrollListener(SwipeRefreshLayout mSwipeView, AbsListView.OnScrollListener mOnScrollListener) {
		this.mSwipeView = mSwipeView;
		this.mOnScrollListener = mOnScrollListener;
	}
	@Override
	public void onScrollStateChanged(AbsListView absListView, int i) {
		if (mOnScrollListener != null) {
			mOnScrollListener.onScrollStateChanged(absListView, i);
		}
	}
	//只有列表滚动到顶部时才允许下拉刷新
	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// When firstVisibleItem is 0, this is child 0, the top row. A null child, as in an empty
		// list, counts as being at the top. Example: a first row whose top is at -12 px disables
		// refresh.
		View firstView = absListView.getChildAt(firstVisibleItem);
		if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
			mSwipeView.setEnabled(true);
		} else {
			mSwipeView.setEnabled(false);
		}
		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

}
