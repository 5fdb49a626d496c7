/*
 * Checks the height and weight screens of the seeded customer: the period table with height,
 * weight, BMI and waist-hip ratio, and the day list in BmiListActivity. openTable and openDayList
 * wait until both seeded measurements, from two and twelve days ago, are shown. The tests add,
 * edit and delete a measurement from either screen and confirm each by the success toast and by
 * the rows afterwards. One test checks that a too-small height is refused on save. The expected
 * values bear out BMI as weight in kilograms divided by the square of height in metres.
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
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.activity.BmiListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

/**
 * Height and weight: the BMI table by period, the records by day, and adding, editing and
 * deleting a measurement, from the customer's health-record grid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public class HeightWeightRecordsTest {

    /**
     * A new AppDriver for each test instance, run around each test as a JUnit rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private static Activity openTable() {
        Activity table = RecordScreens.openTable(R.string.text_customer_heightweight_record);
        // Two time cells: the seeded measurements from two and twelve days ago.
        waitFor(() -> listTexts(table, R.id.bmi_item_tv_time).size() == 2);
        return table;
    }

    private static Activity openDayList(Activity table) {
        AppDriver.click(table, R.id.btn_right);
        Activity list = AppDriver.next(table);
        assertEquals(BmiListActivity.class, list.getClass());
        // Waits on the weight cells, one for each measurement in the day list.
        waitFor(() -> listTexts(list, R.id.weightTv).size() == 2);
        return list;
    }

    @Test
    public void tableShowsEachMeasurementInItsColumnsWithBmiAndRatio() {
        Activity table = openTable();
        assertEquals(Arrays.asList(day(2, "yyyy-MM-dd") + " 08:00", day(12, "yyyy-MM-dd") + " 08:00"),
                listTexts(table, R.id.bmi_item_tv_time));
        // Heights are shown with one decimal.
        assertEquals(Arrays.asList("158.0", "158.0"), listTexts(table, R.id.bmi_item_tv_height));
        assertEquals(Arrays.asList("60.0", "61.0"), listTexts(table, R.id.bmi_item_tv_weight));
        // BMI = weight / height² in metres: 60 / 1.58² = 60 / 2.4964 ≈ 24.0, and 61 / 2.4964 ≈
        // 24.4.
        assertEquals(Arrays.asList("24.0", "24.4"), listTexts(table, R.id.bmi_item_tv_bmi));
        // Waist-hip ratios are shown with two decimals.
        assertEquals(Arrays.asList("0.86", "0.88"), listTexts(table, R.id.bmi_item_tv_waist_hip));
        // For a woman a ratio from 0.85 up is high.
        assertEquals(table.getColor(R.color.color_sugar_status_high),
                ((TextView) AppDriver.findText(table.getWindow().getDecorView(), "0.86")).getCurrentTextColor());
    }

    @Test
    public void dayListShowsEachMeasurementUnderItsDate() {
        Activity list = openDayList(openTable());
        assertTrue(listTexts(list, R.id.recordTv).get(0).startsWith(day(2, "yyyy-MM-dd")));
        assertEquals(Arrays.asList("60.0", "61.0"), listTexts(list, R.id.weightTv));
        // The day list carries the same weight and BMI values as the table, in the same order.
        assertEquals(Arrays.asList("24.0", "24.4"), listTexts(list, R.id.bmiTv));
    }

    @Test
    public void addedMeasurementGetsItsBmiComputed() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // Only height and weight are filled in, and the save still succeeds with them alone.
        type(form, R.id.hw_layout_height, "170");
        type(form, R.id.hw_layout_weight, "65");
        AppDriver.click(form, R.id.hw_btn_save);
        expectToast("操作成功");
        waitFor(() -> listTexts(table, R.id.bmi_item_tv_time).size() == 3);
        assertTrue(listTexts(table, R.id.bmi_item_tv_time).get(0).startsWith(day(0, "yyyy-MM-dd")));
        // The height typed as 170 comes back with one decimal.
        assertEquals("170.0", listTexts(table, R.id.bmi_item_tv_height).get(0));
        // BMI of the new row: 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown as 22.5.
        assertEquals("22.5", listTexts(table, R.id.bmi_item_tv_bmi).get(0));
    }

    @Test
    public void editFromDayListOpensTheMeasurementAndUpdatesIt() {
        Activity list = openDayList(openTable());
        // 61.0 is the measurement from twelve days ago; the form opens with its stored height and
        // weight.
        clickText(list, "61.0");
        Activity form = AppDriver.next(list);
        assertEquals("158.0", field(form, R.id.hw_layout_height));
        assertEquals("61.0", field(form, R.id.hw_layout_weight));
        type(form, R.id.hw_layout_weight, "59.5");
        AppDriver.click(form, R.id.hw_btn_save);
        expectToast("操作成功");
        // The edited measurement keeps its place as the second row, now showing 59.5.
        waitFor(() -> listTexts(list, R.id.weightTv).equals(Arrays.asList("60.0", "59.5")));
    }

    @Test
    public void deleteFromTableRowRemovesTheMeasurement() {
        Activity table = openTable();
        // Tapping a table row opens the same form, which also holds the delete button.
        clickText(table, "61.0");
        Activity form = AppDriver.next(table);
        AppDriver.click(form, R.id.record_btn_delete);
        expectToast("操作成功");
        // Only the measurement from two days ago, 60.0, is left.
        waitFor(() -> listTexts(table, R.id.bmi_item_tv_weight).equals(Collections.singletonList("60.0")));
    }

    @Test
    public void heightBelow30IsRefused() {
        Activity table = openTable();
        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity form = AppDriver.next(table);
        // A height of 20 with a valid weight tests the height check alone; the toast names the
        // height.
        type(form, R.id.hw_layout_height, "20");
        type(form, R.id.hw_layout_weight, "65");
        AppDriver.click(form, R.id.hw_btn_save);
        expectToast("身高请输入合适的数值");
    }
}
