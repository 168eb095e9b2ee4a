package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shops the user follows, newest first; unfollow one, open another. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    private final AppDriver d = new AppDriver();

    @Test
    public void followedShopsAreListedUnfollowedAndOpened() {
        SignIn.logIn(d, "dealer02", "654321");
        d.open(FollowActivity.class);
        assertTrue(d.show().contains("还没有关注的店铺"));

        for (String shop : new String[]{"3", "2"}) {
            d.open(new Intent(d.app, MerchantInformationActivity.class).putExtra("shang", 1).putExtra("S_ID", shop));
            d.tap("dianpufenxiang");
        }
        d.open(FollowActivity.class);
        String list = d.show();
        assertTrue(list, list.indexOf("平台直营店") < list.indexOf("青岛海滨车行") && list.contains("月销6辆"));

        d.tap("fw_cancle_btn");
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(!d.show().contains("平台直营店"));
        d.tap("fw_enter_tv");
        assertEquals(MerchantInformationActivity.class, d.current().getClass());
        assertEquals("青岛海滨车行", d.text("shopname"));
    }
}
