/*
 * Opens the car-care screen by intent and checks two of its tabs. Each count is read from a static
 * answerView on the fragment class. An article opens NewCollDetailsActivity with its title and
 * type, and tab index 4 lists its own article.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.QiCheMeiFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.WuLiuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car-care article tabs (nothing starts the screen: by intent). */
@RunWith(RobolectricTestRunner.class)
public class YangCarActivityTest {
    @Test
    public void eachTabListsItsArticlesAndAnArticleOpens() {
        AppDriver app = new AppDriver();
        app.open(YangCarActivity.class);
        // The static field holds the first tab's list once the screen has opened.
        assertEquals(2, QiCheMeiFragment.answerView.getAdapter().getCount());
        app.item("answerView", 1);
        assertEquals(NewCollDetailsActivity.class, app.current().getClass());
        assertEquals("夏季洗车注意事项", app.text("colltitle"));
        assertEquals("类型：汽车美容", app.text("collstype"));

        app.back();
        // Index 4 is the fifth tab, backed by WuLiuFragment.
        app.item("yang_tabs", 4);
        assertEquals(1, WuLiuFragment.answerView.getAdapter().getCount());
        assertEquals("异地买车怎么托运", WuLiuFragment.xiangguanAdapter.getItem(0).getAI_Title());
    }
}
