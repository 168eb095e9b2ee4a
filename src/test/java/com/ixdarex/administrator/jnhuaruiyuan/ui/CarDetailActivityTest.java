/*
 * Opens the car detail screen from a home row or by the intent a car-list row sends, and checks
 * what it shows and what it opens: photos, highlights, body checks and reports, favourites,
 * price-drop alerts, the seller dialog, similar cars, parameters and the instalment plan. Each
 * test has its own AppDriver in d; openCar builds the intent, and icon reads which mipmap an
 * ImageView was drawn from, so toggles are checked by resource id. Login-gated actions either go
 * to SignActivity or show a toast.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.carousel.photoview.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The car detail screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {
    private final AppDriver d = new AppDriver();

    /** Opens a car as the car-list rows do (CarListAdapter): its number as "url", its state, the list kind. */
    static void openCar(AppDriver d, int cbiNo, int state) {
        // The state extra decides the status shown: 1 is on sale here, 3 shows 已售 and 4 shows 已订.
        d.open(new Intent(d.app, CarDetailActivity.class).putExtra("url", "" + cbiNo).putExtra("CBI_State", state)
                .putExtra("typevalue", 1).putExtra("state", 0));
    }

    /**
     * Gets the resource id the drawable was created from, for comparison with R.mipmap ids.
     */
    private int icon(String idName) {
        return shadowOf(((ImageView) d.view(idName)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aHomeCarRowShowsTheCarWithItsPhotosAndHighlightsAndSharesIt() {
        d.launch();
        d.tap("bt_start");
        d.tap("carLinear");

        assertEquals(CarDetailActivity.class, d.current().getClass());
        assertEquals("比亚迪 唐 2018款 2.0T 自动四驱智联型", d.text("CBI_Title"));
        assertEquals("2.8万公里", d.text("CBI_Mileage"));
        assertEquals("平台直营店", d.text("dianputext"));
        assertEquals("车辆图片(2)", d.text("imgnum"));
        // Viewing a car adds its number to the string set under "list" in the "list" preferences,
        // which browse history reads.
        assertTrue(d.app.getSharedPreferences("list", 0).getStringSet("list", null).contains("1008"));
        assertEquals(8, ((ListAdapter) ((AdapterView<?>) d.view("liangdiangridview")).getAdapter()).getCount());
        d.tap("configtext");
        // The highlights grid grows from 8 to 10 items after tapping configtext.
        assertEquals(10, ((ListAdapter) ((AdapterView<?>) d.view("liangdiangridview")).getAdapter()).getCount());

        d.tap("carImg");
        assertEquals(ImagePagerActivity.class, d.current().getClass());
        assertEquals("1/2", d.text("image_indicator"));
        d.back();
        // Sharing is checked by what tapping shareimg prints, which must include a chooser intent.
        assertTrue(d.printedBy("shareimg").contains("android.intent.action.CHOOSER"));
    }

    @Test
    public void bodyChecksInspectionAndReportsShowOnlyForACarThatHasThem() {
        // Car 1001 has evaluation rows, body checks and a report link.
        openCar(d, 1001, 1);
        assertEquals(3, ((RecyclerView) d.view("evaluationtest_rv")).getAdapter().getItemCount());
        // two painted parts, one sheet-metal repair (drawn on the b-prefixed diagram), no replaced part
        assertEquals("2", d.text("paint_num"));
        assertEquals("正常", d.text("pars_num"));
        d.tap("banjin_lin");
        assertEquals("1", d.text("banjin_num"));
        assertEquals(View.VISIBLE, d.view("brear_bumper").getVisibility());
        d.tap("weibaolinear");
        assertEquals("https://m.usedcar.example/report/cbs/1001", d.current().getIntent().getStringExtra("url"));
        d.back();
        d.back();

        openCar(d, 1002, 1);
        assertEquals("13.5万", d.text("CBI_SellPrice"));
        for (String block : new String[]{"qiban_lin", "weibaolinear_ll", "chuxian_ll", "pinggushilinear", "fenqigoulineat"}) {
            // The block id is the assertion message, so a failure names the block that showed.
            assertFalse(block, d.current().findViewById(d.app.getResources().getIdentifier(block, "id", d.app.getPackageName())).isShown());
        }
        d.back();
        openCar(d, 1006, 3);
        assertEquals("已售", d.text("yidingtext"));
        // A sold car's inquiry button cannot be clicked.
        assertFalse(d.view("inquirycar").isClickable());
    }

    @Test
    public void favouritesAskForALoginThenAddAndRemoveTheCar() {
        openCar(d, 1007, 1);
        d.tap("shoucanglinear");
        assertEquals(SignActivity.class, d.current().getClass());
        d.type("name_edit", "13800000000");
        d.type("password_edit", "123456");
        d.tap("sign_button");

        // Signing in returns to the detail screen, and reopening the car shows the favourite kept.
        assertEquals(CarDetailActivity.class, d.current().getClass());
        d.tap("shoucanglinear");
        assertEquals(R.mipmap.yelloxin, icon("shoucang"));
        d.back();
        openCar(d, 1007, 1);
        assertEquals(R.mipmap.yelloxin, icon("shoucang"));
        d.tap("shoucanglinear");
        assertEquals(R.mipmap.preexin, icon("shoucang"));
    }

    /**
     * After opening a similar car and going back, the favourite must go to 1005; reopening 1005
     * proves it did.
     */
    @Test
    public void aFavouriteTakenAfterASimilarCarIsForTheCarShown() {
        SignIn.logIn(d, "13800000000", "123456");
        openCar(d, 1005, 4);
        d.item("jiawei", 2);
        d.item("priceList", 1);
        assertEquals("大众 朗逸 2018款 1.6L 自动舒适版", d.text("CBI_Title"));
        d.back();
        d.tap("shoucanglinear");
        d.back();
        openCar(d, 1005, 4);
        assertEquals(R.mipmap.yelloxin, icon("shoucang"));
    }

    @Test
    public void aPriceDropAlertNeedsALoginAndIsSetAndCancelled() {
        // Signed out, the alert only toasts; signed in, it toggles the icon, and cancelling is
        // kept after reopening.
        openCar(d, 1012, 1);
        d.tap("jiangtongimg");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        SignIn.logIn(d, "13800000000", "123456");
        openCar(d, 1012, 1);
        d.tap("jiangtongimg");
        assertEquals("已添加降价提醒，降价时将通知您", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.jiangtongblue, icon("jiangtongimg"));
        d.tap("jiangtongimg");
        assertEquals(R.mipmap.jiangtong, icon("jiangtongimg"));
        d.back();
        openCar(d, 1012, 1);
        assertEquals(R.mipmap.jiangtong, icon("jiangtongimg"));
    }

    @Test
    public void theSellerIsCalledFromTheInquiryDialog() {
        openCar(d, 1003, 1);
        d.tap("inquirycar");
        String printed = d.printedBy("customer1_tv");
        // The printed text is the message, so a failure shows it.
        assertTrue(printed, printed.contains("android.intent.action.DIAL"));
    }

    @Test
    public void theModelsParametersSimilarCarsAndInstalmentPlanOpenFromTheDetail() {
        openCar(d, 1005, 4);
        assertEquals("已订", d.text("yidingtext"));
        d.item("jiawei", 2);
        // show() gives the whole screen as text, which the check below searches.
        String level = d.show();
        // the same class (CG_ID 3) in the same city, on sale or booked, without the car itself
        assertTrue(level, level.contains("别克 英朗 2015款 1.5L 手动进取型 | 2015年") && !level.contains("自动舒适版 | 2016年"));

        d.tap("moreconfigure");
        assertEquals(CarMoreConfigureActivity.class, d.current().getClass());
        d.item("car_parameter_rv", 1);
        String parameters = d.show();
        assertTrue(parameters, parameters.contains("倒车雷达 | 有") && parameters.contains("倒车影像 | 无"));
        d.back();

        d.tap("konodetail");
        // The instalment plan for 1005: down payment, service charge and the term in months.
        assertEquals("1.86万", d.text("DownPayment"));
        assertEquals("1240元", d.text("ServiceCharge"));
        assertEquals("*36期", d.text("MaxMonth"));
    }
}
