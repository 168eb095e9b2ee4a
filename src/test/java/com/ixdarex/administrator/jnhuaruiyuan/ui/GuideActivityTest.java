/*
 * On a first launch, checks the guide pager's two pages and two dots, the red dot's move when the
 * second page is shown, and that the start button opens the main screen with the home tab. The red
 * dot's left margin is compared with the measured distance between the two dots, so the check does
 * not depend on pixel sizes.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the first run the guide's two pages are swiped (the red dot follows) and its button enters the app. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void swipingToTheSecondPageMovesTheRedDotAndTheButtonOpensTheMainScreen() {
        AppDriver d = new AppDriver();
        d.launch();
        ViewPager pages = d.view("viewPage1");
        // One dot per page.
        assertEquals(2, pages.getAdapter().getCount());
        LinearLayout dots = d.view("ll_point_group");
        assertEquals(2, dots.getChildCount());

        // Jumping without animation, then settling, lets the page-change callback and layout run
        // before the dot is measured.
        pages.setCurrentItem(1, false);
        d.settle();
        // The distance between the two dots' left edges; on page 1 the red dot's left margin must
        // equal it.
        int gap = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        assertEquals(gap, ((ViewGroup.MarginLayoutParams) d.view("img_red").getLayoutParams()).leftMargin);

        d.tap("bt_start");
        assertEquals(MainActivity.class, d.current().getClass());
        // The main screen hosts its tabs as local activities, and the home tab is the one showing.
        assertEquals(HomeActivity.class, ((MainActivity) d.current()).getLocalActivityManager().getCurrentActivity().getClass());
    }
}
