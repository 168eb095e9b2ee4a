/*
 * Defines a screen whose onCreate only runs BaseActivity's setup and sets no layout of its own.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 未支付订单
 */
public class NoPayActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
