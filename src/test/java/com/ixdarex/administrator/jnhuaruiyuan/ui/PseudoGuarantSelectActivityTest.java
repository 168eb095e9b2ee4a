/*
 * Opens the report tabs activity directly and checks the three tab titles. It then checks the
 * floating menu: its sub-item is hidden until the menu button is tapped, answers with a toast, and
 * is hidden again afterwards. Selecting the third tab must show the empty-content text.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The report tabs, the first with its floating menu (opened by intent: nothing starts it). */
@RunWith(RobolectricTestRunner.class)
public class PseudoGuarantSelectActivityTest {
    @Test
    public void theTabsShowAndTheFloatingMenuOpensAndAnswersItsItems() {
        AppDriver app = new AppDriver();
        app.open(PseudoGuarantSelectActivity.class);
        TabLayout tabs = app.view("pse_tab");
        // The tab texts are joined with spaces so all three are checked in one comparison.
        assertEquals("解析报告 普通报告 订单状态", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        assertFalse(app.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.floating_menu_two).isShown());
        app.tap("floating_menu_button");
        app.tap("floating_menu_two");
        assertEquals("子菜单 - 1", ShadowToast.getTextOfLatestToast());
        // The sub-item must be hidden again after it is tapped, so picking an item closes the
        // menu.
        assertFalse(app.current().findViewById(com.ixdarex.administrator.jnhuaruiyuan.R.id.floating_menu_two).isShown());

        // item on the TabLayout selects tab index 2; the String from app.show() must then contain
        // the empty placeholder.
        app.item("pse_tab", 2);
        assertTrue(app.show().contains("暂无内容"));
    }
}
