/*
 * Checks the body fat screens of the seeded customer, which only show scale measurements and offer
 * no way to add one. openTable waits for the two seeded rows of the period table. openDayList
 * opens a fresh table and goes straight on to the day list, hosted in a
 * CommonFragmentContainerActivity, where it waits for two weight cells. Both detail tests reach
 * QnScaleInfoActivity by tapping a weight, then wait for its time cell before reading anything,
 * since the detail's content loads after the screen opens.
 */
package com.norberel.manager.module.records;

import static com.norberel.manager.module.records.RecordScreens.clickText;
import static com.norberel.manager.module.records.RecordScreens.day;
import static com.norberel.manager.module.records.RecordScreens.listTexts;
import static com.norberel.manager.module.records.RecordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.records.activity.QnScaleInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

/**
 * Body fat from the scale (read-only): the table by period, the measurements by day and
 * one measurement's detail, from the customer's health-record grid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class BodyFatRecordsTest {

    /**
     * A new AppDriver for each test instance, run around each test as a JUnit rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.qnscale);
        // Two date cells: the measurements from one and six days ago.
        waitFor(() -> listTexts(table, R.id.bodyfat_table_tv_date).size() == 2);
        return table;
    }

    /**
     * Unlike openTable, this goes on to btn_right without first waiting for the table's rows.
     */
    private static Activity openDayList() {
        Activity table = RecordScreens.openTable(R.string.qnscale);
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(CommonFragmentContainerActivity.class, list.getClass());
        waitFor(() -> listTexts(list, R.id.bodyfat_list_tv_weight_value).size() == 2);
        return list;
    }

    @Test
    public void tableListsTheMeasurementsAndOffersNoAdd() {
        Activity table = openTable();
        assertEquals(Arrays.asList(day(1, "yyyy-MM-dd") + " 07:30", day(6, "yyyy-MM-dd") + " 07:30"),
                listTexts(table, R.id.bodyfat_table_tv_date));
        assertEquals(Arrays.asList("60.1Kg", "60.5Kg"), listTexts(table, R.id.bodyfat_table_tv_weight));
        assertEquals(Arrays.asList("31.6%", "32.1%"), listTexts(table, R.id.bodyfat_table_tv_bodyfat));
        // The add row is GONE, so it takes no space on this read-only table.
        assertEquals(View.GONE, table.findViewById(R.id.timeperiod_add_root_view).getVisibility());
    }

    @Test
    public void dayListShowsEachMeasurementWithItsTimeUnderItsDate() {
        Activity list = openDayList();
        assertEquals(2, listTexts(list, R.id.recordlist_datetime_tv).size());
        // Two date headers, one for each measurement day, the more recent first.
        assertTrue(listTexts(list, R.id.recordlist_datetime_tv).get(0).startsWith(day(1, "yyyy-MM-dd")));
        // Both seeded measurements were taken at 07:30, so the times alone do not tell the rows
        // apart; the scores 79.0 and 78.0 do.
        assertEquals(Arrays.asList("07:30", "07:30"), listTexts(list, R.id.bodyfat_list_tv_time));
        assertEquals(Arrays.asList("79.0", "78.0"), listTexts(list, R.id.bodyfat_list_tv_score_value));
    }

    @Test
    public void detailFromTheTableShowsTheIndicatorsAndFatWeight() {
        Activity table = openTable();
        // 60.1Kg is the measurement from one day ago.
        clickText(table, "60.1Kg");
        Activity detail = AppDriver.next(table);
        assertEquals(QnScaleInfoActivity.class, detail.getClass());
        waitFor(() -> !listTexts(detail, R.id.qnscale_time_tv_value).isEmpty());
        // The detail shows the time with seconds, unlike the list cells.
        assertEquals(day(1, "yyyy-MM-dd") + " 07:30:00", listTexts(detail, R.id.qnscale_time_tv_value).get(0));
        assertTrue(listTexts(detail, R.id.qnscale_item_tv_value).contains("60.1"));
        // Fat weight sits near the end of the indicator list, so the list is scrolled first; rows
        // beyond the screen are not laid out, and listTexts would miss them.
        RecordScreens.scrollToEnd(detail);
        // Fat weight = weight x body fat rate: 60.1 kg x 31.6 % = 19.0 kg.
        assertTrue(listTexts(detail, R.id.qnscale_item_tv_value).contains("19.0"));
    }

    @Test
    public void detailFromTheDayList() {
        Activity list = openDayList();
        // 60.5Kg picks the older measurement from six days ago, so a matching date proves that the
        // tapped row was opened and not simply the first one.
        clickText(list, "60.5Kg");
        Activity detail = AppDriver.next(list);
        waitFor(() -> !listTexts(detail, R.id.qnscale_time_tv_value).isEmpty());
        assertEquals(day(6, "yyyy-MM-dd") + " 07:30:00", listTexts(detail, R.id.qnscale_time_tv_value).get(0));
    }
}
