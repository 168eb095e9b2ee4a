/*
 * Exercises the settings screen and the screens it leads to through AppDriver. The first test
 * writes a 10 KB cache file before logging in, so the size label has a known value. It then clears
 * the cache, toggles JPush twice and visits two account screens. The second test logs in through
 * the My tab and checks that logging out removes the stored user id, and the third checks that
 * help feedback needs text.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.jpush.android.api.JPushInterface;

/** Settings (cache, push, account screens), log-out and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void settingsClearTheCacheSwitchPushAndOpenTheAccountScreens() throws IOException {
        AppDriver app = new AppDriver();
        // The file is written through the first driver's context before loggedIn builds the driver
        // used afterwards, so the cache is already there when the settings screen measures it. 10
        // * 1024 bytes show as 10.00KB, because 10240 / 1024 = 10, printed with two decimals.
        try (FileOutputStream picture = new FileOutputStream(new File(app.app.getCacheDir(), "picture.jpg"))) {
            picture.write(new byte[10 * 1024]);
        }
        app = CarCollectionActivityTest.loggedIn(SettingActivity.class);
        assertEquals("10.00KB", app.text("se_cache_text"));
        app.tap("se_cache_ll");
        // After clearing, the label reads 0K rather than 0.00KB, and the cache directory is empty.
        assertEquals("0K", app.text("se_cache_text"));
        assertEquals(0, app.app.getCacheDir().list().length);

        // Each tap flips the push switch: the first stops JPush and the second resumes it.
        app.tap("selectinfor_sc");
        assertTrue(JPushInterface.isPushStopped(app.app));
        app.tap("selectinfor_sc");
        assertFalse(JPushInterface.isPushStopped(app.app));

        app.tap("anquan_ll");
        assertEquals(SecuritySettingActivity.class, app.current().getClass());
        app.back();
        app.tap("se_personaldata_ll");
        assertEquals(PersonalDataActivity.class, app.current().getClass());
    }

    @Test
    public void loggingOutForgetsTheUserAndAsksForTheLoginAgain() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000011");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        app.tap("shezhiimg");

        // On the confirm dialog, button2 cancels and leaves settings open, while button1 confirms
        // the log-out.
        app.tap("se_tui_btn");
        app.tap("button2");
        assertEquals(SettingActivity.class, app.current().getClass());
        app.tap("se_tui_btn");
        app.tap("button1");
        assertEquals(SignActivity.class, app.current().getClass());
        assertFalse(app.app.getSharedPreferences("data", Context.MODE_PRIVATE).contains("UI_ID"));

        // Back from the login screen lands on the main screen, and the My tab still asks for a
        // login because no user id is stored.
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        app.tap("four_tab");
        assertEquals(SignActivity.class, app.current().getClass());
    }

    @Test
    public void feedbackIsSentOnlyWithAText() {
        AppDriver app = CarCollectionActivityTest.loggedIn(SettingActivity.class);
        app.tap("se_help_ll");
        app.tap("helpfeed_btn");
        // show() returns text that ends with the latest toast. Without feedback text, the feedback
        // screen stays open.
        assertTrue(app.show().endsWith("toast: 请输入反馈内容"));
        assertEquals(HelpFeedbackActivity.class, app.current().getClass());

        app.type("helpfeed_et", "希望增加更多新能源车源");
        app.tap("helpfeed_btn");
        assertTrue(app.show().endsWith("toast: 提交成功"));
        assertEquals(SettingActivity.class, app.current().getClass());
    }
}
