/*
 * Drives the blood pressure screens of the seeded customer through Robolectric and checks what the
 * user sees. openTable and openDayList bring up the period table and the day list, and both wait
 * until the two seeded readings are shown, because with the paused looper rows only appear once
 * frames are idled. Each test starts from one of these screens, then reads cells with listTexts,
 * taps with clickText and types with type. Dates are built with day() counting back from today, so
 * the readings seeded one and three days ago match whatever day the test runs. Adding, editing and
 * deleting a reading are each confirmed twice: by the toast and by the list the user returns to.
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
import com.norberel.manager.module.records.activity.BloodPressurerRecordListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

/**
 * Blood pressure: the table by period, the records by day, and adding, editing and deleting
 * a reading, from the customer's health-record grid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class BloodPressureRecordsTest {

    /**
     * A new AppDriver for each test instance, run around each test as a JUnit rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_bloodpressure_record);
        // Waits for exactly two time cells, the two seeded readings; without this the assertions
        // on the rows could run before the data has loaded.
        waitFor(() -> listTexts(table, R.id.bloodpressure_item_tv_time).size() == 2);
        return table;
    }

    private static Activity openDayList(Activity table) {
        // btn_right on the table opens the day list.
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        // Makes sure btn_right led to the day list and not to another screen.
        assertEquals(BloodPressurerRecordListActivity.class, list.getClass());
        waitFor(() -> listTexts(list, R.id.bloodpressure_recordlist_item_tv_time).size() == 2);
        return list;
    }

    @Test
    public void tableListsTheReadingsOfThePeriod() {
        Activity table = openTable();
        // Newest first: the reading from one day ago comes before the one from three days ago.
        assertEquals(Arrays.asList(day(1, "yyyy-MM-dd") + " 08:10", day(3, "yyyy-MM-dd") + " 08:00"),
                listTexts(table, R.id.bloodpressure_item_tv_time));
        assertEquals(Arrays.asList("150", "128"), listTexts(table, R.id.bloodpressure_item_tv_high));
        assertEquals(Arrays.asList("95", "82"), listTexts(table, R.id.bloodpressure_item_tv_low));
        // Pulse pressure is systolic minus diastolic: 150 - 95 = 55 and 128 - 82 = 46.
        assertEquals(Arrays.asList("55", "46"), listTexts(table, R.id.bloodpressure_item_tv_pluse));
        assertEquals(Arrays.asList("80", "72"), listTexts(table, R.id.bloodpressure_item_tv_rate));
    }

    @Test
    public void dayListGroupsReadingsUnderTheirDate() {
        Activity list = openDayList(openTable());
        // Two date headers, because the two readings fall on different days.
        assertEquals(2, listTexts(list, R.id.recordlist_datetime_tv).size());
        assertTrue(listTexts(list, R.id.recordlist_datetime_tv).get(0).startsWith(day(1, "yyyy-MM-dd")));
        assertEquals(Arrays.asList("08:10", "08:00"), listTexts(list, R.id.bloodpressure_recordlist_item_tv_time));
        // The day list adds units to the bare numbers the table shows: mmHg for pressure and 次/分
        // for heart rate.
        assertEquals(Arrays.asList("150mmHg", "128mmHg"), listTexts(list, R.id.bloodpressure_recordlist_item_tv_value_high));
        assertEquals(Arrays.asList("80次/分", "72次/分"), listTexts(list, R.id.bloodpressure_recordlist_item_tv_heartrate));
    }

    @Test
    public void addedReadingIsSavedWithItsPulsePressure() {
        Activity table = openTable();
        // timeperiod_add_root_view opens an empty form for a new reading.
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        type(form, R.id.bloodpressure_record_high_root, "135");
        type(form, R.id.bloodpressure_record_low_root, "85");
        type(form, R.id.bloodpressure_record_heartrate_root, "70");
        AppDriver.click(form, R.id.bloodpressure_record_btn_save);
        expectToast("操作成功");
        // A successful save closes the form.
        assertTrue(form.isFinishing());
        // A third row means the reading was added; it comes first, dated today.
        waitFor(() -> listTexts(table, R.id.bloodpressure_item_tv_time).size() == 3);
        assertTrue(listTexts(table, R.id.bloodpressure_item_tv_time).get(0).startsWith(day(0, "yyyy-MM-dd")));
        assertEquals("135", listTexts(table, R.id.bloodpressure_item_tv_high).get(0));
        // Pulse pressure of the new reading: 135 - 85 = 50.
        assertEquals("50", listTexts(table, R.id.bloodpressure_item_tv_pluse).get(0));
    }

    @Test
    public void editFromTableRowUpdatesTheReading() {
        Activity table = openTable();
        // Tapping a cell of the first row opens that reading in the form, filled with its stored
        // values.
        clickText(table, "150");
        Activity form = AppDriver.next(table);
        assertEquals("150", field(form, R.id.bloodpressure_record_high_root));
        assertEquals("95", field(form, R.id.bloodpressure_record_low_root));
        type(form, R.id.bloodpressure_record_heartrate_root, "88");
        AppDriver.click(form, R.id.bloodpressure_record_btn_save);
        expectToast("操作成功");
        // The first row now shows rate 88 and the count stays at 2, so the save updated the
        // reading rather than adding one.
        waitFor(() -> listTexts(table, R.id.bloodpressure_item_tv_rate).get(0).equals("88"));
        assertEquals(2, listTexts(table, R.id.bloodpressure_item_tv_time).size());
    }

    @Test
    public void deleteFromDayListRemovesTheReading() {
        Activity list = openDayList(openTable());
        // 08:10 is the time of the reading from one day ago, whose systolic value of 150 is the
        // one that disappears.
        clickText(list, "08:10");
        Activity form = AppDriver.next(list);
        // The test waits for the success toast straight after the delete tap, with no dialog step
        // in between.
        AppDriver.click(form, R.id.record_btn_delete);
        expectToast("操作成功");
        waitFor(() -> listTexts(list, R.id.bloodpressure_recordlist_item_tv_time).size() == 1);
        // Only the reading from three days ago, 128 mmHg, is left.
        assertEquals(Arrays.asList("128mmHg"), listTexts(list, R.id.bloodpressure_recordlist_item_tv_value_high));
    }

    @Test
    public void missingSystolicIsNamedInTheMessage() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // Diastolic and heart rate are filled but systolic is left empty, so the toast must name
        // the systolic value.
        type(form, R.id.bloodpressure_record_low_root, "85");
        type(form, R.id.bloodpressure_record_heartrate_root, "70");
        AppDriver.click(form, R.id.bloodpressure_record_btn_save);
        expectToast("收缩压不能为空");
    }
}
