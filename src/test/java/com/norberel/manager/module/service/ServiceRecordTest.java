/*
 * Drives the customer's service-record screens under Robolectric with a paused looper. Every test
 * starts from openList, which opens 陈阿姨's hub and waits until her one seeded record is bound as a
 * row. openFilledForm continues from that list to the add form, with the second visit way picked
 * and a description typed. Tests then act on the list, the add form or a record's screen. The add
 * and delete tests also check what the server behind the AppDriver rule has stored.
 */
package com.norberel.manager.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.Steps;
import com.norberel.manager.module.service.activity.AddOrCheckServiceRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** A customer's service records, reached from the customer hub: the list, adding one, viewing and deleting one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceRecordTest {

    /**
     * Holds the photo files made for the upload test; JUnit removes the folder after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Its server() lets tests look up stored records by table, field and value, as the add and
     * delete tests do.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The service records of 陈阿姨 (one seeded record), loaded. */
    private static Activity openList() {
        // Customer 1 has exactly one seeded record, which openList waits for.
        Activity hub = Steps.openHub(1, "陈阿姨");
        Steps.clickText(hub, hub.getString(R.string.text_customer_service_record));
        Activity list = AppDriver.next(hub);
        // With the looper paused, loading finishes only while waitFor runs; one child means the
        // seeded row is bound.
        AppDriver.waitFor(() -> rows(list).getChildCount() == 1);
        return list;
    }

    private static ListView rows(Activity list) {
        return list.findViewById(R.id.base_refresh_view);
    }

    /** The add screen with the visit way (上门回访) picked and the description typed. */
    private static Activity openFilledForm(Activity list, String description) {
        // On the list, btn_right opens the add form.
        AppDriver.click(list, R.id.btn_right);
        Activity form = AppDriver.next(list);
        AppDriver.click(form, R.id.service_rl_callbank_way);
        // Sheet index 1 is 上门回访, which the four-photo test asserts on the form.
        Steps.pickInSheet(form, 1);
        ((EditText) form.findViewById(R.id.service_et_des)).setText(description);
        return form;
    }

    @Test
    public void listShowsTheCustomersRecords() {
        Activity list = openList();
        View row = rows(list).getChildAt(0);
        // The seeded record's title, visitor line and content as the first row shows them.
        assertEquals("电话回访", Steps.text(row, R.id.service_list_tv_title));
        assertEquals("健康管理师:张三", Steps.text(row, R.id.service_list_tv_visit));
        assertEquals("电话回访，血糖控制平稳", Steps.text(row, R.id.service__list_tv_content));
    }

    @Test
    public void recordWithFourPhotosIsSavedAndListed() throws Exception {
        Activity list = openList();
        Activity form = openFilledForm(list, "上门测血糖");
        assertEquals("上门回访", Steps.text(form, R.id.service_tv_callback_way));

        // The photos the picker returns are uploaded one by one; at four the add button goes. The
        // picker ignores an opening within 600 ms of the last by a static reading of the clock,
        // which an earlier test in this JVM may have left ahead of this test's clock.
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Lets the reflective write go through whatever the field's declared access is.
        lastOpened.setAccessible(true);
        // Half of Long.MIN_VALUE is far enough back that any current clock is more than 600 ms
        // later, yet current time minus it stays within a long: 1000 - Long.MIN_VALUE / 2 is 1000
        // + 2^62, while subtracting Long.MIN_VALUE itself would overflow.
        lastOpened.setLong(null, Long.MIN_VALUE / 2);
        AppDriver.click(form, R.id.service_img_add_photo);
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            File photo = folder.newFile("receipt" + i + ".jpg");
            // Each file starts with the JPEG start-of-image bytes, and a third byte, i, makes the
            // four contents differ.
            Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setCompressPath(photo.getPath());
            photos.add(media);
        }
        // Hands the four photos to the result listener the form gave the picker, as the gallery
        // would on a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(photos);
        // The counter reaches 4/4 only once all four uploads are shown.
        AppDriver.waitFor(() -> "4/4".equals(Steps.text(form, R.id.service_tv_receipt_photos)));
        assertEquals(View.GONE, form.findViewById(R.id.service_img_add_photo).getVisibility());

        AppDriver.click(form, R.id.btn_right);
        AppDriver.waitFor(form::isFinishing);
        // The seeded row plus the new one; the new record is listed first.
        AppDriver.waitFor(() -> rows(list).getChildCount() == 2);
        assertEquals("上门回访", Steps.text(rows(list).getChildAt(0), R.id.service_list_tv_title));
        // Finds the saved record by its description; its picture field holds the four uploaded
        // names joined by commas.
        JsonObject saved = driver.server().record("serviceRecord", "visitDesc", "上门测血糖");
        assertEquals(4, saved.get("serviceReceiptPic").getAsString().split(",").length);
        assertEquals("张三", saved.get("visitor").getAsString());
    }

    @Test
    public void openedRecordIsShownAndDeleted() {
        Activity list = openList();
        // Taps the seeded row at position 0.
        rows(list).performItemClick(rows(list).getChildAt(0), 0, 0);
        Activity record = AppDriver.next(list);
        assertEquals(AddOrCheckServiceRecordActivity.class, record.getClass());
        AppDriver.waitFor(() -> "电话回访".equals(Steps.text(record, R.id.service_tv_callback_way)));
        assertEquals("张三", Steps.text(record, R.id.service_tv_callback_person));
        // An opened record is shown read-only, so its description can't be edited.
        assertFalse(record.findViewById(R.id.service_et_des).isEnabled());

        // On a record's screen, btn_right deletes, after the dialog's 确定.
        AppDriver.click(record, R.id.btn_right);
        AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppDriver.waitFor(record::isFinishing);
        AppDriver.waitFor(() -> rows(list).getCount() == 0);
        // The seeded record's dataId is 1, so once it is deleted the lookup finds nothing.
        assertNull(driver.server().record("serviceRecord", "dataId", "1"));
    }

    @Test
    public void descriptionIsRequired() {
        Activity list = openList();
        // An empty description is passed to the form.
        Activity form = openFilledForm(list, "");
        AppDriver.click(form, R.id.btn_right);
        // Saving shows the description tip and leaves the form open.
        assertEquals(form.getString(R.string.text_service_tip_des_not_null), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
