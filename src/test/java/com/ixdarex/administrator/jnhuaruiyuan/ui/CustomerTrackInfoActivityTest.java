/*
 * Covers the dealer's customer screens: the follow-up list and its details, the customer list with
 * its filter dialog, and the new-customer form. The follow-up list is read from its adapter's
 * beans to check ids and order. Tapping a row's details button opens the details screen with that
 * id as an intent extra, and an id the backend does not know ends in a failure toast.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CustomerTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dealer's customer follow-ups, each opening its details (an unknown one refused); the customer search and the new-customer form (both stubs in the code). */
@RunWith(RobolectricTestRunner.class)
public class CustomerTrackInfoActivityTest {
    /**
     * A fresh driver for each test instance.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void theDealersFollowUpsAreListedNewestFirstAndOpenTheirDetails() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(CustomerTrackInfoActivity.class);
        ListAdapter rows = ((PullToRefreshListView) d.view("shua_recy")).getRefreshableView().getAdapter();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            // Only main follow-up beans are counted; any other adapter items are skipped.
            if (rows.getItem(i) instanceof CustomerTrack.JdataBean.MainBean) {
                ids.append(((CustomerTrack.JdataBean.MainBean) rows.getItem(i)).getCti_id());
            }
        }
        // Ids 3, 2 and 1 joined together, so the newest follow-up comes first.
        assertEquals("321", ids.toString());
        d.item("shua_recy", 1, "xiangqingtext");
        assertEquals(CustomerTrackDetailsActivity.class, d.current().getClass());
        // The second row's details button passes follow-up 2 under "trackInfoId".
        assertEquals(2, d.current().getIntent().getIntExtra("trackInfoId", 0));
        // No toast means the details request succeeded.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Name, phone, time, method, value and remark are joined with spaces, so one comparison
        // covers all six fields.
        assertEquals("张伟 13600000001 2020-03-15 15:00:00 2 1 到店看车，约周末试驾", d.text("ctd_name") + " " + d.text("ctd_mobile") + " "
                + d.text("ctd_date") + " " + d.text("ctd_method") + " " + d.text("ctd_value") + " " + d.text("ctd_remark"));

        // Opens the details for an id the backend has no record of.
        d.open(new Intent(d.app, CustomerTrackDetailsActivity.class).putExtra("trackInfoId", 99));
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDealersCustomersAreListedTheSearchFilterOpensAndClosesAndTheNewCustomerFormShows() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(CustomerListActivity.class);
        // Each customer row shows phone, follow-up stage and status, and the newest customer is
        // listed first.
        assertTrue(d.show().contains("row 0: 刘洋 | 手机：13600000002 | 跟进阶段：已到店 | 客户状态：1\n    row 1: 张伟 | 手机：13600000001 | 跟进阶段：意向客户 | 客户状态：1\n"));
        d.tap("cusselect");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        d.type("cu_di_name", "张伟");
        d.tap("cu_di_clo");
        // Closing the filter dialog hides it; the typed name is not applied.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        d.open(AddCustomerActivity.class);
        d.type("ac_name", "王五");
        d.tap("ac_sax_woman");
        // Tapping the radio button checks it in the screen dump.
        assertTrue(d.show().contains("ac_sax_woman: (on) 女"));
    }
}
