/*
 * Runs the buyer's order form end to end, starting from a car's details. Submitting is refused
 * until delivery is chosen, then a delivery mode, an adviser and a warranty are each picked in
 * their own dialog. Picking the warranty raises the total, and a bad phone number is refused
 * before the order is created. After a successful submit the order details screen shows the order
 * awaiting payment. Going back and submitting again is refused because the car is now booked.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order a car from its details (delivery, adviser, warranty, name, phone) and land on the new order. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationOrderActivityTest {
    @Test
    public void orderingACarAsksForEachChoiceThenShowsTheOrderAwaitingPaymentAndTheCarIsBookedOnce() throws Exception {
        // The driver is local because this is the class's only test.
        AppDriver app = new AppDriver();
        SignIn.logIn(app, "13800000000", "123456");
        CarDetailActivityTest.openCar(app, 1003, 1); // 98000
        app.tap("purchase");
        // The right-hand dialog option continues to the order form, which shows the car's price.
        app.tap("dialog_right_tv");
        assertEquals("¥98000", app.text("cm_price_tv"));

        app.tap("cm_moneysub_tv");
        // Submitting with nothing chosen is refused, and delivery is the first thing checked.
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        app.tap("cm_deliveryva_tv");
        // The merchant-delivery box needs an address, which is typed before confirming.
        app.tap("od_distrimode_cb");
        app.type("od_selectadd_et", "济南市历下区泉城路1号");
        app.tap("od_sure_bt");
        assertEquals("商家配送", app.text("cm_deliveryva_tv"));
        app.tap("cm_saleva_tv");
        // Picks the second adviser in the dialog's list; that name is then shown on the form.
        app.item("od_sale_rv", 1);
        app.tap("od_sure_bt");
        assertEquals("刘芳", app.text("cm_saleva_tv"));

        // A warranty item is chosen once its terms are agreed to (the terms dialog over the warranty dialog).
        app.tap("cm_extensionva_tv");
        app.tap("car_warranty_parent_rl");
        app.tap("od_sure_bt");
        // The terms dialog opens on top of the warranty dialog, so every dialog still showing gets
        // its confirm button clicked, closing both.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.findViewById(R.id.od_sure_bt).performClick();
            }
        }
        app.settle();
        // The total grows from 98000 to 99800, so the chosen warranty adds 1800; the total is
        // printed as a double with a full-width yen sign.
        assertEquals("￥99800.0", app.text("cm_moneyva_tv"));

        app.type("cm_name_et", "王明");
        // A seven-digit number fails the phone format check.
        app.type("cm_phone_et", "1380000");
        app.tap("cm_moneysub_tv");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        app.type("cm_phone_et", "13800000000");
        Thread.sleep(1000); // the submit button ignores a second tap within a second
        app.tap("cm_moneysub_tv");
        assertEquals(ConfirmationOrderDetailsActivity.class, app.current().getClass());
        assertEquals("等待付款", app.text("cd_loading_tv"));
        assertEquals("需付款：¥99800.0", app.text("cd_payment_tv"));
        // The adviser chosen on the form is carried into the order.
        assertEquals("刘芳", app.text("cd_name_tv"));

        app.back();
        // The wait again clears the one-second guard before the second submit.
        Thread.sleep(1000);
        app.tap("cm_moneysub_tv");
        assertEquals("该车辆已被预订", ShadowToast.getTextOfLatestToast());
    }
}
