/*
 * Drives the home page inside MainActivity: its banners, menu and filter lists, tagged car lists,
 * shops, city drawer and quick phone forms, each checked by the screen it opens or the row the
 * backend stores. home() opens the main screen and confirms the home page is the current body page
 * before anything else is tapped. rows() counts RecyclerView items, tapBanner() clicks whichever
 * banner page is in view, and StoredInTests reads what the forms saved.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.jude.rollviewpager.RollPagerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StoredInTests;

/** The home page (MainActivity's home tab) loads from the backend; its city drawer and quick forms. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets a fresh driver.
     */
    private final AppDriver d = new AppDriver();

    /** The main screen as StartActivity opens it, with the home page in its body. */
    private void home() {
        d.open(MainActivity.class);
        // MainActivity hosts its pages through a LocalActivityManager, so the home page is read as
        // its current child activity.
        assertEquals(HomeActivity.class, ((MainActivity) d.current()).getLocalActivityManager().getCurrentActivity().getClass());
    }

    private int rows(String list) {
        return ((RecyclerView) d.view(list)).getAdapter().getItemCount();
    }

    /** Taps the banner page that shows. */
    private void tapBanner(int page) {
        // The RollPagerView wraps a ViewPager, which is what gets paged and clicked here.
        ViewPager pager = ((RollPagerView) d.view("banner1")).getViewPager();
        pager.setCurrentItem(page, false);
        d.settle();
        // A ViewPager keeps neighbouring pages as children too, so only the child whose left edge
        // equals the scroll offset is the one in view; with 480 px pages, page 1 scrolls to 480
        // and only the child laid out at 480 is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                child.performClick();
            }
        }
        d.settle();
    }

    @Test
    public void theHomePageShowsBannersMenuTagsCarsAndShopsAndItsEntriesOpenTheirScreens() {
        home();
        // Two banner pages, and ten, twelve, eight and twelve rows in the menu, brand, price and
        // level lists.
        assertEquals(2, ((RollPagerView) d.view("banner1")).getViewPager().getAdapter().getCount());
        assertEquals(10, rows("recyclerView"));
        assertEquals(12, rows("brandRecyclerView"));
        assertEquals(8, rows("priceRecyclerView"));
        assertEquals(12, rows("levelRecyclerView"));
        assertEquals("认证车", d.text("hry_ershou"));
        assertEquals(2, rows("zhiyingrv")); // direct-sale cars (type 3) on sale
        assertEquals(2, rows("tuishopView")); // audited shops of Jinan
        // Expected S_ID of each recommended shop, in row order.
        String[] shops = {"2", "1"};
        for (int i = 0; i < shops.length; i++) { // a tap anywhere on a shop's row (here its name), not only on 店铺前往, opens that shop
            d.item("tuishopView", i, "shop_title");
            assertEquals(MerchantInformationActivity.class, d.current().getClass());
            assertEquals(shops[i], d.current().getIntent().getStringExtra("S_ID"));
            d.back();
        }
        d.tap("tab_authentication_tv");
        assertEquals(2, rows("newrenshangge")); // certified cars (type 7)

        tapBanner(1); // no mobile link: the banner opens its web link
        assertEquals(WxPayActivity.class, d.current().getClass());
        assertEquals("https://www.usedcar.example/renzheng", d.current().getIntent().getStringExtra("url"));
        d.back();

        // Brand row 6 opens SaleCarActivity filtered to that brand, so the list shows 日产 轩逸 and no
        // 大众.
        d.item("brandRecyclerView", 6);
        assertEquals(SaleCarActivity.class, d.current().getClass());
        String list = d.show();
        assertTrue(list, list.contains("日产 轩逸") && !list.contains("大众"));
        d.back();

        d.tap("selectCar");
        assertEquals(SelectCarActivity.class, d.current().getClass());
        d.back();
        // The camera permission is granted before the scan icon is tapped, and the tap is expected
        // to reach ScanActivity.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        d.tap("scan_iv");
        assertEquals(ScanActivity.class, d.current().getClass());
    }

    @Test
    public void theCityDrawerOpensTheCarsOfTheChosenCityAndItsBrandPickerOffersThatCitysBrands() {
        home();
        d.tap("homeAddress");
        String drawer = d.show();
        // The drawer lists the cities as rows 0 to 2; row 1 opens Qingdao's cars, and a toast
        // gives the count found.
        assertTrue(drawer, drawer.contains("row 0: 济南市") && drawer.contains("row 1: 青岛市") && drawer.contains("row 2: 淄博市"));
        d.item("country_lvcountry", 1);
        assertEquals(SaleCarActivity.class, d.current().getClass());
        assertEquals("青岛市", d.text("city_name"));
        assertEquals("共为您找到2辆车", ShadowToast.getTextOfLatestToast());

        d.tap("pricebrand");
        ListAdapter brands = ((ListView) d.view("brand_lvcountry")).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 1; i < brands.getCount(); i++) { // after the header of popular brands
            names.add(((Map<?, ?>) brands.getItem(i)).get("CB_BrandName").toString());
        }
        assertEquals(Arrays.asList("大众", "日产"), names); // brands on sale in Qingdao
    }

    @Test
    public void theQuickFormsSendTheTypedPhoneAndTheChosenCar() throws Exception {
        home();
        d.tap("homesell");
        // An empty phone is refused first; a ten-digit number is then refused as malformed.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        d.type("pingguphone", "1391234567");
        d.tap("homegujia");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());

        // Brand, series and model pickers are chosen in turn, and three backs return to the home
        // page, whose field shows brand-series-model joined by hyphens.
        d.tap("chosebrandtext");
        d.item("brand_lvcountry", 2);
        d.item("sys_lvcountry", 0);
        d.item("el_list", 1);
        d.back();
        d.back();
        d.back();
        assertEquals("比亚迪-唐-2018款 2.0T 自动四驱智联型", d.text("chosebrandtext"));
        d.type("pingguphone", "13912345670");
        d.tap("homegujia");
        assertEquals("您的预约已收到，稍后给您回电话", ShadowToast.getTextOfLatestToast());
        // StoredInTests.rows returns the backend's stored rows of a table whose column equals the
        // value, as JSON text.
        String eval = StoredInTests.rows("evals", "Phone", "13912345670");
        assertTrue(eval, eval.contains("\"EI_Title\":\"比亚迪-唐-2018款 2.0T 自动四驱智联型\""));
        // A booking that succeeds clears both the phone and the car fields.
        assertEquals("", d.text("pingguphone"));
        assertEquals("", d.text("chosebrandtext"));

        // Selling and transfer use the same phone field, and each is saved in its own table.
        d.type("pingguphone", "13912345671");
        d.tap("homesell");
        assertTrue(StoredInTests.rows("quickSells", "Phone", "13912345671").contains("13912345671"));
        d.type("pingguphone", "13912345672");
        d.tap("homeguohu");
        assertTrue(StoredInTests.rows("transfers", "Phone", "13912345672").contains("13912345672"));
    }
}
