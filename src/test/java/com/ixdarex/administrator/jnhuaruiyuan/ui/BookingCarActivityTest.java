/*
 * Books a viewing of car 1002: signed out, the booking button leads to sign-in; signed in, the
 * form rejects a missing time, a ten-digit phone number and a wrong code, then accepts the texted
 * code. The booking is then found in MyAppointmentActivity with the picked day and half-day.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a viewing of a car from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingCarActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own driver.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void aViewingIsBookedForAPickedDayAndTimeWithTheTextedCode() {
        CarDetailActivityTest.openCar(d, 1002, 1);
        d.tap("bookingcar");
        assertEquals(SignActivity.class, d.current().getClass());
        SignIn.logIn(d, "13800000000", "123456");
        // The car is reopened after signing in because the sign-in leaves the detail flow.
        CarDetailActivityTest.openCar(d, 1002, 1);
        d.tap("bookingcar");
        assertEquals("大众 帕萨特 2017款 1.8T 自动尊荣版", d.text("bc_title_tv"));

        d.tap("bc_confirm_bt");
        assertEquals("请选择看车时间", ShadowToast.getTextOfLatestToast());
        d.tap("bc_time_ll");
        // The third day choice is two days from today, matching the date computed below.
        d.tap("bc_threedata_tv");
        d.tap("bc_afternoon_rb");
        d.tap("bc_sure_bt");
        assertTrue(d.text("bc_time_tv").endsWith("下午"));
        d.type("bc_phone_et", "1380000000");
        d.tap("bc_code_bt");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        d.type("bc_phone_et", "13800000000");
        // codeSentBy returns the code sent for this number; the next line types a code sure to
        // differ, 111111 when the real one is 000000, else 000000.
        String code = SignIn.codeSentBy(d, "bc_code_bt", "13800000000");
        d.type("bc_code_et", code.equals("000000") ? "111111" : "000000");
        d.tap("bc_confirm_bt");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        d.type("bc_code_et", code);
        d.tap("bc_confirm_bt");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // On success the time field goes back to the lookcartime string.
        assertEquals(d.app.getString(com.ixdarex.administrator.jnhuaruiyuan.R.string.lookcartime), d.text("bc_time_tv"));
        d.back();
        d.back();
        d.open(MyAppointmentActivity.class);
        // Two days ahead: 2 × 86400000 ms added to now, formatted as yyyy-MM-dd.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        d.item("mappl_success_rv", 0);
        assertEquals("大众 帕萨特 2017款 1.8T 自动尊荣版", d.text("mbd_brand_tv"));
        assertEquals(day + " 下午", d.text("mad_ytime_tv"));
        assertEquals("正在预约", d.text("mad_makestate_tv"));
    }
}
