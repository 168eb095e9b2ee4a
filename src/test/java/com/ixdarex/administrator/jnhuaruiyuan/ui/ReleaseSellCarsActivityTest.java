/*
 * Publishes a used car from the personal centre and checks the stored record through
 * StoredInTests. It also checks what the form requires and the publish limit. publishForm puts two
 * files in the public Pictures folder, then logs in or signs up and opens the form. The photo grid
 * is a RecyclerView whose cells each carry a close button. Prices are typed in units of 万, and the
 * store keeps them in yuan.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.SellCarActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import server.StoredInTests;

/** Publishing a car with photos from the personal centre's "发布车辆", after the publish check. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSellCarsActivityTest {
    /** The start, past the guide, logged in (a new user when account is null), on the publish form. */
    private static AppDriver publishForm(String account) throws Exception {
        // The gallery must hold files before the form opens, so the photo picker's list has
        // entries 0 and 1.
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(gallery.isDirectory() || gallery.mkdirs());
        // The files only need to exist and differ. Their bytes are not image data.
        Files.write(new File(gallery, "front.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(gallery, "back.jpg").toPath(), new byte[]{4, 5, 6, 7});
        AppDriver d = new AppDriver();
        d.launch();
        d.tap("bt_start");
        if (account == null) {
            // A new user is signed up, so the car list of that phone starts empty.
            SignIn.signUp(d, "secret1");
        } else {
            // Existing accounts log in with the password 123456.
            SignIn.logIn(d, account, "123456");
        }
        d.tap("four_tab");
        // Row 1 of pn_sale_rv opens the form, after the publish check has passed.
        d.item("pn_sale_rv", 1);
        return d;
    }

    private static RecyclerView photos(AppDriver d) {
        // The photo grid: chosen photos followed by one more cell.
        return d.view("release_imgs");
    }

    private static View close(AppDriver d, int position) {
        // findViewHolderForAdapterPosition gives null for an unbound position, so only positions
        // that are laid out may be passed.
        return photos(d).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.loadimg_close);
    }

    @Test
    public void aCarWithTwoPhotosIsUploadedPublishedForReviewAndListedUnderMyCars() throws Exception {
        AppDriver d = publishForm(null);
        assertEquals(ReleaseSellCarsActivity.class, d.current().getClass());
        // The form fills in the logged-in phone, which later selects this user's rows in the
        // store.
        String tel = d.text("release_phone");
        d.item("release_imgs", 0);
        d.item("list", 0);
        d.item("list", 1);
        d.tap("button1");
        // Two chosen photos plus one more cell make 3 items. That last cell has no close button.
        assertEquals(3, photos(d).getAdapter().getItemCount());
        assertTrue(close(d, 1).isShown());
        assertEquals(View.GONE, close(d, 2).getVisibility());
        SellCarActivityTest.pickBrand(d, "release_brand");
        d.type("release_price", "6.5");
        d.type("release_mileage", "4.2");
        d.type("release_ondate", "2018-06");
        d.tap("release_submit");

        // After the toast, row 0 of pn_sale_rv opens the user's cars, and mc_nosale_ll shows the
        // unsold ones.
        assertEquals("发布成功，请等待审核", toast());
        d.item("pn_sale_rv", 0);
        d.tap("mc_nosale_ll");
        assertEquals("大众-朗逸-2018款 1.6L 自动舒适版", d.text("buycarTitle"));
        JsonArray cars = JsonParser.parseString(StoredInTests.rows("cars", "COI_OwnerTel", tel)).getAsJsonArray();
        assertEquals(1, cars.size());
        // 6.5 万 is stored as 6.5 × 10000 = 65000.
        assertEquals(65000, cars.get(0).getAsJsonObject().get("CBI_SellPrice").getAsInt());
        JsonArray pics = cars.get(0).getAsJsonObject().getAsJsonArray("CPI_PicArray");
        // Both chosen photos are uploaded, and each stored picture is a link under the expected
        // upload path.
        assertEquals(2, pics.size());
        for (JsonElement pic : pics) {
            assertTrue(pic.getAsString(), pic.getAsString().startsWith("https://img01.usedcar.example/upload/"));
        }
    }

    @Test
    public void theFormWantsBrandPriceMileageDateAndPhotosAndARemovedPhotoIsGone() throws Exception {
        // Submits after each missing field, so the order of the toasts is the order in which the
        // form checks.
        AppDriver d = publishForm("13800000000");
        d.tap("release_submit");
        assertEquals("请选择品牌车系", toast());
        SellCarActivityTest.pickBrand(d, "release_brand");
        d.tap("release_submit");
        assertEquals("请输入售价", toast());
        d.type("release_price", "6.5");
        d.type("release_mileage", "4.2");
        d.tap("release_submit");
        assertEquals("请输入上牌时间", toast());
        d.type("release_ondate", "2018-06");
        d.item("release_imgs", 0);
        d.item("list", 0);
        d.tap("button1");
        // One photo gives 2 items. Closing it at position 0 leaves only the last cell, 1 item.
        assertEquals(2, photos(d).getAdapter().getItemCount());
        close(d, 0).performClick();
        // The removal is posted, so the grid must settle before it is counted.
        d.settle();
        assertEquals(1, photos(d).getAdapter().getItemCount());
        d.tap("release_submit");
        assertEquals("请添加车辆图片", toast());
    }

    @Test
    public void aPriceThatIsNoNumberIsAskedForAgain() throws Exception {
        AppDriver d = publishForm("13800000000");
        SellCarActivityTest.pickBrand(d, "release_brand");
        // A lone dot passes the empty check but is not a number, so the check for a valid price
        // and mileage refuses it.
        d.type("release_price", ".");
        d.type("release_mileage", "4.2");
        d.type("release_ondate", "2018-06");
        d.item("release_imgs", 0);
        d.item("list", 0);
        d.tap("button1");
        d.tap("release_submit");
        assertEquals("请输入正确的售价和表显里程", toast());
        // The form stays open after the refusal.
        assertEquals(ReleaseSellCarsActivity.class, d.current().getClass());
    }

    @Test
    public void aPersonalSellerWithThreeUnsoldCarsMayNotPublishAnother() throws Exception {
        // For this account the publish check refuses before the form opens and leaves the user on
        // MainActivity.
        AppDriver d = publishForm("13800000015");
        assertEquals("个人用户最多发布3辆未售车辆", toast());
        assertEquals(MainActivity.class, d.current().getClass());
    }
}
