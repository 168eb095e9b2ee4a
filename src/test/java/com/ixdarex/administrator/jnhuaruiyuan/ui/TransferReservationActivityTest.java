/*
 * Tests the valuation booking form reached from the menu of GuoHuListActivity. One test fills in
 * car, region, registration month, mileage and phone, meeting each check's toast on the way. It
 * then reads the stored row through StoredInTests and sees the form reset. The other checks the
 * empty form and a registration year after the current one.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StoredInTests;

import java.util.Calendar;

/** A free valuation booked from the header menu's 评估: car, region, month, mileage and phone. */
@RunWith(RobolectricTestRunner.class)
public class TransferReservationActivityTest {
    @Test
    public void aValuationIsBookedOnceEveryFieldIsRight() throws Exception {
        AppDriver app = new AppDriver();
        app.open(GuoHuListActivity.class);
        app.tap("menu");
        // Menu item 5 opens the valuation form.
        app.item("newmenurecyclerView", 5);
        assertEquals(TransferReservationActivity.class, app.current().getClass());
        assertEquals("车辆评估", app.text("title"));

        app.tap("chosebrandtext");
        // Brand row 3, its first series, then model row 1 give the 朗逸 model the assertion reads.
        app.item("brand_lvcountry", 3);
        app.item("sys_lvcountry", 0);
        app.item("el_list", 1);
        app.back(); // the picker screens stay open until the user leaves them
        app.back();
        app.back();
        assertEquals("大众-朗逸-2018款 1.6L 自动舒适版", app.text("chosebrandtext"));
        app.tap("choseaddres");
        app.item("provincelist", 1);
        app.item("citylist", 1);
        assertEquals("山东省-青岛市", app.text("choseaddres"));
        // The month picker is a dialog. Typing the year into its number field and confirming with
        // button1 sets the field to that year and a two-digit month.
        app.tap("choutime");
        app.type("numberpicker_input", "2019");
        app.tap("button1");
        assertTrue(app.text("choutime"), app.text("choutime").matches("2019-\\d\\d"));

        // Mileage is counted in units of 10,000 km, so 150 is over the cap of 100.
        app.type("millidaddres", "150");
        app.tap("transferbutton");
        assertEquals("里程不能大于100万公里", ShadowToast.getTextOfLatestToast());
        app.type("millidaddres", "3.5");
        // Ten digits fail the phone check.
        app.type("transphone", "1380000000");
        app.tap("transferbutton");
        assertEquals("手机号填写不正确", ShadowToast.getTextOfLatestToast());
        String tel = SignIn.newPhone();
        app.type("transphone", tel);
        app.tap("transferbutton");
        assertEquals("您的预约已收到，稍后给您回电话", ShadowToast.getTextOfLatestToast());
        String stored = StoredInTests.rows("evals", "Phone", tel);
        // 3.5 is stored as 35000 km, since 3.5 × 10,000 = 35000, and the region is stored by its
        // city id.
        assertTrue(stored, stored.contains("\"EI_Title\":\"大众-朗逸-2018款 1.6L 自动舒适版\"") && stored.contains("\"EI_Mileage\":\"35000\"")
                && stored.contains("\"C_ID\":\"126\""));
        // After booking, the car and month fields return to their placeholders.
        assertEquals("请选择你的品牌车系", app.text("chosebrandtext"));
        assertEquals("----年--月", app.text("choutime"));
    }

    @Test
    public void anEmptyFormAndAFutureMonthAreRefused() {
        AppDriver app = new AppDriver();
        app.open(TransferReservationActivity.class);
        app.tap("transferbutton");
        assertEquals("品牌车系不能为空", ShadowToast.getTextOfLatestToast());
        app.tap("choutime");
        // Next year is refused as soon as it is typed, before it is confirmed, and the month field
        // stays empty.
        app.type("numberpicker_input", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        assertEquals("上牌时间不能超过当前时间", ShadowToast.getTextOfLatestToast());
        app.tap("button1");
        assertEquals("----年--月", app.text("choutime"));
    }
}
