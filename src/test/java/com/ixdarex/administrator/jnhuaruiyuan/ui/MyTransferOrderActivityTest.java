/*
 * Each test uses openMyOrders to sign in, from a fresh launch, a user with transfer orders in
 * several states, which leaves the order list open. The tests then check the filters with a paid
 * order's details, cancel an unpaid order, and pay one online. Rows are read from the driver's
 * text dump, view texts and adapter counts.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My transfer orders from "me" (user 13800000007 has two awaiting payment, one in
 * transfer and one ended in the data file); an order's details, its cancelling and its online payment.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTransferOrderActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    private void openMyOrders() {
        app.launch();
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000007");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        // The first entry of the other-services list opens the transfer orders.
        app.item("pn_other_rv", 0);
        assertEquals(MyTransferOrderActivity.class, app.current().getClass());
    }

    @Test
    public void ordersAreListedByStateAndAPaidOneShowsItsProgress() {
        openMyOrders();
        // The default filter's first row is an order awaiting payment; the driver's dump joins its
        // fields with " | ".
        assertTrue(app.show().contains("row 0: 订单编号：GH202004080002 | 待支付 | 车辆型号：本田 飞度 2014款 1.5L 手动 | 车架号：暂无 | 过户类型：外迁过户 | ¥500.00 | 立即支付"));
        // Under the ended filter, only the first tf_ordernum_tv is read.
        app.tap("mtf_hasended_ll");
        assertEquals("订单编号：GH202002100004", app.text("tf_ordernum_tv"));
        app.tap("mtf_transfer_ll");
        // Exactly one order is in transfer, so row 0 is that order.
        assertEquals(1, ((RecyclerView) app.view("msf_rv")).getAdapter().getItemCount());
        app.item("msf_rv", 0);
        assertEquals(MyTransferOrderDetailsActivity.class, app.current().getClass());
        assertEquals("状态：过户中", app.text("mtsd_state_tv"));
        assertEquals("已支付", app.text("mtsd_pri_tv"));
        assertEquals(3, ((RecyclerView) app.view("mtfd_dynamic_rv")).getAdapter().getItemCount());
        // The dump is expected not to contain the pay button for a paid order.
        assertFalse(app.show().contains("mtfd_pay_btn"));

        app.tap("earnesttv"); // a paid order can't be cancelled
        assertEquals("该订单已支付或已结束，不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals(MyTransferOrderDetailsActivity.class, app.current().getClass());
    }

    @Test
    public void anOrderAwaitingPaymentIsCancelledAndLeavesTheList() {
        openMyOrders();
        // The count is read first, so the cancelled order's removal can be checked as a drop of
        // one.
        int before = ((RecyclerView) app.view("msf_rv")).getAdapter().getItemCount();
        // The last row of the default list is the older unpaid order.
        app.item("msf_rv", before - 1);
        assertEquals("订单号：GH202004070001", app.text("mtsd_ordernum_tv"));
        assertEquals("280.00元", app.text("mtsd_price_tv"));
        // The discount shows as a plain decimal, while the price has two places and a unit.
        assertEquals("20.0", app.text("mtsd_discountpv_tv"));
        app.tap("earnesttv");
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(MyTransferOrderActivity.class, app.current().getClass());
        // After the cancel the screen returns to the list, which no longer holds the order.
        assertEquals(before - 1, ((RecyclerView) app.view("msf_rv")).getAdapter().getItemCount());
        assertFalse(app.show().contains("GH202004070001"));
    }

    @Test
    public void anOrderAwaitingPaymentIsPaidOnTheOnlinePayPage() {
        openMyOrders();
        app.item("msf_rv", 0);
        assertEquals("订单号：GH202004080002", app.text("mtsd_ordernum_tv"));
        // Paying opens WxPayActivity as a web page whose URL carries the order's id as a query
        // parameter.
        app.tap("mtfd_pay_btn");
        assertEquals(WxPayActivity.class, app.current().getClass());
        assertEquals("https://m.usedcar.example/GuoHu/Pay?orderId=9002",
                shadowOf((WebView) app.view("newdetiWebview")).getLastLoadedUrl());
    }
}
