/*
 * Drives the renal-function record screens under Robolectric, with a paused main looper and a
 * fixed 360x780 dp screen. Each test opens the record table from the customer's health-record grid
 * through RecordScreens. From there it switches the table to the month period, goes to the by-day
 * list, or opens the add form. Each next screen is taken with AppDriver.next, so the steps must
 * follow the screens in the order a user opens them. Values are checked as displayed strings: the
 * table shows one decimal (25.0), while the day list adds the unit (25.0mg/g).
 */
package com.norberel.manager.module.records;

import static com.norberel.manager.module.records.RecordScreens.clickText;
import static com.norberel.manager.module.records.RecordScreens.day;
import static com.norberel.manager.module.records.RecordScreens.expectToast;
import static com.norberel.manager.module.records.RecordScreens.field;
import static com.norberel.manager.module.records.RecordScreens.listTexts;
import static com.norberel.manager.module.records.RecordScreens.shows;
import static com.norberel.manager.module.records.RecordScreens.type;
import static com.norberel.manager.module.records.RecordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.activity.RenalFunctionListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * Renal function: the table by period, the records by day, and adding, editing and
 * deleting a record, from the customer's health-record grid. The seeded record is 15 days old, so
 * the table's first period (two weeks) is empty.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class RenalFunctionRecordsTest {

    /**
     * Held as a JUnit rule so JUnit applies it around each test; the tests otherwise reach
     * AppDriver only through its static methods.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The table with the last month chosen, which holds the seeded record. */
    private static Activity openMonthTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_renal_record);
        // The table first opens on the two-week period, which is empty. Waiting for the no-data
        // text makes sure that load has finished before the period is changed.
        waitFor(() -> shows(table, table.getString(R.string.text_common_no_data)));
        AppDriver.click(table, R.id.timeperiod_rb_month);
        // Exactly one row is expected, the seeded record; reading the columns before it arrives
        // would give empty lists.
        waitFor(() -> listTexts(table, R.id.renal_function_item_tv_time).size() == 1);
        return table;
    }

    private static Activity openDayList() {
        Activity table = RecordScreens.openTable(R.string.text_customer_renal_record);
        // btn_right leads from the table to the by-day list; the class check below fails at once
        // if another screen opened.
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(RenalFunctionListActivity.class, list.getClass());
        waitFor(() -> listTexts(list, R.id.timeTv).size() == 1);
        return list;
    }

    @Test
    public void tableIsEmptyForTwoWeeksAndShowsTheRecordForTheMonth() {
        Activity table = openMonthTable();
        // day(15, ...) gives the seeded record's date, and the table pairs it with the record's
        // 08:00 time.
        assertEquals(Collections.singletonList(day(15, "yyyy-MM-dd") + " 08:00"), listTexts(table, R.id.renal_function_item_tv_time));
        assertEquals(Collections.singletonList("25.0"), listTexts(table, R.id.renal_function_item_tv_acr));
        assertEquals(Collections.singletonList("5.2"), listTexts(table, R.id.renal_function_item_tv_ure));
        assertEquals(Collections.singletonList("92.0"), listTexts(table, R.id.renal_function_item_tv_egfr));
    }

    @Test
    public void dayListShowsTheRecordWithItsUnits() {
        Activity list = openDayList();
        // Only the start of the line is checked, so whatever follows the date may vary.
        assertTrue(listTexts(list, R.id.recordTv).get(0).startsWith(day(15, "yyyy-MM-dd")));
        assertEquals(Collections.singletonList("25.0mg/g"), listTexts(list, R.id.acrTv));
        assertEquals(Collections.singletonList("5.2mmol/L"), listTexts(list, R.id.ureTv));
        // The day list also shows creatinine (scrTv) with its unit; the table test checks eGFR
        // instead.
        assertEquals(Collections.singletonList("68.0μmol/L"), listTexts(list, R.id.scrTv));
    }

    @Test
    public void addedRecordWithSomeValuesIsShownInTheTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_renal_record);
        // The table's add view opens an empty form. Only ACR and urea are filled, so a partial
        // record has to be accepted.
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        type(form, R.id.rf_layout_acr, "30");
        type(form, R.id.rf_layout_ure, "6.1");
        AppDriver.click(form, R.id.rf_btn_save);
        expectToast("操作成功");
        waitFor(() -> listTexts(table, R.id.renal_function_item_tv_time).size() == 1);
        // The table is still on its two-week period, so the only row is the new record with
        // today's date; the 15-day-old seeded record falls outside that period.
        assertTrue(listTexts(table, R.id.renal_function_item_tv_time).get(0).startsWith(day(0, "yyyy-MM-dd")));
        assertEquals(Collections.singletonList("30.0"), listTexts(table, R.id.renal_function_item_tv_acr));
        // A value left blank shows as -- in the table.
        assertEquals(Collections.singletonList("--"), listTexts(table, R.id.renal_function_item_tv_scr));
    }

    @Test
    public void editFromDayListUpdatesTheRecord() {
        Activity list = openDayList();
        // Tapping the row's ACR text opens that record in the form, prefilled with 25.0.
        clickText(list, "25.0mg/g");
        Activity form = AppDriver.next(list);
        assertEquals("25.0", field(form, R.id.rf_layout_acr));
        type(form, R.id.rf_layout_scr, "70");
        AppDriver.click(form, R.id.rf_btn_save);
        expectToast("操作成功");
        // Only creatinine was changed, and the day list shows the new value with its unit once it
        // reloads after the save.
        waitFor(() -> listTexts(list, R.id.scrTv).equals(Collections.singletonList("70.0μmol/L")));
    }

    @Test
    public void deleteFromTableRowEmptiesTheTable() {
        Activity table = openMonthTable();
        // 25.0 is the ACR cell of the only row; tapping it opens the record's form, where delete
        // is offered.
        clickText(table, "25.0");
        Activity form = AppDriver.next(table);
        AppDriver.click(form, R.id.record_btn_delete);
        expectToast("操作成功");
        // After the delete the month table has no rows left, so the no-data text comes back.
        waitFor(() -> shows(table, table.getString(R.string.text_common_no_data)));
        assertTrue(listTexts(table, R.id.renal_function_item_tv_time).isEmpty());
    }

    @Test
    public void formWithoutAnyValueIsRefused() {
        Activity table = RecordScreens.openTable(R.string.text_customer_renal_record);
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // Saving with every field empty is refused with this toast.
        AppDriver.click(form, R.id.rf_btn_save);
        expectToast("请至少填写一个数值");
    }
}
