package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The WeChat pay test screen, with no WeChat on the device (opened by intent: nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class WeiXinZhiFuActivityTest {
    @Test
    public void withoutWeChatThePaymentIsNotStarted() {
        AppDriver app = new AppDriver();
        app.open(WeiXinZhiFuActivity.class);
        app.tap("zhifubutton");
        assertEquals("不能调取支付接口", ShadowToast.getTextOfLatestToast());
    }
}
