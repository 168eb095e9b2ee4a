/*
 * Shows the trade-in screen from a fixed layout: creation registers it in the app-wide activity
 * list, and each start builds the top header, sets its title and passes it to the shared header
 * helper.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixdarex.administrator.jnhuaruiyuan.ExitApplication;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.utils.TopUntils;
import com.ixdarex.administrator.jnhuaruiyuan.view.TopNeiMenuHeader;

/**
 * 卖旧换新（首页 fanhui 按钮、卖车页“卖旧换新”按钮进入）
 */
public class OldActivity extends BaseActivity {
    private TopNeiMenuHeader topNeiMenuHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The header is built again on every start, so the title is set afresh each time the
        // screen comes back.
        topNeiMenuHeader = new TopNeiMenuHeader(getWindow().getDecorView());
        topNeiMenuHeader.title.setText("卖旧换新");
        TopUntils.topUtil(this, topNeiMenuHeader);
    }
}
