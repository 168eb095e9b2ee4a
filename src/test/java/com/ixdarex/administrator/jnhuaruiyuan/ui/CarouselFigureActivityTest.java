/*
 * Drives the dealer's carousel-ad screens through the shared driver `d` and checks what the
 * backend saved by reading the beans behind each list's adapter rather than on-screen text. `rows`
 * collects the adapter items of one bean type, and `ads` maps them to ad ids, so each check sees
 * the list as it stands at that moment. Each test first logs in as the same dealer, because the ad
 * list, the edit form and the operation log all follow the signed-in shop.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static com.ixdarex.administrator.jnhuaruiyuan.ui.PromotionActivityTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;
import com.ixdarex.administrator.jnhuaruiyuan.bean.CarouseFigure;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Operation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shop's carousel ads: listed by date, edited (a new picture too) and deleted; the shop's operation log. */
@RunWith(RobolectricTestRunner.class)
public class CarouselFigureActivityTest {
    /**
     * One driver per test instance; JUnit makes a new instance for each test method, so no screen
     * or login carries over between tests.
     */
    private final AppDriver d = new AppDriver();

    /** The rows a list holds (its adapter's items of this type), in order. */
    private <T> List<T> rows(String idName, Class<T> type) {
        // The pull-to-refresh widget wraps a plain ListView, so the adapter is taken from its
        // refreshable view. That adapter can also report positions that are not beans, which is
        // why items are filtered by type.
        ListAdapter adapter = ((PullToRefreshListView) d.view(idName)).getRefreshableView().getAdapter();
        List<T> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Anything that is not of the requested class is skipped, so the result holds only
            // data rows, in adapter order.
            if (type.isInstance(adapter.getItem(i))) {
                out.add(type.cast(adapter.getItem(i)));
            }
        }
        return out;
    }

    /**
     * Ad ids in list order; it is re-read on each call, so it reflects the latest reload.
     */
    private List<Integer> ads() {
        List<Integer> ids = new ArrayList<>();
        for (CarouseFigure.JdataBean ad : rows("cf_lv", CarouseFigure.JdataBean.class)) {
            ids.add(ad.getUP_ID());
        }
        return ids;
    }

    @Test
    public void adsAreListedByDateEditedAndDeletedAndTheLogShowsIt() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(CarouselFigureActivity.class);
        // Before any filter, ads 1 to 3 must be listed and ad 4 must not be.
        assertTrue(ads().containsAll(java.util.Arrays.asList(1, 2, 3)) && !ads().contains(4));
        pickDate(d, "cf_start", 2020, 4, 25);
        pickDate(d, "cf_end", 2020, 5, 10);
        d.tap("cf_select");
        // The picked date range keeps exactly ads 1 and 2, in that order.
        assertEquals(java.util.Arrays.asList(1, 2), ads());

        // Taps the edit button inside the second list row; the edit form shows the stored start
        // date unchanged.
        d.item("cf_lv", 1, "cf_bian");
        assertEquals("2020-04-20", d.text("cfe_start"));
        d.type("cfe_pai", "9");
        // The box is ticked before the save; the saved row then reads a usage flag of 0.
        d.tap("cf_check");
        pickDate(d, "cfe_end", 2020, 5, 8);
        d.tap("cfe_submit");
        // A successful save returns to the list screen, which reloads.
        assertEquals(CarouselFigureActivity.class, d.current().getClass());
        assertEquals(2, (int) ads().get(ads().size() - 1));
        // The index comes from the same `ads()` list, so the bean taken here is the row whose id
        // was just checked as 2.
        CarouseFigure.JdataBean edited = rows("cf_lv", CarouseFigure.JdataBean.class).get(ads().size() - 1);
        assertEquals(9, edited.getUP_Num());
        assertEquals(0, edited.getUP_Used());
        // The picked end date is stored with a midnight time part added.
        assertEquals("2020-05-08 00:00:00", edited.getUP_EndDate());

        // Delete, then confirm in the dialog; ad 1 disappears from the list without a reload.
        d.tap("cf_delete");
        d.tap("carque");
        assertTrue(!ads().contains(1));
        // Leaving and reopening fetches the list again, which proves that the delete reached the
        // backend and that ad 2 was left alone.
        d.back();
        d.open(CarouselFigureActivity.class);
        assertTrue(!ads().contains(1) && ads().contains(2));

        d.open(OperationActivity.class);
        List<Operation.JdataBean> log = rows("shua_recy", Operation.JdataBean.class);
        // The log lists the newest entry first, so the delete sits above the edit that came before
        // it.
        assertEquals("删除轮播图", log.get(0).getSL_Title());
        assertEquals("编辑轮播图", log.get(1).getSL_Title());
        assertEquals("操作人：李强", d.text("oi_name"));
    }

    @Test
    public void theOperationLogListsOnlyTheShopsOwnOperationsNewestFirst() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(OperationActivity.class);
        List<String> titles = new ArrayList<>();
        for (Operation.JdataBean line : rows("shua_recy", Operation.JdataBean.class)) {
            titles.add(line.getSL_Title());
            // Every log line must belong to shop 1, the signed-in dealer's shop.
            assertEquals(1, line.getS_ID());
        }
        // The three seeded operations must appear in this relative order; the message shows the
        // whole title list if the check fails.
        assertTrue(titles.toString(), titles.indexOf("修改店铺信息") < titles.indexOf("发布促销") && titles.indexOf("发布促销") < titles.indexOf("发布车源"));
        // Loading the log raises a toast that reports how many entries were found.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("共为您找到"));
    }

    @Test
    public void aNewPictureIsTakenUploadedAndSaved() {
        SignIn.logIn(d, "dealer01", "654321");
        // Granting camera and storage permissions up front keeps the picture chooser from stopping
        // at a permission prompt.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        d.open(CarouselFigureActivity.class);
        int ad = ads().get(0);
        d.tap("cf_bian");
        d.tap("cfe_img");
        // The chooser's first entry starts the camera intent that the next line answers.
        d.item("select_dialog_listview", 0);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // Feeds the activity a camera result that carries a small bitmap under the "data" extra,
        // which is the form the platform uses for a capture thumbnail.
        shadowOf(d.current()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Lets the upload finish so that the form holds the new picture address before submitting.
        d.settle();
        d.tap("cfe_submit");
        assertEquals(CarouselFigureActivity.class, d.current().getClass());
        for (CarouseFigure.JdataBean row : rows("cf_lv", CarouseFigure.JdataBean.class)) {
            if (row.getUP_ID() == ad) {
                // The saved ad's picture must now point into the image host's upload folder, which
                // shows that the taken photo was uploaded.
                assertTrue(row.getUP_Picture(), row.getUP_Picture().startsWith("https://img01.usedcar.example/upload/"));
            }
        }
    }

    @Test
    public void anEditIsRefusedWithoutASortNumberOrWithTheEndBeforeTheStart() {
        SignIn.logIn(d, "dealer01", "654321");
        d.open(CarouselFigureActivity.class);
        d.tap("cf_bian");
        // An empty sort number is checked before the dates.
        d.type("cfe_pai", "");
        d.tap("cfe_submit");
        assertEquals("排序号码不能为空", ShadowToast.getTextOfLatestToast());
        d.type("cfe_pai", "1");
        pickDate(d, "cfe_start", 2020, 6, 2);
        // The end date is set one day before the start date.
        pickDate(d, "cfe_end", 2020, 6, 1);
        d.tap("cfe_submit");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the user on the edit screen.
        assertEquals(CarouselFigureEditActivity.class, d.current().getClass());
    }
}
