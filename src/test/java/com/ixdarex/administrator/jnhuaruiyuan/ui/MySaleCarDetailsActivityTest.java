/*
 * Checks the sell-car appointment detail screen reached from the personal center. A confirmed
 * appointment shows its car and appraiser and dials the appraiser, and a waiting one is cancelled
 * through the same button. The cancel is checked on screen and in the test server's stored
 * quickSells row, which StoredInTests returns as JSON.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StoredInTests;

/** A sell-car appointment from 我的预约: its car and appraiser, the call, the cancel. */
@RunWith(RobolectricTestRunner.class)
public class MySaleCarDetailsActivityTest {
    @Test
    public void aConfirmedAppointmentCallsItsAppraiserAndAWaitingOneIsCancelled() throws Exception {
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        SignIn.logIn(d, "13800000015", "123456");
        d.tap("four_tab");
        d.item("pn_cen_rv", 0);
        // Rows are counted at run time, so the indexes below stay relative to the end, where the
        // oldest appointments sit.
        int rows = ((RecyclerView) d.view("mappl_success_rv")).getAdapter().getItemCount(); // the oldest last: appointments 2 and 3
        // The last row is the confirmed appointment; the one before it is still waiting.
        d.item("mappl_success_rv", rows - 1);
        assertEquals(MySaleCarDetailsActivity.class, d.current().getClass());
        assertEquals("预约成功", d.text("mad_makestate_tv"));
        assertEquals("更改预约", d.text("earnesttv"));
        assertEquals("本田", d.text("mad_carbrand_tv"));
        assertEquals("雅阁", d.text("mad_carser_tv"));
        assertEquals("9.6万公里", d.text("mad_carapparent_tv"));
        assertEquals("赵评估", d.text("mad_agentname_tv"));
        d.view("mad_contactagent_tv").performClick(); // the dialer is outside the app
        assertEquals("tel:13700001111", shadowOf(d.app).getNextStartedActivity().getDataString());

        // Going back returns to the appointment list, so the second-oldest row can be opened.
        d.back();
        d.item("mappl_success_rv", rows - 2);
        assertEquals("正在预约", d.text("mad_makestate_tv"));
        // On a waiting appointment earnesttv cancels it and returns to the appointment list.
        d.tap("earnesttv");
        assertEquals("取消预约成功", toast());
        assertEquals(MyAppointmentActivity.class, d.current().getClass());
        // The stored row with QSI_ID 3 comes back as a JSON array; after the cancel, the IsAudit
        // of its first element is expected to be 4.
        assertEquals(4, JsonParser.parseString(StoredInTests.rows("quickSells", "QSI_ID", "3")).getAsJsonArray()
                .get(0).getAsJsonObject().get("IsAudit").getAsInt());
    }
}
