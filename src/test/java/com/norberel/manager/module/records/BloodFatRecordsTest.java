/*
 * Covers blood fat records reached from the customer's health-record grid through RecordScreens,
 * on a 360 by 780 dp screen. The table starts with one record dated day(10, "yyyy-MM-dd") at
 * 08:00. Its right button opens BloodFatListActivity, which lists records by day and colours high
 * and low values. The form is reached from the add row, a table cell or a day-list value, and it
 * saves, edits or deletes, then answers with a toast. The still-open table or list is then polled
 * until it reflects the change.
 */
package com.norberel.manager.module.records;

import static com.norberel.manager.module.records.RecordScreens.clickText;
import static com.norberel.manager.module.records.RecordScreens.day;
import static com.norberel.manager.module.records.RecordScreens.expectToast;
import static com.norberel.manager.module.records.RecordScreens.field;
import static com.norberel.manager.module.records.RecordScreens.listTexts;
import static com.norberel.manager.module.records.RecordScreens.type;
import static com.norberel.manager.module.records.RecordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.activity.BloodFatListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

/**
 * Blood fat: the table by period, the records by day, and adding, editing and deleting a
 * record, from the customer's health-record grid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class BloodFatRecordsTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Opens the table and waits until it shows exactly one time cell, the single record of the
     * period.
     */
    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_bloodfat_record);
        waitFor(() -> listTexts(table, R.id.blood_fat_item_tv_time).size() == 1);
        return table;
    }

    /**
     * The right title button leads to the day list. Its class is checked so that a wrong screen
     * fails here rather than at a later lookup.
     */
    private static Activity openDayList(Activity table) {
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(BloodFatListActivity.class, list.getClass());
        waitFor(() -> listTexts(list, R.id.timeTv).size() == 1);
        return list;
    }

    /**
     * Types the four values into the tc, tg, hdl and ldl layouts, in that order.
     */
    private static void fill(Activity form, String tc, String tg, String hdl, String ldl) {
        type(form, R.id.bl_layout_tc, tc);
        type(form, R.id.bl_layout_tg, tg);
        type(form, R.id.bl_layout_hdl, hdl);
        type(form, R.id.bl_layout_ldl, ldl);
    }

    @Test
    public void tableListsTheRecordsOfThePeriod() {
        Activity table = openTable();
        // The time cell joins day(10, "yyyy-MM-dd") with the record's 08:00, and each value column
        // holds one entry.
        assertEquals(Collections.singletonList(day(10, "yyyy-MM-dd") + " 08:00"), listTexts(table, R.id.blood_fat_item_tv_time));
        assertEquals(Collections.singletonList("5.6"), listTexts(table, R.id.blood_fat_item_tv_tc));
        assertEquals(Collections.singletonList("1.9"), listTexts(table, R.id.blood_fat_item_tv_tg));
        assertEquals(Collections.singletonList("1.1"), listTexts(table, R.id.blood_fat_item_tv_hdl));
        assertEquals(Collections.singletonList("3.5"), listTexts(table, R.id.blood_fat_item_tv_ldl));
    }

    @Test
    public void dayListShowsEachRecordUnderItsDateWithHighValuesMarked() {
        Activity list = openDayList(openTable());
        assertTrue(listTexts(list, R.id.recordTv).get(0).startsWith(day(10, "yyyy-MM-dd")));
        // Day-list values carry the unit: 5.6 shows as "5.6mmol/L".
        assertEquals(Collections.singletonList("5.6mmol/L"), listTexts(list, R.id.tcTv));
        assertEquals(Collections.singletonList("3.5mmol/L"), listTexts(list, R.id.ldlTv));
        // findText picks the view by its exact text, so the colour is read from the view showing
        // 5.6.
        TextView tc = AppDriver.findText(list.getWindow().getDecorView(), "5.6mmol/L");
        assertEquals(list.getColor(R.color.color_sugar_high), tc.getCurrentTextColor());
        // tcIv is visible next to the high 5.6 value.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tcIv).getVisibility());
        // LDL above 2.6 is high; HDL at or below 1.3 is low for this woman.
        TextView ldl = AppDriver.findText(list.getWindow().getDecorView(), "3.5mmol/L");
        assertEquals(list.getColor(R.color.color_sugar_high), ldl.getCurrentTextColor());
        TextView hdl = AppDriver.findText(list.getWindow().getDecorView(), "1.1mmol/L");
        assertEquals(list.getColor(R.color.color_sugar_low), hdl.getCurrentTextColor());
    }

    @Test
    public void addedRecordIsSavedAndShownInTheTable() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // All four values differ from the first record's, so the new row can be told apart.
        fill(form, "4.2", "1.2", "1.4", "2.4");
        AppDriver.click(form, R.id.bl_btn_save);
        expectToast("操作成功");
        // The table is polled until it has two rows. The new one, dated day(0), comes first, so
        // the tc column reads 4.2 then 5.6.
        waitFor(() -> listTexts(table, R.id.blood_fat_item_tv_time).size() == 2);
        assertTrue(listTexts(table, R.id.blood_fat_item_tv_time).get(0).startsWith(day(0, "yyyy-MM-dd")));
        assertEquals(Arrays.asList("4.2", "5.6"), listTexts(table, R.id.blood_fat_item_tv_tc));
    }

    @Test
    public void editFromTableRowUpdatesTheRecord() {
        Activity table = openTable();
        // Clicking the 5.6 cell opens that row's form, prefilled with its values.
        clickText(table, "5.6");
        Activity form = AppDriver.next(table);
        assertEquals("5.6", field(form, R.id.bl_layout_tc));
        assertEquals("3.5", field(form, R.id.bl_layout_ldl));
        // Only tg changes. The table is polled until its single tg cell reads 2.3.
        type(form, R.id.bl_layout_tg, "2.3");
        AppDriver.click(form, R.id.bl_btn_save);
        expectToast("操作成功");
        waitFor(() -> listTexts(table, R.id.blood_fat_item_tv_tg).equals(Collections.singletonList("2.3")));
    }

    @Test
    public void deleteFromDayListRemovesTheRecord() {
        Activity list = openDayList(openTable());
        // Clicking the value in the day list opens the same form, which offers delete.
        clickText(list, "5.6mmol/L");
        Activity form = AppDriver.next(list);
        AppDriver.click(form, R.id.record_btn_delete);
        expectToast("操作成功");
        // Once the record is deleted, the day list is polled until it has no time rows.
        waitFor(() -> listTexts(list, R.id.timeTv).isEmpty());
    }

    @Test
    public void valueAbove20IsRefused() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // With 25 in the first field and the others in range, save is refused by the screen's
        // range check, and the toast names that field.
        fill(form, "25", "1.2", "1.4", "2.4");
        AppDriver.click(form, R.id.bl_btn_save);
        expectToast("总胆固醇请输入合适的数值");
    }
}
