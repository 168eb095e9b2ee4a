/*
 * Launches the app twice in one test: the first launch goes to the guide, and the second goes
 * straight to MainActivity.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void firstRunOpensTheGuideAndLaterRunsTheMainScreen() {
        AppDriver firstRun = new AppDriver();
        firstRun.launch();
        assertEquals(GuideActivity.class, firstRun.current().getClass());

        // This second driver sees what the first launch left behind, so the order of the two
        // launches matters.
        AppDriver laterRun = new AppDriver();
        laterRun.launch();
        assertEquals(MainActivity.class, laterRun.current().getClass());
    }
}
