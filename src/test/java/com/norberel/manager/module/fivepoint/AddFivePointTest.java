/*
 * Drives the five-point report form AddFivePointActivity and its medication screen
 * AddMedicalActivity end to end against the test server. openForm reaches the form from a seeded
 * customer's hub and report list, and type fills one included input row. fillCustomer completes
 * the customer fields a new report needs. Tests add a medication by category or by search, submit
 * readings, and check that missing fields stop a save. Outcomes are read from the screens and from
 * the records the server kept, through driver.server().record.
 */
package com.norberel.manager.module.fivepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberel.manager.module.fivepoint.activity.AddFivePointActivity;
import com.norberel.manager.module.fivepoint.activity.AddMedicalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Making a five-point report and its medications. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddFivePointTest {

    /**
     * Non-static so JUnit applies it around each test; these tests also read stored records
     * through its server().
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The report form of a customer, opened with the list's add button. */
    private static Activity openForm(int patientId, String name) {
        Activity hub = Steps.openHub(patientId, name);
        Steps.clickText(hub, hub.getString(R.string.text_customer_fivepoint_record));
        Activity list = AppDriver.next(hub);
        // The report list's right title button opens a new report form.
        AppDriver.click(list, R.id.btn_right);
        Activity form = AppDriver.next(list);
        assertEquals(AddFivePointActivity.class, form.getClass());
        return form;
    }

    /** Types into the input row included under the id. */
    private static void type(Activity form, int row, String text) {
        ((EditText) form.findViewById(row).findViewById(R.id.customer_info_et_name)).setText(text);
    }

    /** Fills the customer part of the form: name, mobile, age, course of disease and, picked from the sheet, gender. */
    private static void fillCustomer(Activity form) {
        type(form, R.id.five_point_layout_name, "王女士");
        type(form, R.id.five_point_layout_mobile, "13900000003");
        type(form, R.id.five_point_layout_age, "54");
        type(form, R.id.five_point_layout_duration_of_disease, "3年");
        // The gender row reuses the input id but opens a choice sheet on click; row 1 of its wheel
        // gives the female gender asserted below.
        form.findViewById(R.id.five_point_layout_gender).findViewById(R.id.customer_info_et_name).performClick();
        Steps.pickInSheet(form, 1);
    }

    @Test
    public void newReportIsSavedWithItsMedication() {
        Activity form = openForm(3, "王女士");
        // Filling waits until horizontal_view_right_et shows text, the same condition every
        // new-report test here waits on before typing.
        AppDriver.waitFor(() -> ((TextView) form.findViewById(R.id.horizontal_view_right_et)).length() > 0);
        fillCustomer(form);
        assertEquals(form.getString(R.string.text_common_gender_female),
                ((TextView) form.findViewById(R.id.five_point_layout_gender).findViewById(R.id.customer_info_et_name)).getText().toString());

        // 添加用药: the report is saved first, then the medication screen opens for it.
        form.findViewById(R.id.customer_info_tv_medicine_select).performClick();
        Activity medical = AppDriver.next(form);
        assertEquals(AddMedicalActivity.class, medical.getClass());

        AppDriver.click(medical, R.id.medicine_tv_medicine_name);
        Activity categories = AppDriver.next(medical);
        // The category list fills after it opens, so the tap waits for 格华止 to be there.
        AppDriver.waitFor(() -> AppDriver.findText(categories.getWindow().getDecorView(), "格华止") != null);
        Steps.clickText(categories, "格华止");
        // Picking finishes the category screen; returnResult delivers its result to the medication
        // screen, which Robolectric does not do by itself.
        Steps.returnResult(medical, categories);
        assertEquals("格华止", ((TextView) medical.findViewById(R.id.medicine_tv_medicine_name)).getText().toString());

        ((EditText) medical.findViewById(R.id.usemedicine_info_et_unit_morning)).setText("1");
        AppDriver.click(medical, R.id.usemedicine_rb_before_morning);
        AppDriver.click(medical, R.id.everydayTv);
        AppDriver.click(medical, R.id.medicine_btn_save);
        AppDriver.waitFor(medical::isFinishing);

        // Back on the report, the reloaded draft lists the medication.
        ListView medications = form.findViewById(R.id.base_list);
        AppDriver.waitFor(() -> medications.getAdapter().getCount() == 1);
        TextView row = medications.getAdapter().getView(0, null, medications).findViewById(R.id.medical_tv);
        // One unit in the morning slot, the before-meal choice and the every-day frequency combine
        // into this row: the name, 每天, then 早1片 with 餐前 in brackets.
        assertEquals("格华止，每天\n  早1片（餐前）", row.getText().toString());
        // The server keeps the report saved before the medication screen opened, so the customer
        // fields typed in the form are there, with the picked female gender stored as "2".
        JsonObject report = driver.server().record("fivePoint", "patientId", "3");
        assertEquals("王女士", report.get("customerName").getAsString());
        assertEquals("2", report.get("customerGender").getAsString());
    }

    @Test
    public void searchedMedicineFillsTheMedication() {
        Activity form = openForm(3, "王女士");
        AppDriver.waitFor(() -> ((TextView) form.findViewById(R.id.horizontal_view_right_et)).length() > 0);
        fillCustomer(form);
        form.findViewById(R.id.customer_info_tv_medicine_select).performClick();
        Activity medical = AppDriver.next(form);
        AppDriver.click(medical, R.id.medicine_tv_medicine_name);
        Activity categories = AppDriver.next(medical);
        AppDriver.click(categories, R.id.search_tv);
        Activity search = AppDriver.next(categories);

        View screen = search.getWindow().getDecorView();
        String noneFound = search.getString(R.string.label_no_medicine_found);
        // The not-found label must be absent before any search, so its later appearance comes from
        // the search.
        assertNull(AppDriver.findText(screen, noneFound));
        ((EditText) search.findViewById(R.id.keyWordsCet)).setText("无此药");
        // On this screen the cancelTv view runs the search for the typed keyword.
        AppDriver.click(search, R.id.cancelTv);
        AppDriver.waitFor(() -> AppDriver.findText(screen, noneFound) != null);
        // The recent searches make way for the search's outcome.
        assertFalse(search.findViewById(R.id.delRecentIv).isShown());
        ((EditText) search.findViewById(R.id.keyWordsCet)).setText("拜唐");
        AppDriver.click(search, R.id.cancelTv);
        AppDriver.waitFor(() -> AppDriver.findText(screen, "阿卡波糖片") != null);
        // A matching search removes the not-found label the previous search left.
        assertNull(AppDriver.findText(screen, noneFound));
        Steps.clickText(search, "阿卡波糖片");

        // Tapping a result finishes the search screen and fills the medication screen directly,
        // with no result handed back by hand.
        assertTrue(search.isFinishing());
        // The row tapped reads 阿卡波糖片 while the filled name is 拜唐苹, along with the unit 片 for the
        // morning dose.
        assertEquals("拜唐苹", Steps.text(medical, R.id.medicine_tv_medicine_name));
        assertEquals("片", Steps.text(medical, R.id.usemedicine_info_tv_unit_morning));
    }

    @Test
    public void submittedReportIsNoLongerADraft() {
        Activity form = openForm(1, "陈阿姨");
        EditText name = form.findViewById(R.id.five_point_layout_name).findViewById(R.id.customer_info_et_name);
        // The form loads 陈阿姨's stored report, dataId 2 on the server; waiting for her name makes
        // the edits below apply to it.
        AppDriver.waitFor(() -> "陈阿姨".equals(name.getText().toString()));
        type(form, R.id.five_point_layout_duration_of_disease, "9年");
        // Picking the meal time fills the four measuring times after it.
        form.findViewById(R.id.five_point_layout_eat_time).findViewById(R.id.customer_info_tv_gender_select).performClick();
        Steps.pickTime(7, 40);
        // A meal time of 07:40 gives 08:10:00 at 30 minutes and 10:40:00 at 180 minutes, shown
        // with seconds.
        assertEquals("08:10:00", Steps.text(form.findViewById(R.id.five_point_layout_test_30_time), R.id.customer_info_tv_gender_select));
        assertEquals("10:40:00", Steps.text(form.findViewById(R.id.five_point_layout_test_180_time), R.id.customer_info_tv_gender_select));
        type(form, R.id.five_point_layout_30_time_value, "9.1");
        type(form, R.id.five_point_layout_60_time_value, "10.2");
        type(form, R.id.five_point_layout_120_time_value, "8.9");
        type(form, R.id.five_point_layout_180_time_value, "7.2");

        AppDriver.click(form, R.id.btn_right);
        AppDriver.waitFor(form::isFinishing);
        JsonObject report = driver.server().record("fivePoint", "dataId", "2");
        // After a submit the record's type is 2; submitNeedsEveryReading shows the same record at
        // 1 while unsubmitted.
        assertEquals(2, report.get("type").getAsInt());
        // The 180-minute time and reading are stored as feedThreeHour and feedThreeHourData.
        assertEquals("10:40:00", report.get("feedThreeHour").getAsString());
        assertEquals("7.2", report.get("feedThreeHourData").getAsString());
    }

    @Test
    public void submitNeedsEveryReading() {
        Activity form = openForm(1, "陈阿姨");
        EditText name = form.findViewById(R.id.five_point_layout_name).findViewById(R.id.customer_info_et_name);
        AppDriver.waitFor(() -> "陈阿姨".equals(name.getText().toString()));
        type(form, R.id.five_point_layout_duration_of_disease, "9年");
        AppDriver.click(form, R.id.btn_right);
        // With the course of disease filled, the first reading, at 30 minutes, is the first field
        // reported.
        assertEquals("30分钟数值不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The refused submit leaves the stored report with type 1.
        assertEquals(1, driver.server().record("fivePoint", "dataId", "2").get("type").getAsInt());
    }

    @Test
    public void savingNeedsAGender() {
        Activity form = openForm(3, "王女士");
        AppDriver.waitFor(() -> ((TextView) form.findViewById(R.id.horizontal_view_right_et)).length() > 0);
        type(form, R.id.five_point_layout_name, "王女士");
        type(form, R.id.five_point_layout_mobile, "13900000003");
        type(form, R.id.five_point_layout_age, "54");
        type(form, R.id.five_point_layout_duration_of_disease, "3年");
        // Adding a medication saves the report first, so without a gender it is refused there.
        form.findViewById(R.id.customer_info_tv_medicine_select).performClick();
        assertEquals("性别不能为空", ShadowToast.getTextOfLatestToast());
        // nextOrNull with 300 finds no new screen, and the server holds no report for patientId 3,
        // so nothing was saved.
        assertNull(AppDriver.nextOrNull(form, 300));
        assertNull(driver.server().record("fivePoint", "patientId", "3"));
    }

    @Test
    public void medicationOpensForEditingAndTakesAnotherSlot() {
        Activity form = openForm(1, "陈阿姨");
        ListView medications = form.findViewById(R.id.base_list);
        // 陈阿姨's report comes with one medication; its row must be loaded before it can be tapped.
        AppDriver.waitFor(() -> medications.getAdapter().getCount() == 1);
        type(form, R.id.five_point_layout_duration_of_disease, "9年");
        // The tap goes to the container_rl view inside the 诺和锐 row, which opens the medication for
        // editing.
        ListScreens.clickInListItem(form, "诺和锐", R.id.container_rl);
        Activity medical = AppDriver.next(form);
        assertEquals("诺和锐", Steps.text(medical, R.id.medicine_tv_medicine_name));
        assertEquals("4", Steps.text(medical, R.id.usemedicine_info_et_unit_morning));
        // The stored record fills the morning dose 4 and puts its extra 睡前 time in the first extra
        // slot.
        assertEquals("睡前", Steps.text(medical.findViewById(R.id.medicine_layout_header1), R.id.usemedicine_info_tv_other1));

        // "+" shows the next free slot, below the 睡前 one the record has; the slots keep their order.
        AppDriver.click(medical, R.id.medicine_imgbtn_add);
        View second = medical.findViewById(R.id.medicine_layout_header2);
        assertEquals(View.VISIBLE, second.getVisibility());
        ((EditText) second.findViewById(R.id.usemedicine_info_tv_other1)).setText("加餐");
        ((EditText) second.findViewById(R.id.usemedicine_info_et_unit_other1)).setText("2");
        AppDriver.click(medical, R.id.medicine_imgbtn_add);
        View third = medical.findViewById(R.id.medicine_layout_header3);
        ((EditText) third.findViewById(R.id.usemedicine_info_tv_other1)).setText("夜宵");
        ((EditText) third.findViewById(R.id.usemedicine_info_et_unit_other1)).setText("1");
        ((EditText) medical.findViewById(R.id.usemedicine_info_et_unit_morning)).setText("6");
        AppDriver.click(medical, R.id.medicine_btn_save);
        AppDriver.waitFor(medical::isFinishing);

        List<String> rows = new ArrayList<>();
        // Each stored time is joined with its dosage, so an empty dosage leaves only the time's
        // name, as with 中.
        for (JsonElement t : driver.server().record("fivePointMedical", "dataId", "1").getAsJsonArray("medicalTimes")) {
            rows.add(t.getAsJsonObject().get("medicalTime").getAsString() + t.getAsJsonObject().get("dosage").getAsString());
        }
        // The morning dose changes from 4 to 6, 晚4 and 睡前8 stay as stored, and the two new slots
        // follow in the order they were added.
        assertEquals(List.of("早6", "中", "晚4", "睡前8", "加餐2", "夜宵1"), rows);
    }
}
