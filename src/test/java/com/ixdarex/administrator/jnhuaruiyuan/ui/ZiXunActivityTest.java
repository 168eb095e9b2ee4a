/*
 * Tests the five news category tabs on the main screen. newsTab goes from the launcher past the
 * guide to the news tab. titles joins each list row's title with a trailing '/'. The test checks
 * the default category, then the lists of tab 2 and tab 4, each newest first.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.bean.New;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.AutomobileCultureFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.IndustryInformationFragment;
import com.ixdarex.administrator.jnhuaruiyuan.fragment.NewCarInformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news tab of the main screen, its five category tabs under the banner. */
@RunWith(RobolectricTestRunner.class)
public class ZiXunActivityTest {
    /** From the launcher: the guide, then the main screen's news tab. */
    static AppDriver newsTab() {
        // Package-private and static, so other tests in this package can start from the news tab.
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("bt_start");
        app.tap("five_tab");
        return app;
    }

    /**
     * Each item is cast to New.JdataBean; an empty list gives "".
     */
    private static String titles(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(((New.JdataBean) list.getAdapter().getItem(i)).getAI_Title()).append('/');
        }
        return out.toString();
    }

    @Test
    public void eachCategoryTabListsItsNewsLatestFirst() {
        AppDriver app = newsTab();
        assertEquals("新闻列表", app.text("title"));
        // The default tab's list lives in IndustryInformationFragment.
        assertEquals("二手车行情周报：紧凑型车保值率领先/国六标准实施，国五车还能买吗/", titles(IndustryInformationFragment.answerView));

        // Index 2 of the category tabs is the third tab, whose list lives in
        // NewCarInformationFragment.
        app.item("newwei", 2);
        assertEquals("新款卡罗拉上市，二手价格会跌吗/三款新能源车下月上市/", titles(NewCarInformationFragment.answerView));
        app.item("newwei", 4);
        assertEquals("老爷车收藏的门道/汽车标志背后的故事/", titles(AutomobileCultureFragment.answerView));
    }
}
