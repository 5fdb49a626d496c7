/*
 * Drives a customer's medication record screens under Robolectric, going from the hub's
 * health-record grid into the list, which must show 格华止 before a test goes on; the tests expect
 * that record four days back with spec 0.5g*20片 and category 口服药. A medicine is chosen through
 * chooseMedicine, which opens the tab screen from the form, or through that screen's search. The
 * medicine chosen then sets the form's category, its units and which dose fields show. Saving
 * returns to the list, whose content is awaited with waitForText or a settle loop because the main
 * looper is paused.
 */
package com.norberel.manager.module.records.fragment.medical;

import static com.norberel.manager.module.records.Records2Steps.daysAgo;
import static com.norberel.manager.module.records.Records2Steps.findText;
import static com.norberel.manager.module.records.Records2Steps.tap;
import static com.norberel.manager.module.records.Records2Steps.tapInDialog;
import static com.norberel.manager.module.records.Records2Steps.tapText;
import static com.norberel.manager.module.records.Records2Steps.texts;
import static com.norberel.manager.module.records.Records2Steps.type;
import static com.norberel.manager.module.records.Records2Steps.waitForText;
import static com.norberel.manager.module.records.Records2Steps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.Records2Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * Medication records of a customer: the list by day, adding one with a medicine chosen
 * from the tabs or found by search and its doses per time, changing and deleting one, and what the
 * form refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MedicationRecordsTest {

    /**
     * JUnit makes a new instance per test method, so each test has its own AppDriver rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The customer's medication record list, opened from the hub's health-record grid, once loaded. */
    private static Activity medicationList() {
        Activity grid = Records2Steps.openHealthRecordsOfHub();
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_medical_record);
        waitForText(list, "格华止");
        return list;
    }

    /** Opens the medicine tabs from the form and picks the medicine of the tab. */
    private static void chooseMedicine(Activity form, String tab, String medicine) {
        // The form's medicine name field opens the tab screen, which AppDriver.next returns.
        tap(form.findViewById(R.id.medicine_tv_medicine_name));
        Activity tabs = AppDriver.next(form);
        // The first tab's medicines are shown before another tab is chosen.
        waitForText(tabs, "格华止");
        // The tab is chosen only after the first tab's medicines have shown, then the medicine in
        // it.
        tapText(tabs, tab);
        tapText(tabs, medicine);
        // Picking a medicine closes the tab screen, and the form shows the choice, as the callers
        // then check.
        assertTrue(tabs.isFinishing());
    }

    /**
     * Header text of a day: ISO date, a space, then the full Chinese weekday name; its first 10
     * characters are the yyyy-MM-dd part.
     */
    private static String day(int daysAgo) {
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        return date + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    /**
     * Works for any id whose view is a TextView, EditText included, since EditText extends
     * TextView; another view type fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsMedicinesUnderTheirDay() {
        Activity list = medicationList();
        List<String> texts = texts(list);
        // With the header, an entry takes four texts: header, medicine name, spec and category.
        assertEquals(List.of(day(4), "格华止", "0.5g*20片", "口服药"), texts.subList(texts.indexOf(day(4)), texts.indexOf(day(4)) + 4));
    }

    @Test
    public void medicineChosenFromTheTabsIsRecordedWithItsDoses() {
        Activity list = medicationList();
        tap(list.findViewById(R.id.suspended_tv_tip));
        Activity form = AppDriver.next(list);
        assertEquals(View.GONE, form.findViewById(R.id.record_btn_delete).getVisibility());
        chooseMedicine(form, "降压药", "络活喜");
        // Choosing 络活喜 from 降压药 fills in its category and the unit 片, and keeps the bedtime dose
        // field hidden, unlike the insulin in searchedInsulinAsksForUnitsAtBedtimeToo.
        assertEquals("口服药", text(form, R.id.medicine_tv_medicine_category));
        assertEquals("片", text(form, R.id.usemedicine_info_tv_unit_morning));
        assertEquals(View.GONE, form.findViewById(R.id.usemedicine_info_et_unit_sleep).getVisibility());
        // type searches from the view it is given: here the whole window, and in the refusal test
        // a single custom row.
        type(form.getWindow().getDecorView(), R.id.usemedicine_info_et_unit_morning, "1");
        tap(form.findViewById(R.id.usemedicine_rb_after_morning));
        tap(form.findViewById(R.id.record_btn_save));
        waitForToast("记录保存成功");
        assertTrue(form.isFinishing());
        waitForText(list, "络活喜");
        List<String> texts = texts(list);
        assertEquals(List.of(day(0), "络活喜", "5mg*7片"), texts.subList(texts.indexOf(day(0)), texts.indexOf(day(0)) + 3));

        // Reopening the saved record checks that the morning dose, its after-meal choice and the
        // empty lunch field come back as entered.
        tapText(list, "络活喜");
        Activity saved = AppDriver.next(list);
        // The record loads after the form opens, so the dose is awaited before it is read.
        waitForText(saved, "1");
        assertEquals("1", text(saved, R.id.usemedicine_info_et_unit_morning));
        assertTrue(((RadioButton) saved.findViewById(R.id.usemedicine_rb_after_morning)).isChecked());
        assertEquals("", text(saved, R.id.usemedicine_info_et_unit_lunch));
    }

    @Test
    public void formRefusesNoDoseNoMedicineAndACustomDoseWithoutItsTime() {
        Activity list = medicationList();
        tap(list.findViewById(R.id.suspended_tv_tip));
        Activity form = AppDriver.next(list);
        // Dose is checked before medicine: with neither, the dose message comes first, and only
        // with a dose does the missing medicine message appear.
        tap(form.findViewById(R.id.record_btn_save));
        assertEquals("请输入用药剂量", ShadowToast.getTextOfLatestToast());
        type(form.getWindow().getDecorView(), R.id.usemedicine_info_et_unit_morning, "1");
        tap(form.findViewById(R.id.record_btn_save));
        assertEquals("未选择用药，保存失败", ShadowToast.getTextOfLatestToast());

        chooseMedicine(form, "降糖药", "拜唐苹");

        // The add button puts a custom row of dose and time frame into the content layout, and the
        // row is then taken at index 0.
        tap(form.findViewById(R.id.medicine_imgbtn_add));
        View custom = ((LinearLayout) form.findViewById(R.id.medicine_layout_content)).getChildAt(0);
        type(custom, R.id.usemedicine_info_et_unit, "2");
        tap(form.findViewById(R.id.record_btn_save));
        // A custom row with a dose but no time frame blocks the save and keeps the form open.
        assertEquals("请填写用药时段", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // Filling in the time frame is enough for the same save to pass.
        type(custom, R.id.usemedicine_info_et_time_frame, "午后");
        tap(form.findViewById(R.id.record_btn_save));
        waitForToast("记录保存成功");
    }

    @Test
    public void changedMedicineIsSavedOnTheDateShown() {
        Activity list = medicationList();
        tapText(list, "格华止");
        Activity form = AppDriver.next(list);
        // The form first shows the record's own day, four days back, which is awaited so the
        // record has loaded.
        waitForText(form, daysAgo(4));
        assertEquals(View.VISIBLE, form.findViewById(R.id.record_btn_delete).getVisibility());
        chooseMedicine(form, "调脂药", "立普妥");
        // After another medicine is chosen the record time reads today's date, and the saved entry
        // moves under today's header with the old medicine gone.
        String shown = text(form, R.id.medicine_tv_recordtime);
        type(form.getWindow().getDecorView(), R.id.usemedicine_info_et_unit_dinner, "1");
        tap(form.findViewById(R.id.record_btn_save));
        waitForText(list, "立普妥");
        List<String> texts = texts(list);
        // substring(0, 10) keeps the yyyy-MM-dd part of today's header, as the form shows the date
        // without a weekday.
        assertEquals(day(0).substring(0, 10), shown);
        assertEquals("立普妥", texts.get(texts.indexOf(day(0)) + 1));
        assertFalse(texts.contains("格华止"));
    }

    @Test
    public void deletedMedicationLeavesTheList() {
        Activity list = medicationList();
        tapText(list, "格华止");
        Activity form = AppDriver.next(list);
        waitForText(form, daysAgo(4));
        tap(form.findViewById(R.id.record_btn_delete));
        // Deleting needs the dialog's confirm button before the record goes.
        tapInDialog(form.getString(R.string.text_basic_confirm));
        waitForToast("记录删除成功");
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(list, "格华止") == null;
        });
    }

    @Test
    public void searchedInsulinAsksForUnitsAtBedtimeToo() {
        Activity list = medicationList();
        tap(list.findViewById(R.id.suspended_tv_tip));
        Activity form = AppDriver.next(list);
        tap(form.findViewById(R.id.medicine_tv_medicine_name));
        Activity tabs = AppDriver.next(form);
        // The tips view on the tab screen opens a search screen, and search_index_tv_action runs
        // the query and opens the results.
        tap(tabs.findViewById(R.id.design_tablayout_tv_tips));
        Activity search = AppDriver.next(tabs);
        type(search.getWindow().getDecorView(), R.id.search_index_et_content, "诺和");
        tap(search.findViewById(R.id.search_index_tv_action));
        Activity results = AppDriver.next(search);
        tapText(results, "诺和锐");
        // Picking a result closes the results screen and fills the form at once.
        assertTrue(results.isFinishing());
        assertEquals("胰岛素针", text(form, R.id.medicine_tv_medicine_category));
        assertEquals("IU", text(form, R.id.usemedicine_info_tv_unit_sleep));
        // Insulin shows the bedtime dose field in IU, and a bedtime dose of 8 alone is enough to
        // save.
        assertEquals(View.VISIBLE, form.findViewById(R.id.usemedicine_info_et_unit_sleep).getVisibility());
        type(form.getWindow().getDecorView(), R.id.usemedicine_info_et_unit_sleep, "8");
        tap(form.findViewById(R.id.record_btn_save));
        waitForText(list, "诺和锐");
        assertTrue(texts(list).contains("胰岛素针"));
    }
}
