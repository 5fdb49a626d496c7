/*
 * Covers the HbA1c screens of the seeded customer, whose two values lie 5 and 25 days back. The
 * table opens on the last two weeks and so shows one row; choosing the month period brings in the
 * second value, and the day list in HbalcListActivity shows both. Adding, editing and deleting a
 * value are each confirmed by the success toast and then by the table or list the user returns to.
 * Two tests check the form's input rules: a lone point is refused on save, and a value above 20
 * never gets into the field.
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

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.activity.HbalcListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

/**
 * HbA1c: the table by period, the records by day, and adding, editing and deleting a
 * value, from the customer's health-record grid; the period choice asks the server again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class Hba1cRecordsTest {

    /**
     * A new AppDriver for each test instance, run around each test as a JUnit rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The table as it opens: the last two weeks hold one of the two seeded values (5 and 25 days ago). */
    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_hba1c_record);
        waitFor(() -> listTexts(table, R.id.hbalc_item_tv_time).size() == 1);
        return table;
    }

    /**
     * Opens the empty form for a new value from the table's add row.
     */
    private static Activity openAddForm(Activity table) {
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        return AppDriver.next(table);
    }

    @Test
    public void tableListsTheValuesOfTheLastTwoWeeks() {
        Activity table = openTable();
        // 6.9 is the value from five days ago, the only one inside two weeks.
        assertEquals(Collections.singletonList(day(5, "yyyy-MM-dd") + " 08:00"), listTexts(table, R.id.hbalc_item_tv_time));
        assertEquals(Collections.singletonList("6.9"), listTexts(table, R.id.hbalc_item_tv_value));
    }

    @Test
    public void choosingLastMonthAsksForThatPeriod() {
        Activity table = openTable();
        // The second row, 25 days old, can only come from loading the longer period, so waiting
        // for two values shows the month was applied.
        AppDriver.click(table, R.id.timeperiod_rb_month);
        waitFor(() -> listTexts(table, R.id.hbalc_item_tv_value).size() == 2);
        assertEquals(Arrays.asList("6.9", "7.4"), listTexts(table, R.id.hbalc_item_tv_value));
        // Back on the week period the older value drops out again, so the row count follows the
        // chosen period both ways.
        AppDriver.click(table, R.id.timeperiod_rb_week);
        waitFor(() -> listTexts(table, R.id.hbalc_item_tv_value).size() == 1);
    }

    @Test
    public void dayListShowsEveryValueUnderItsDate() {
        Activity table = openTable();
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(HbalcListActivity.class, list.getClass());
        waitFor(() -> listTexts(list, R.id.hba1Tv).size() == 2);
        // The day list appends % to each value.
        assertEquals(Arrays.asList("6.9%", "7.4%"), listTexts(list, R.id.hba1Tv));
        assertEquals(2, listTexts(list, R.id.recordTv).size());
        // The second date is 25 days ago, so the older value is listed last.
        assertTrue(listTexts(list, R.id.recordTv).get(1).startsWith(day(25, "yyyy-MM-dd")));
    }

    @Test
    public void addedValueIsSavedAndItsRemarkShownWhenEdited() {
        Activity table = openTable();
        Activity form = openAddForm(table);
        type(form, R.id.hbalc_layout_value, "6.2");
        // The remark is saved along with the value; the edit form opened below must show it again.
        type(form, R.id.hbalc_layout_remark, "空腹抽血");
        AppDriver.click(form, R.id.hbalc_btn_save);
        expectToast("操作成功");
        // Two rows: today's new value falls inside the two-week period, next to the seeded one.
        waitFor(() -> listTexts(table, R.id.hbalc_item_tv_value).size() == 2);
        assertTrue(listTexts(table, R.id.hbalc_item_tv_time).get(0).startsWith(day(0, "yyyy-MM-dd")));
        // Tapping the new value reopens it for editing.
        clickText(table, "6.2");
        Activity edit = AppDriver.next(table);
        assertEquals("6.2", field(edit, R.id.hbalc_layout_value));
        assertEquals("空腹抽血", field(edit, R.id.hbalc_layout_remark));
    }

    @Test
    public void editFromTableRowUpdatesTheValue() {
        Activity table = openTable();
        clickText(table, "6.9");
        Activity form = AppDriver.next(table);
        assertEquals("6.9", field(form, R.id.hbalc_layout_value));
        type(form, R.id.hbalc_layout_value, "7.1");
        AppDriver.click(form, R.id.hbalc_btn_save);
        expectToast("操作成功");
        // Still a single row, now showing 7.1: the edit replaced the value instead of adding a new
        // one.
        waitFor(() -> listTexts(table, R.id.hbalc_item_tv_value).equals(Collections.singletonList("7.1")));
    }

    @Test
    public void deleteFromDayListRemovesTheValue() {
        Activity table = openTable();
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        waitFor(() -> listTexts(list, R.id.hba1Tv).size() == 2);
        // 7.4% is the value from 25 days ago, which can be reached here because the day list
        // showed both values.
        clickText(list, "7.4%");
        Activity form = AppDriver.next(list);
        AppDriver.click(form, R.id.record_btn_delete);
        expectToast("操作成功");
        // Only 6.9% remains after the delete.
        waitFor(() -> listTexts(list, R.id.hba1Tv).equals(Collections.singletonList("6.9%")));
    }

    @Test
    public void aLonePointIsRefusedWithAToast() {
        Activity form = openAddForm(openTable());
        // A lone point gets into the field but is refused with a toast when saved.
        type(form, R.id.hbalc_layout_value, ".");
        AppDriver.click(form, R.id.hbalc_btn_save);
        expectToast("糖化值请输入合适的数值");
    }

    @Test
    public void valueAbove20IsRefusedAsTyped() {
        Activity form = openAddForm(openTable());
        // Typing 25 leaves only 2 in the field; unlike the lone point, this value is refused while
        // typing, with no tap on save.
        type(form, R.id.hbalc_layout_value, "25");
        assertEquals("2", field(form, R.id.hbalc_layout_value));
    }
}
