/*
 * Adds nothing to SelectAdapter; the strings of the list become single-text rows exactly as there.
 */
package com.ixdarex.administrator.jnhuaruiyuan.adapter;

import android.content.Context;

import java.util.List;

/**
 * 我的评估列表适配器：每行显示一条评估的车型文字。
 */
public class MyTransferAdapter extends SelectAdapter {
    public MyTransferAdapter(List<String> list, Context context) {
        super(list, context);
    }
}
