/*
 * Signs in from the "me" tab, opens the saved-articles screen from position 2 of that tab's list,
 * and checks the count, the order and that a row opens the article as saved.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My saved articles, from "me" (user 13800000016 saved articles 6 and then 1 in the data file). */
@RunWith(RobolectricTestRunner.class)
public class ArticleCollectionActivityTest {
    @Test
    public void savedArticlesAreListedLastSavedFirstAndOpen() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("four_tab");
        app.type("name_edit", "13800000016");
        app.type("password_edit", "123456");
        app.tap("sign_button");
        app.item("pn_other_rv", 2);
        assertEquals(ArticleCollectionActivity.class, app.current().getClass());
        // Two rows are expected, and the title read is the last-saved article's.
        assertEquals(2, ((RecyclerView) app.view("ac_rv")).getAdapter().getItemCount());
        assertEquals("二手车行情周报：紧凑型车保值率领先", app.text("colletitle"));

        app.item("ac_rv", 1);
        assertEquals("新款卡罗拉上市，二手价格会跌吗", app.text("colltitle"));
        // The article page opened from the list shows it as saved.
        assertEquals("已收藏", app.text("shoucangtext"));
    }
}
