/*
 * Checks the blood-sugar screens under Robolectric with a paused looper, starting from the table
 * opened through the health-record grid. The seed holds four readings over two days, yesterday and
 * the day before. So the table starts with two rows and the day list with four values. row reads
 * one table row as its date plus nine slot cells, and colourOf finds a value's text in the table's
 * list to read its colour. Each test waits for the expected row or value count before reading
 * anything, because the lists fill only after the screen opens.
 */
package com.norberel.manager.module.records;

import static com.norberel.manager.module.records.RecordScreens.clickInDialog;
import static com.norberel.manager.module.records.RecordScreens.clickText;
import static com.norberel.manager.module.records.RecordScreens.day;
import static com.norberel.manager.module.records.RecordScreens.expectToast;
import static com.norberel.manager.module.records.RecordScreens.field;
import static com.norberel.manager.module.records.RecordScreens.listTexts;
import static com.norberel.manager.module.records.RecordScreens.type;
import static com.norberel.manager.module.records.RecordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.activity.SugarRecordListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

/**
 * Blood sugar: the table by period with its nine time slots, the records by day, and adding,
 * editing and deleting a value, from the customer's health-record grid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class SugarRecordsTest {

    /**
     * Ids of the nine slot cells in column order; row puts SLOTS[i] into cell i+1, after the date.
     */
    private static final int[] SLOTS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6,
            R.id.tv_7, R.id.tv_8};

    /**
     * Applied by JUnit around each test; the tests reach AppDriver otherwise only through its
     * static methods.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_sugar_record);
        // Two rows, one for each seeded day.
        waitFor(() -> listTexts(table, R.id.tv_date).size() == 2);
        return table;
    }

    /** The texts of one table row: date, then the nine slots (early morning, fasting ... bedtime, random). */
    private static List<String> row(Activity table, int index) {
        // Ten cells: index 0 is the date and 1 to 9 are the slots. Each column is read as a whole
        // list and indexed by row. That works only because every column has one text per row, with
        // "" for an empty slot.
        String[] cells = new String[10];
        cells[0] = listTexts(table, R.id.tv_date).get(index);
        for (int i = 0; i < 9; i++) {
            cells[i + 1] = listTexts(table, SLOTS[i]).get(index);
        }
        return Arrays.asList(cells);
    }

    @Test
    public void tableShowsEachDayWithItsReadingsInTheirSlots() {
        Activity table = openTable();
        // Row 0 is the newest day. Yesterday has 7.2 in the second slot and 3.6 in the eighth. The
        // day before has 6.8 in the second slot and 11.6 in the third.
        assertEquals(Arrays.asList(day(1, "MM.dd"), "", "7.2", "", "", "", "", "", "3.6", ""), row(table, 0));
        assertEquals(Arrays.asList(day(2, "MM.dd"), "", "6.8", "11.6", "", "", "", "", "", ""), row(table, 1));
    }

    @Test
    public void tableColoursValuesAgainstTheirLimits() {
        Activity table = openTable();
        // Colours are compared as resolved ints: 11.6 must get the high colour, 3.6 the low one
        // and 6.8 the normal one.
        int high = table.getColor(R.color.color_sugar_status_high);
        int low = table.getColor(R.color.color_sugar_status_low);
        int normal = table.getColor(R.color.color_sugar_status_normal);
        assertEquals(high, colourOf(table, "11.6"));
        assertEquals(low, colourOf(table, "3.6"));
        assertEquals(normal, colourOf(table, "6.8"));
    }

    private static int colourOf(Activity table, String value) {
        // The search is limited to base_refresh_view, the table's list, so the same text elsewhere
        // on screen cannot be matched.
        return ((TextView) AppDriver.findText(table.findViewById(R.id.base_refresh_view), value)).getCurrentTextColor();
    }

    @Test
    public void dayListGroupsReadingsUnderTheirDate() {
        Activity table = openTable();
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(SugarRecordListActivity.class, list.getClass());
        // Four values: two readings on each seeded day.
        waitFor(() -> listTexts(list, R.id.sugarrecord_item_tv_value).size() == 4);
        List<String> headers = listTexts(list, R.id.recordlist_datetime_tv);
        assertEquals(2, headers.size());
        assertTrue(headers.get(0), headers.get(0).startsWith(day(1, "yyyy-MM-dd")));
        assertTrue(headers.get(1), headers.get(1).startsWith(day(2, "yyyy-MM-dd")));
        // Values and times share one order. Within yesterday, 3.6 at 21:30 comes before 7.2 at
        // 07:10, so the later reading of a day is listed first.
        assertEquals(Arrays.asList("3.6", "7.2", "11.6", "6.8"), listTexts(list, R.id.sugarrecord_item_tv_value));
        assertEquals(Arrays.asList("21:30", "07:10", "09:30", "07:00"), listTexts(list, R.id.sugarrecord_item_tv_time));
    }

    @Test
    public void addedValueIsSavedAndShownInTodaysRow() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // Adding opens the shared record detail form; for a new value its delete button is hidden.
        assertEquals(CustomerRecordDetailActivity.class, form.getClass());
        assertEquals(View.GONE, form.findViewById(R.id.record_btn_delete).getVisibility());
        type(form, R.id.sugar_record_value_root, "8.6");
        AppDriver.click(form, R.id.sugar_record_btn_save);
        expectToast(form.getString(R.string.basic_save_success));
        // The form closes itself after saving. The table then gains a third row, today's, which
        // comes first.
        assertTrue(form.isFinishing());
        waitFor(() -> listTexts(table, R.id.tv_date).size() == 3);
        assertEquals(day(0, "MM.dd"), row(table, 0).get(0));
        assertTrue(row(table, 0).contains("8.6"));
    }

    @Test
    public void editFromTableCellReplacesTheValue() {
        Activity table = openTable();
        clickText(table, "7.2");
        Activity form = AppDriver.next(table);
        // Tapping a table cell opens that reading prefilled, with delete shown because the reading
        // already exists.
        assertEquals("7.2", field(form, R.id.sugar_record_value_root));
        assertEquals(View.VISIBLE, form.findViewById(R.id.record_btn_delete).getVisibility());
        type(form, R.id.sugar_record_value_root, "7.9");
        AppDriver.click(form, R.id.sugar_record_btn_save);
        expectToast(form.getString(R.string.basic_save_success));
        // Cell 2 of row 0 is yesterday's second slot. The row count staying at 2 shows the value
        // was replaced rather than added.
        waitFor(() -> row(table, 0).get(2).equals("7.9"));
        assertEquals(2, listTexts(table, R.id.tv_date).size());
    }

    @Test
    public void deleteFromDayListRemovesTheReading() {
        Activity table = openTable();
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        waitFor(() -> listTexts(list, R.id.sugarrecord_item_tv_value).size() == 4);
        clickText(list, "3.6");
        Activity form = AppDriver.next(list);
        AppDriver.click(form, R.id.record_btn_delete);
        // Delete asks for confirmation in a dialog; the toast comes only after the confirm button
        // is tapped.
        clickInDialog(form.getString(R.string.text_basic_confirm));
        expectToast("删除成功");
        waitFor(() -> listTexts(list, R.id.sugarrecord_item_tv_value).size() == 3);
        assertFalse(listTexts(list, R.id.sugarrecord_item_tv_value).contains("3.6"));
    }

    @Test
    public void valueAbove33IsRefusedAsTyped() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // The value is refused while it is typed: a toast shows and the field keeps only 3,
        // dropping the digit that took the value over the limit.
        type(form, R.id.sugar_record_value_root, "34");
        expectToast("请输入合适的数值");
        assertEquals("3", field(form, R.id.sugar_record_value_root));
    }
}
