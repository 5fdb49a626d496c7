/*
 * Checks the navigation out of a customer's health-record grid, which openGrid reaches from the
 * hub of 陈阿姨 and confirms runs in CommonFragmentContainerActivity. One test taps the sugar entry
 * by its text and follows it to the period table and its add form. The other does the same for the
 * exam entry and the record container. Each step asserts the class of the screen AppDriver.next
 * returns.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.customer.activity.CustomerRecordContainerActivity;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.customer.activity.TimePeriodRadioFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The health-record entry grid in the single-fragment container, the period record table, the
 * record container and the add-record dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthRecordEntryTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    static Activity openGrid() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity grid = CustomerHubTest.openEntry(hub, R.string.text_customer_health_record);
        assertEquals(CommonFragmentContainerActivity.class, grid.getClass());
        return grid;
    }

    @Test
    public void sugarEntryOpensThePeriodTableAndItsAddForm() {
        Activity grid = openGrid();
        // The exam entry's label being listed shows the grid has drawn its entries before anything
        // is tapped by text.
        assertTrue(Screen.texts(grid).contains(grid.getString(R.string.text_customer_exam_record)));
        Screen.tap(grid, grid.getString(R.string.text_customer_sugar_record));
        Activity table = AppDriver.next(grid);
        assertEquals(TimePeriodRadioFragmentActivity.class, table.getClass());
        // The name is matched inside longer texts, and on failure the message lists every text the
        // table shows.
        assertTrue(Screen.texts(table).toString(), Screen.texts(table).stream().anyMatch(t -> t.contains("陈阿姨")));

        AppDriver.click(table, R.id.timeperiod_add_root_view);
        Activity add = AppDriver.next(table);
        assertEquals(CustomerRecordDetailActivity.class, add.getClass());
    }

    @Test
    public void examEntryOpensTheRecordContainerAndItsAddForm() {
        Activity grid = openGrid();
        Screen.tap(grid, grid.getString(R.string.text_customer_exam_record));
        Activity container = AppDriver.next(grid);
        assertEquals(CustomerRecordContainerActivity.class, container.getClass());

        // The container's add view leads to the same CustomerRecordDetailActivity as the period
        // table's.
        AppDriver.click(container, R.id.customer_record_add_root_view);
        Activity add = AppDriver.next(container);
        assertEquals(CustomerRecordDetailActivity.class, add.getClass());
    }
}
