/*
 * Turns raw touches on a RecyclerView into per-item click and long-press callbacks. Each
 * intercepted event goes to a gesture detector, whose listener finds the child view under the
 * touch point. The detector then passes that child's ViewHolder to the abstract onItemClick or
 * onItemLongClick that a subclass implements. Events are never consumed, so scrolling and the
 * items' own widgets keep working. Hit-testing uses the RecyclerView given to the constructor, so
 * the listener belongs on that same view through addOnItemTouchListener.
 */
package com.ixdarex.administrator.jnhuaruiyuan.imgupload;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * ClassName：OnRecyclerItemClickListener
 * Description: 基于RecyclerView实现点击事件监听的封装类
 */

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener{

    /**
     * Keeps gesture state across the events of one touch stream, so one detector serves the whole
     * listener.
     */
    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new ItemTouchHelperGestureListener());
    }


    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        // 按下某个Item位置的事件回调
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // 获取到手指按下位置相应的ChildView，即我们按在了哪个Item上
            final View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A tap on empty space or padding finds no child, and no callback runs.
            if (childView != null) {
                //  获取到这个ChildView的ViewHolder
                final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                //  回调onItemClick方法，并且把被点击的ViewHolder作为参数传进去
                onItemClick(viewHolder);
            }
            // Tells the detector the tap was handled; RecyclerView's own routing depends only on
            // onInterceptTouchEvent's result.
            return true;
        }

        //  长按某个Item
        @Override
        public void onLongPress(MotionEvent e) {
            // Same hit test as a tap, run when the press is held long enough for the detector to
            // report a long press.
            final View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                //  回调onItemLongClick方法，并且把被点击的ViewHolder作为参数传进去
                onItemLongClick(viewHolder);
            }
        }
    }

    ////  给子类实现的回调方法，单击事件
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    //  给子类实现的回调方法，长按事件
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false leaves the event stream with RecyclerView and its children; the detector
        // only observes it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
