/*
 * Same behaviour as SelectAdapter: one text row per recent search string, with nothing overridden.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;

import java.util.List;

/**
 * 最近搜索适配器：与搜索联想词同样每行一个词。
 */
public class ZuiJinAdapter extends SelectAdapter {
    public ZuiJinAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
