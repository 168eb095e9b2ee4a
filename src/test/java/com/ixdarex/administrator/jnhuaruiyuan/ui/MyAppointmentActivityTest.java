/*
 * Signs in as a user with seeded appointments and works through the appointments screen: the done
 * and waiting lists, opening a waiting viewing or transfer and cancelling it, and moving a
 * confirmed viewing or a sell appointment to today. section() and row() read the text dump of
 * d.show() so rows are found by their words, not by a fixed position. After each change the list
 * is opened again so it reloads from the backend, and get() fetches an appointment's raw detail
 * straight from the backend.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** My appointments, their detail screens, cancelling and changing them (user 13800000000's seeded ones). */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentActivityTest {
    private final AppDriver d = new AppDriver();

    /** The section of the appointments screen that a list shows, as the screen reads. */
    private String section(String list) {
        // Cuts the dump from "<list>: list" to the next line that starts with two spaces and "m";
        // e.g. the mapp_success_rv section ends where "  mappl_success_rv: list" begins. The
        // search starts past the match so it does not find its own line, and a section with
        // nothing after it runs to the end.
        String all = d.show();
        int from = all.indexOf(list + ": list");
        int to = all.indexOf("\n  m", from + 1);
        return all.substring(from, to < 0 ? all.length() : to);
    }

    /** The last row of a list whose text holds these words. */
    private int row(String list, String words) {
        // Keeps the last match, so when several rows hold the words the highest-numbered one is
        // used.
        int found = -1;
        for (String line : section(list).split("\n")) {
            if (line.contains(words)) {
                // Pulls the row number out of a line such as "row 3: 别克 英朗 ..." to give 3.
                found = Integer.parseInt(line.trim().replaceAll("^row (\\d+):.*", "$1"));
            }
        }
        assertTrue(words + " not in " + list, found >= 0);
        return found;
    }

    private void openAppointments() {
        SignIn.logIn(d, "13800000000", "123456");
        d.open(MyAppointmentActivity.class);
    }

    /** Picks today in the date dialog of the change screen (picking again if the dialog took it for a past time). */
    private void pickToday() {
        // Up to three tries, stopping once the field no longer shows its placeholder.
        for (int i = 0; i < 3 && d.text("change_selecttime_tv").equals("请选择预约时间"); i++) {
            d.tap("change_selecttime_tv");
            d.tap("button1");
        }
    }

    @Test
    public void theMyTabListsMyAppointmentsDoneAndNotYetDone() {
        // The full path: launch, past the guide, sign in on the fourth tab, then row 0 of the
        // personal centre list.
        d.launch();
        d.tap("bt_start");
        d.tap("four_tab");
        d.type("name_edit", "13800000000");
        d.type("password_edit", "123456");
        d.tap("sign_button");
        d.item("pn_cen_rv", 0);

        assertEquals(MyAppointmentActivity.class, d.current().getClass());
        assertTrue(section("mapp_success_rv").contains("2020-03-20 上午 | 日产 轩逸 2016款 1.6XE 自动舒适版"));
        String waiting = section("mappl_success_rv");
        assertTrue(waiting, waiting.contains("预约卖车") && waiting.contains("济南市车管所东城分所 | 所在地点： | 济南市历下区"));
        // The 日产 轩逸 viewing is done, so it shows only in the first list.
        assertFalse(waiting.contains("日产 轩逸"));
    }

    @Test
    public void aWaitingViewingShowsItsCarAndIsCancelled() {
        openAppointments();
        d.item("mappl_success_rv", row("mappl_success_rv", "别克 英朗"));
        assertEquals(MyBuyCarDetailsActivity.class, d.current().getClass());
        assertEquals("正在预约", d.text("mad_makestate_tv"));
        assertEquals("4.2万", d.text("mbd_price_tv"));
        // Looking at the car's details and coming back keeps the appointment screen open for
        // cancelling.
        d.tap("mb_lookdetails_tv");
        assertEquals("别克 英朗 2015款 1.5L 手动进取型", d.text("CBI_Title"));
        d.back();

        // On a waiting appointment this button cancels and returns to the list.
        d.tap("earnesttv");
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyAppointmentActivity.class, d.current().getClass());
        d.back();
        d.open(MyAppointmentActivity.class);
        assertFalse(section("mappl_success_rv").contains("别克 英朗"));
    }

    @Test
    public void aWaitingTransferIsCancelled() {
        openAppointments();
        // The trailing " |" keeps the match off the 东城分所 row, whose name also starts with 济南市车管所.
        d.item("mappl_success_rv", row("mappl_success_rv", "济南市车管所 |"));
        assertEquals(MyAppointmentDetailsActivity.class, d.current().getClass());
        assertEquals("正在预约", d.text("mad_makestate_tv"));
        assertEquals("济南市槐荫区二手车交易市场", d.text("mad_makeadd_tv"));
        d.tap("earnesttv");
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        d.back();
        d.open(MyAppointmentActivity.class);
        assertFalse(section("mappl_success_rv").contains("济南市车管所 |"));
    }

    @Test
    public void aConfirmedViewingMovesToANewDayWithAReason() {
        openAppointments();
        d.item("mappl_success_rv", row("mappl_success_rv", "大众 帕萨特"));
        assertEquals("预约成功", d.text("mad_makestate_tv"));
        // On a confirmed appointment the same button opens the change screen instead of
        // cancelling.
        d.tap("earnesttv");
        assertEquals(ChangeReservationActivity.class, d.current().getClass());

        // The change form checks the time first and the reason second.
        d.tap("change_confirm_tv");
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        pickToday();
        d.tap("change_confirm_tv");
        assertEquals("请输入变更原因", ShadowToast.getTextOfLatestToast());
        d.type("change_reason_tv", "临时出差");
        d.tap("change_confirm_tv");
        assertEquals("预约已变更", ShadowToast.getTextOfLatestToast());
        assertEquals(MyBuyCarDetailsActivity.class, d.current().getClass());
        d.back();
        d.back();
        d.open(MyAppointmentActivity.class);
        d.item("mappl_success_rv", row("mappl_success_rv", "大众 帕萨特"));
        // The new time shows as today's date in the dialog's format followed by 上午.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()) + " 上午", d.text("mad_ytime_tv"));
    }

    @Test
    public void aSellAppointmentGetsTheNewRegionAndAddressTyped() throws Exception {
        SignIn.logIn(d, "13800000000", "123456");
        String url = "https://api.usedcar.example/api/MakeAnAppointment/GetByNumAndTypeId?Num=1&TypeId=1";
        // as MySaleCarDetailsActivity opens it: the appointment's type, number and raw detail
        d.open(new Intent(d.app, ChangeReservationActivity.class).putExtra("typeId", 1).putExtra("id", "1").putExtra("appointment", get(url)));
        pickToday();
        d.tap("change_confirm_tv");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        d.tap("change_newaddress_tv");
        // Province row 2, city row 0 and district row 1 pick the region; the typed street is added
        // after it.
        d.item("vo_province_rv", 2);
        d.item("vo_city_rv", 0);
        d.item("vo_coutry_rv", 1);
        d.tap("vo_que_btn");
        d.tap("change_confirm_tv");
        assertEquals("请输入新地址", ShadowToast.getTextOfLatestToast());
        d.type("change_newaddress_et", "经十路200号");
        d.tap("change_confirm_tv");

        assertEquals("预约已变更", ShadowToast.getTextOfLatestToast());
        // The stored address is province, city and district run together with the typed street.
        assertTrue(get(url).contains("\"Address\":\"山东省济南市市中区经十路200号\""));
    }

    /**
     * Reads the whole response in 4 KB chunks until read stops returning bytes, then decodes it as
     * UTF-8.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            return body.toString(StandardCharsets.UTF_8.name());
        }
    }
}
