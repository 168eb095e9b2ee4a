/*
 * Checks the shop directory screen. shops() reads the names from the list on the ViewPager's
 * current page. The single test steps through the tabs, the rating sort, a name search and a city
 * pick, comparing the list's order each time. All steps share the one driver field, so each
 * assertion depends on the filters set before it.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.bean.ShopTui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop directory (all, direct, dealer shops) by weight or rating, searched by name and by city. */
@RunWith(RobolectricTestRunner.class)
public class ShopTuiJianListActivityTest {
    private final AppDriver d = new AppDriver();

    /** The shop names the shown tab's list holds, in order. */
    private List<String> shops() {
        // Each tab page has its own shop_listview, so the list is reached through the current
        // page's fragment in the pager adapter.
        ViewPager pager = d.view("shop_View");
        PullToRefreshListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.shop_listview);
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        List<String> out = new ArrayList<>();
        // Items that are not ShopTui.JdataBean are skipped, so any extra rows the list holds do
        // not appear among the names.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ShopTui.JdataBean) {
                out.add(((ShopTui.JdataBean) adapter.getItem(i)).getS_Name());
            }
        }
        return out;
    }

    @Test
    public void theDirectoryIsFilteredByTabSortedSearchedAndNarrowedToACity() {
        d.open(ShopTuiJianListActivity.class);
        // The all tab shows every shop in its default order.
        assertEquals(Arrays.asList("平台直营店", "诚信二手车行", "青岛海滨车行"), shops());
        d.item("shop_tab", 1);
        // Tab 1 keeps two shops and shows a toast with their count, 2.
        assertEquals(Arrays.asList("诚信二手车行", "青岛海滨车行"), shops());
        assertEquals("共为您找到2家店铺", ShadowToast.getTextOfLatestToast());
        d.item("shop_tab", 2);
        assertEquals(Arrays.asList("平台直营店"), shops());
        d.item("shop_tab", 0);
        // shop_ping re-sorts the all tab, moving the direct shop to the end.
        d.tap("shop_ping");
        assertEquals(Arrays.asList("诚信二手车行", "青岛海滨车行", "平台直营店"), shops());
        // The search matches part of a name, so 青岛 keeps one shop.
        d.type("shop_select_tv", "青岛");
        d.tap("shop_select_img");
        assertEquals(Arrays.asList("青岛海滨车行"), shops());

        // Clearing the search first restores the full list, so the city pick alone narrows it.
        d.type("shop_select_tv", "");
        d.tap("shop_select_img");
        d.tap("shop_city");
        // The first city entry selects 济南. The header shows the province and city with a ▼ mark,
        // and two shops remain.
        d.item("country_lvcountry", 0);
        assertEquals("山东省-济南市▼", d.text("shop_city"));
        assertEquals(Arrays.asList("诚信二手车行", "平台直营店"), shops());
        // shop_go opens the shop at the top of the narrowed list.
        d.tap("shop_go");
        assertEquals("诚信二手车行", d.text("shopname"));
    }
}
