/*
 * Inflates layoutResId for every row, wraps it with BaseRecyclerHolder.getRecyclerHolder, and on
 * each bind attaches a tap handler before passing the row's item to the subclass's convert.
 * Attaching to a RecyclerView stores that view and registers a scroll listener that keeps
 * isScrolling current, and detaching undoes both. The list is the caller's own object, so delete
 * and any outside change act on the same data.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * RecyclerView 通用适配器：每行用 layoutResId 布局，子类在 convert 里绑定数据。
 * isScrolling tells convert whether the list is being scrolled at bind time; a tap on a row goes
 * to the listener set by setOnItemClickListener with the row's adapter position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private Context context;
    private List<T> list;
    private int layoutResId;
    private boolean isScrolling;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Dragging and settling both count as scrolling; convert only sees the value as it was
            // at bind time.
            isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        }
    };

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutResId) {
        this.context = context;
        this.list = list;
        this.layoutResId = layoutResId;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        // The handler is set on every bind because holders are reused; it reads the position at
        // tap time, so rows shifted by delete still report their current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row was removed or not yet laid out, so such taps are
                // dropped, as are all taps while no listener is set.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(recyclerView, v, position);
                }
            }
        });
        convert(holder, list.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
    }

    /**
     * 删除一条数据
     */
    public void delete(int position) {
        // remove(int) shifts later items down one place and throws if position is out of range;
        // notifyItemRemoved then updates only that row instead of the whole list.
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
