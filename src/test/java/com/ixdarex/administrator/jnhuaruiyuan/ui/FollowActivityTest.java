/*
 * Lists the shops a user follows. Shops are followed from their pages, the list is checked for
 * order and monthly sales, then one shop is unfollowed and another opened. The second test sends
 * two unfollow taps before either reply comes back, and both rows must still leave the list.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shops the user follows, newest first; unfollow one, open another. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    /**
     * A fresh driver for each test instance.
     */
    private final AppDriver d = new AppDriver();

    @Test
    public void followedShopsAreListedUnfollowedAndOpened() {
        SignIn.logIn(d, "dealer02", "654321");
        d.open(FollowActivity.class);
        // A user with no followed shops sees the empty message.
        assertTrue(d.show().contains("还没有关注的店铺"));

        for (String shop : new String[]{"3", "2"}) {
            // The shop page needs the "shang" flag and the shop id as a string; its button follows
            // that shop.
            d.open(new Intent(d.app, MerchantInformationActivity.class).putExtra("shang", 1).putExtra("S_ID", shop));
            d.tap("dianpufenxiang");
        }
        d.open(FollowActivity.class);
        String list = d.show();
        // The shop followed last is listed above the first one, and each row shows its monthly
        // sales.
        assertTrue(list, list.indexOf("平台直营店") < list.indexOf("青岛海滨车行") && list.contains("月销6辆"));

        d.tap("fw_cancle_btn");
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // The first unfollow removes the top shop, leaving the other shop's row, whose enter link
        // then opens that shop's page.
        assertTrue(!d.show().contains("平台直营店"));
        d.tap("fw_enter_tv");
        assertEquals(MerchantInformationActivity.class, d.current().getClass());
        assertEquals("青岛海滨车行", d.text("shopname"));
    }

    @Test
    public void twoShopsUnfollowedBeforeTheFirstReplyBothLeaveTheList() {
        SignIn.logIn(d, "dealer01", "654321");
        for (String shop : new String[]{"3", "2"}) {
            d.open(new Intent(d.app, MerchantInformationActivity.class).putExtra("shang", 1).putExtra("S_ID", shop));
            d.tap("dianpufenxiang");
        }
        d.open(FollowActivity.class);
        // The list is held as a view so its adapter count can be read after the replies arrive.
        RecyclerView list = d.view("follow_rv");
        assertEquals(2, list.getAdapter().getItemCount());

        for (int row = 0; row < 2; row++) { // both tapped before either reply comes back
            // Clicks go straight to each row's button without settling in between, so both
            // requests are pending together.
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fw_cancle_btn).performClick();
        }
        d.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
