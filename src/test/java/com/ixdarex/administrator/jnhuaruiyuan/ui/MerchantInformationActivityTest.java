/*
 * Opens shops by intent the way the shop lists do and checks the home, cars, promotions and info
 * tabs, following a shop as a guest and as a signed-in user, the call and share taps, and the
 * sell-a-car form. openShop() starts a new screen each time, so every check after a change reads
 * the shop afresh. cars() reads the car numbers in list order to check sorting.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarAll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A shop's page (tabs), following it, calling and sharing it, selling a car to it. */
@RunWith(RobolectricTestRunner.class)
public class MerchantInformationActivityTest {
    private final AppDriver d = new AppDriver();

    /** Opens a shop as the shop directory's rows and the followed-shops list do (shang=1, S_ID as text). */
    private void openShop(String shopId) {
        // shang goes as an int and S_ID as a String, matching how the screen is started from those
        // lists.
        d.open(new Intent(d.app, MerchantInformationActivity.class).putExtra("shang", 1).putExtra("S_ID", shopId));
    }

    /** The car numbers the shop's car list shows, in order. */
    private List<Integer> cars() {
        // The PullToRefreshListView is unwrapped to its inner list to reach the adapter.
        ListAdapter adapter = ((PullToRefreshListView) d.view("sellbuycarListView")).getRefreshableView().getAdapter();
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries that are not CarAll.JdataBean, such as headers, are skipped, so only car
            // numbers remain.
            if (adapter.getItem(i) instanceof CarAll.JdataBean) {
                out.add(((CarAll.JdataBean) adapter.getItem(i)).getCBI_NO());
            }
        }
        return out;
    }

    @Test
    public void aShopShowsItsHomeCarsPromotionsAndInfoTabs() {
        openShop("1");
        assertEquals("诚信二手车行", d.text("shopname"));
        // Shop 1 has three cars, all on sale; its home tab shows two promotions but not the one
        // with the car-wash card.
        assertEquals("全部：3辆 在售：3辆", d.text("shopcarnum"));
        String home = d.show();
        assertTrue(home.contains("五一购车节") && home.contains("置换补贴") && !home.contains("洗车卡"));

        d.tap("liebiao");
        // Default order is 1007, 1002, 1005; tapping the price sort gives 1002, 1005, 1007 and
        // changes the label.
        assertEquals(Arrays.asList(1007, 1002, 1005), cars());
        d.tap("shop_price");
        assertEquals(Arrays.asList(1002, 1005, 1007), cars());
        assertEquals("价格最高↑", d.text("shop_price"));

        d.tap("xinxi");
        String promotions = d.show();
        // The promotions tab lists only shown promotions; none waiting for review appears.
        assertTrue(promotions.contains("到店看车送洗车卡") && !promotions.contains("待审核"));
        d.pull("cecxiaolistview", true); // no second page
        d.tap("liebiao");
        d.tap("xinxi"); // the tab made again asks for the first page again
        assertTrue(d.show().contains("到店看车送洗车卡"));

        d.tap("shangjia");
        assertEquals("0531-88000001", d.text("phonetext"));
        assertEquals("济南市槐荫区二手车交易市场A区8号", d.text("addresstext"));

        // Shop 2 shows 平台直营店 as its title and its own promotion.
        openShop("2");
        assertEquals("平台直营店", d.text("title"));
        assertTrue(d.show().contains("直营店一口价，包过户"));
    }

    @Test
    public void aLoggedInUserFollowsAndUnfollowsAShopButAGuestIsRefused() {
        openShop("3");
        d.tap("dianpufenxiang");
        // A guest's follow tap ends in this toast and leaves the label unchanged.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("关注店铺", d.text("shopconcern_tv"));

        SignIn.logIn(d, "13800000000", "123456");
        openShop("3");
        d.tap("dianpufenxiang");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Reopened after each toggle, so the label is read from the backend and not from the
        // tapped screen.
        openShop("3");
        assertEquals("已关注", d.text("shopconcern_tv"));
        d.tap("dianpufenxiang");
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        openShop("3");
        assertEquals("关注店铺", d.text("shopconcern_tv"));
    }

    @Test
    public void callingOpensTheDialerAndSharingTheShareSheet() {
        openShop("2");
        // The text d.printedBy gives for the call tap and the share tap is joined, so both checks
        // search one string for the dial and chooser intents.
        String started = d.printedBy("shopphone") + d.printedBy("shareimg");
        assertTrue(started, started.contains("act=android.intent.action.DIAL dat=tel:xxxx-xxxxxxxx"));
        assertTrue(started, started.contains("act=android.intent.action.CHOOSER"));
    }

    @Test
    public void sellingACarToTheShopNeedsCarCityAndTheTextedCode() {
        openShop("2");
        // The form checks in order: brand and series first, then the plate place, then the
        // verification code.
        d.tap("sell_car_ll");
        d.type("car_run_km_et", "3.5");
        d.tap("submit_info_btn");
        assertEquals("请选择品牌&车系", ShadowToast.getTextOfLatestToast());

        d.tap("car_brand_rl");
        d.item("data_content_rlv", 3);
        d.item("sys_lvcountry", 0);
        d.item("el_list", 1);
        // Brand row 3, series row 0 and model row 1 fill the field with brand, series and model
        // run together.
        assertEquals("大众朗逸2018款 1.6L 自动舒适版", d.text("car_brand_tv"));
        d.tap("submit_info_btn");
        assertEquals("请选择上牌地点", ShadowToast.getTextOfLatestToast());

        d.tap("shangpai_didian_rl");
        d.item("provincelist", 1);
        d.item("citylist", 0);
        // Province row 1 and city row 0 give province-city joined by a hyphen.
        assertEquals("山东省-济南市", d.text("shangpai_didian_tv"));
        d.tap("shangpai_shijian_rl");
        // button1 is the dialog's positive button id, which confirms the date picker's current
        // date as year-month.
        d.tap("button1");
        assertTrue(d.text("shangpai_shijian_tv").matches("\\d{4}-\\d{2}"));
        // A new phone number for this run; codeSentBy taps the send button for it and returns the
        // code sent.
        String tel = SignIn.newPhone();
        d.type("contract_info_et", tel);
        String code = SignIn.codeSentBy(d, "get_verify_code_btn", tel);
        // Any six digits different from the real code count as wrong: 111111 if the code is
        // 000000, else 000000.
        d.type("verify_code_et", code.equals("000000") ? "111111" : "000000");
        d.tap("submit_info_btn");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        d.type("verify_code_et", code);
        d.tap("submit_info_btn");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit resets the form, so the brand field shows its prompt again.
        assertEquals("请选择品牌&车系", d.text("car_brand_tv"));
    }
}
