/*
 * Fixes the BaseQuickAdapter library's item type to ZiXunBean.JdataBean with its stock
 * BaseViewHolder. The row layout id and data list go straight to the library, and subclasses fill
 * each row.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ZiXunBean;

import java.util.List;

//适配器继承自BaseQuickAdapter，需要添加数据的泛型和其对应的ViewHolder
public abstract class BaseZIXunRecyclerAdapter<T> extends BaseQuickAdapter<ZiXunBean.JdataBean, BaseViewHolder> {


    public BaseZIXunRecyclerAdapter(int layoutResId, @Nullable List<ZiXunBean.JdataBean> data) {
        super(layoutResId, data);
    }
}
