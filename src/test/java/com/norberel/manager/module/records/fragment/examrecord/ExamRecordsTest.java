/*
 * Drives a customer's exam record screens end to end under Robolectric and checks what they show.
 * Every test starts from examList, which walks from the hub's health-record grid into the list and
 * waits for 血常规, so each test relies on that record being there, eight days back at 10:00. Screens
 * opened by a tap are taken with AppDriver.next and read through the Records2Steps helpers.
 * Because the main looper runs in paused mode, results that arrive later are awaited with
 * waitForText, waitForToast or a waitFor loop that calls settle on each round. The photo test
 * feeds the gallery's result in by hand through pickPhoto.
 */
package com.norberel.manager.module.records.fragment.examrecord;

import static com.norberel.manager.module.records.Records2Steps.chooseOnWheel;
import static com.norberel.manager.module.records.Records2Steps.findText;
import static com.norberel.manager.module.records.Records2Steps.pickDate;
import static com.norberel.manager.module.records.Records2Steps.tap;
import static com.norberel.manager.module.records.Records2Steps.tapInDialog;
import static com.norberel.manager.module.records.Records2Steps.tapText;
import static com.norberel.manager.module.records.Records2Steps.texts;
import static com.norberel.manager.module.records.Records2Steps.waitForText;
import static com.norberel.manager.module.records.Records2Steps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.records.Records2Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Exam records of a customer: the list by day with its category and date filters, adding
 * one with a photo, opening and deleting one, and what the form refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExamRecordsTest {

    /**
     * JUnit builds a new instance of the class for every test method, so each test gets its own
     * AppDriver rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The customer's exam record list, opened from the hub's health-record grid, once loaded. */
    private static Activity examList() {
        Activity grid = Records2Steps.openHealthRecordsOfHub();
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_exam_record);
        // Waiting for a known record makes sure the list's data has arrived before a test reads
        // it.
        waitForText(list, "血常规");
        return list;
    }

    /**
     * Builds a day header as the ISO date, a space, then the full weekday name in the Chinese
     * locale; day(0) is today's header and day(8) the one eight days back.
     */
    private static String day(int daysAgo) {
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        return date + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    /** Answers the open gallery with one photo, as the picker does once the user chose it. */
    private static void pickPhoto() throws IOException {
        // An 8 by 8 pixel bitmap, written as JPEG at quality 90 into a temp file, gives the form a
        // real image file behind the picked item.
        File photo = File.createTempFile("exam", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/images/media/9");
        // The real path and the compressed path both point at the temp file, and
        // setCompressed(true) marks the compressed one as set.
        picked.setRealPath(photo.getAbsolutePath());
        picked.setCompressPath(photo.getAbsolutePath());
        picked.setCompressed(true);
        picked.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The listener is read from the shared selector config at call time, so this must run only
        // after the add-photo tap has opened the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void listShowsExamsUnderTheirDay() {
        Activity list = examList();
        List<String> texts = texts(list);
        // The three texts from the header on are the header, the time and the category, so a
        // mismatch shows the record under the wrong day or out of order.
        assertEquals(List.of(day(8), "10:00", "血常规"), texts.subList(texts.indexOf(day(8)), texts.indexOf(day(8)) + 3));
    }

    @Test
    public void categoryAndDatesNarrowTheList() {
        Activity list = examList();
        tap(list.findViewById(R.id.examrecord_filter_tv_category));
        chooseOnWheel((FragmentActivity) list, "尿常规");
        // The filtered list arrives later; settle runs inside the loop so pending work gets a turn
        // before each check that 血常规 is gone.
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(list, "血常规") == null;
        });
        assertEquals("尿常规", ((TextView) list.findViewById(R.id.examrecord_filter_tv_category)).getText().toString());

        tap(list.findViewById(R.id.examrecord_filter_tv_category));
        // Choosing 全部 brings 血常规 back, so the date filter after it starts from the unfiltered
        // list.
        chooseOnWheel((FragmentActivity) list, "全部");
        waitForText(list, "血常规");

        tap(list.findViewById(R.id.examrecord_filter_tv_date));
        // The date filter has its own screen; the start and end are picked there, and btn_right
        // confirms and closes it.
        Activity dates = AppDriver.next(list);
        tap(dates.findViewById(R.id.date_filter_tv_starttime));
        pickDate(LocalDate.now().minusDays(5));
        tap(dates.findViewById(R.id.date_filter_tv_endtime));
        pickDate(LocalDate.now());
        tap(dates.findViewById(R.id.btn_right));
        assertTrue(dates.isFinishing());
        // The label joins start and end with 至; with the start five days back, the record from
        // eight days back falls outside the range and must leave the list.
        String range = LocalDate.now().minusDays(5) + "至" + LocalDate.now();
        waitForText(list, range);
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(list, "血常规") == null;
        });
    }

    @Test
    public void examWithItsPhotoIsRecorded() throws IOException {
        Activity list = examList();
        tap(list.findViewById(R.id.suspended_tv_tip));
        Activity form = AppDriver.next(list);
        assertEquals(View.GONE, form.findViewById(R.id.checkexam_record_btn_delete).getVisibility());
        tap(form.findViewById(R.id.checkexam_tv_category_result));
        chooseOnWheel((FragmentActivity) form, "肝功能");
        assertEquals("肝功能", ((TextView) form.findViewById(R.id.checkexam_tv_category_result)).getText().toString());
        Records2Steps.forgetLastGalleryTap();
        tap(form.findViewById(R.id.checkexam_img_add_photo));
        pickPhoto();
        // The counter reading 1/4 and a single child in the photo strip show that the one picked
        // photo reached the form.
        waitForText(form, "1/4");
        assertEquals(1, ((LinearLayout) form.findViewById(R.id.checkexam_layout_photos)).getChildCount());
        tap(form.findViewById(R.id.checkexam_record_btn_save));
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        waitForText(list, "肝功能");
        List<String> texts = texts(list);
        // As in the list test, the entry two places after a day header is the category, so this
        // places the new record under today.
        assertEquals("肝功能", texts.get(texts.indexOf(day(0)) + 2));
        // Walks up from the category text until an ancestor holds the thumbnail, which finds this
        // record's row however deep the text sits in it.
        View row = (View) findText(list, "肝功能").getParent();
        while (row.findViewById(R.id.checkexam_record_img1) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.checkexam_record_img1));
        Activity viewer = AppDriver.next(list);
        assertEquals(PhotoViewActivity.class, viewer.getClass());
        // One photo: the viewer shows no "n/ m" counter.
        assertEquals(View.GONE, viewer.findViewById(R.id.photoview_tv_index).getVisibility());
    }

    @Test
    public void formRefusesNoCategoryOrNoPhoto() {
        Activity list = examList();
        tap(list.findViewById(R.id.suspended_tv_tip));
        Activity form = AppDriver.next(list);
        // An empty form is refused on the category first; the photo check is reached only once a
        // category is chosen. Each toast is read at once with ShadowToast, with no wait.
        tap(form.findViewById(R.id.checkexam_record_btn_save));
        assertEquals("请选择检查单类别", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.checkexam_tv_category_result));
        chooseOnWheel((FragmentActivity) form, "尿常规");
        tap(form.findViewById(R.id.checkexam_record_btn_save));
        assertEquals("请上传检查单", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void openedExamCanBeDeleted() {
        Activity list = examList();
        // Opening an existing record shows its category, the edit title and a visible delete
        // button, where a new form hides that button.
        tapText(list, "血常规");
        Activity form = AppDriver.next(list);
        assertEquals("血常规", ((TextView) form.findViewById(R.id.checkexam_tv_category_result)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.checkexam_record_btn_delete).getVisibility());
        assertTrue(texts(form).contains(form.getString(R.string.text_customer_exam_record_edit)));
        tap(form.findViewById(R.id.checkexam_record_btn_delete));
        // The delete button only asks; the record goes once the dialog's confirm button is tapped.
        tapInDialog(form.getString(R.string.text_basic_confirm));
        waitForToast("删除成功");
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(list, "血常规") == null;
        });
    }
}
