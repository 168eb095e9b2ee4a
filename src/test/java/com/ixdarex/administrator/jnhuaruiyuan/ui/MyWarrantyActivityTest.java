package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My vehicles and my warranties, placeholder rows in two tabs (nothing starts the screen: opened by intent). */
@RunWith(RobolectricTestRunner.class)
public class MyWarrantyActivityTest {
    @Test
    public void bothTabsShowTheirRows() {
        AppDriver app = new AppDriver();
        app.open(MyWarrantyActivity.class);
        TabLayout tabs = app.view("mwa_tab");
        assertEquals("我的车辆", tabs.getTabAt(0).getText());
        assertEquals("我的质保", tabs.getTabAt(1).getText());
        assertEquals(10, ((RecyclerView) app.view("mycar_nei_rv")).getChildCount());
        assertEquals(10, ((RecyclerView) app.view("mycar_wai_rv")).getChildCount());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        app.settle();
        assertEquals(10, ((RecyclerView) app.view("zhibao_rv")).getAdapter().getItemCount());
    }
}
