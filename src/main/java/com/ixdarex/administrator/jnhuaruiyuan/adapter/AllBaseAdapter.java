package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 适配器基类：持有数据集合，子类只需实现 getItemView。
 * The list is taken raw, so a subclass may hand in a list of another element type than T (for
 * example CarImageAdapter passes its image urls); getItem then casts to T unchecked.
 */
public abstract class AllBaseAdapter<T> extends BaseAdapter {
    private List list;
    private Context context;

    public AllBaseAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return (T) list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
