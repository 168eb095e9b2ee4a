/*
 * Tests the version row in settings and the version screen it opens. The first test runs at the
 * installed version and expects the up-to-date text with no dialog. The other two set the
 * package's versionName to "0.10" through Robolectric's package manager before any screen opens.
 * The expected result is a forced-update dialog, whether the check is reached from settings or
 * from MainActivity at start.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version (the data file's latest is 1.0, the lowest allowed 1.0) and the update, from the settings. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {
    @Test
    public void theLatestVersionHasNothingToUpdate() {
        // loggedIn returns a driver already signed in and showing the settings screen.
        AppDriver app = CarCollectionActivityTest.loggedIn(SettingActivity.class);
        assertEquals("当前已是最新版本", app.text("banben_text"));
        app.tap("banben_ll");
        assertEquals("当前已是最新版本", app.text("ver_tv"));
        assertEquals("1.0", app.text("vercode_tv"));
        // The screen dump ends with the button, so no dialog or toast was added after the check.
        app.tap("ver_btn");
        assertEquals(VersionActivity.class, app.current().getClass());
        assertTrue(app.show().endsWith("ver_btn: 检查更新"));
    }

    @Test
    public void anOlderInstallMustUpdateAndDownloadsTheNewPackage() {
        AppDriver app = new AppDriver();
        // The version is changed before loggedIn opens any screen, so settings and the check both
        // read 0.10; its major 0 is below 1.
        shadowOf(app.app.getPackageManager()).getInternalMutablePackageInfo(app.app.getPackageName()).versionName = "0.10"; // a two-digit minor, older than 1.0
        app = CarCollectionActivityTest.loggedIn(SettingActivity.class);
        // With an update due, banben_text shows the installed version in place of the up-to-date
        // text.
        assertEquals("当前版本：0.10", app.text("banben_text"));
        app.tap("banben_ll");
        assertEquals("当前版本", app.text("ver_tv"));

        app.tap("ver_btn");
        assertEquals("发现更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("您当前版本过低，升级才可使用"));
        // button1 is the dialog's positive button: the first tap accepts the update, the second
        // accepts downloading over mobile data.
        app.tap("button1");
        assertEquals("是否使用流量下载", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        app.tap("button1");
        assertTrue(app.show().endsWith("toast: 正在安装程序"));
    }

    @Test
    public void aTwoDigitMinorBelowTheLatestMustUpdateAtStart() {
        AppDriver app = new AppDriver();
        shadowOf(app.app.getPackageManager()).getInternalMutablePackageInfo(app.app.getPackageName()).versionName = "0.10";
        // Opening MainActivity alone brings up the same dialog, so the check also runs at start.
        app.open(MainActivity.class);
        assertEquals("发现更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("您当前版本过低，升级才可使用"));
    }
}
