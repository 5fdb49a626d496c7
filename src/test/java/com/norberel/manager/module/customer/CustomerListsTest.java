/*
 * Checks two ways of reaching customer lists on a Robolectric device with a paused main looper.
 * Each test logs in through AppDriver, switches the bottom navigation with openTab, and taps an
 * entry. It then takes the started screen with AppDriver.next and asserts its class. List contents
 * are read only after AppDriver.waitFor sees a known row, so any absence is asserted on a loaded
 * list.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fenrobex.common.utils.StringUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.component.workbench.WorkBenchTextView;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.common.activity.SearchFragmentContainerActivity;
import com.norberel.manager.module.common.activity.SearchIndexActivity;
import com.norberel.manager.module.customer.activity.CustomerListFragmentContainerActivity;
import com.norberel.manager.module.customer.activity.PublicRecordFragmentContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Work-notice customer lists and the public-record customers with their search. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomerListsTest {

    /**
     * JUnit applies this public rule around every test method; the tests here only call
     * AppDriver's static helpers.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Selecting the item on the BottomNavigationView goes through its selection listener as a tap
     * would, and the layout pass over the window that follows lets callers look up and click the
     * new tab's views.
     */
    static void openTab(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Screen.laidOut(main.getWindow().getDecorView());
    }

    @Test
    public void unservicedNoticeListsTheCustomersNotServedThisMonth() {
        Activity main = AppDriver.loginToMain();
        openTab(main, R.id.navigation_workbench);
        WorkBenchTextView unserviced = main.findViewById(R.id.workbench_summary_list_item_tv_unserviced);
        // The counter is read as a trimmed integer; waiting until it exceeds zero means the click
        // opens a list that has customers in it.
        AppDriver.waitFor(() -> StringUtil.StrTrimInt(unserviced.getNumber()) > 0);
        AppDriver.click(main, R.id.workbench_summary_list_item_tv_unserviced);
        Activity list = AppDriver.next(main);
        assertEquals(CustomerListFragmentContainerActivity.class, list.getClass());
        // Waiting for 刘大爷 first makes the checks below run against a loaded list, so a missing 陈阿姨
        // is not just one not yet loaded.
        AppDriver.waitFor(() -> Screen.texts(list).contains("刘大爷"));
        assertTrue(Screen.texts(list).contains(list.getString(R.string.title_activity_unservice)));
        // 陈阿姨 had a service visit this month.
        assertFalse(Screen.texts(list).contains("陈阿姨"));
    }

    @Test
    public void publicRecordsListAndSearchByName() {
        Activity main = AppDriver.loginToMain();
        openTab(main, R.id.navigation_mine);
        AppDriver.click(main, R.id.mine_tv_public_record);
        Activity records = AppDriver.next(main);
        assertEquals(PublicRecordFragmentContainerActivity.class, records.getClass());
        AppDriver.waitFor(() -> Screen.texts(records).contains("孙先生"));
        // As with the unserviced list, absence is checked only after 孙先生 has shown up.
        assertFalse(Screen.texts(records).contains("陈阿姨"));

        AppDriver.click(records, R.id.public_record_tv_search);
        Activity search = AppDriver.next(records);
        assertEquals(SearchIndexActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_index_et_content)).setText("孙");
        AppDriver.click(search, R.id.search_index_tv_action);
        Activity results = AppDriver.next(search);
        assertEquals(SearchFragmentContainerActivity.class, results.getClass());
        // The search on "孙" is confirmed by a mobile number appearing in the results rather than
        // by the name.
        AppDriver.waitFor(() -> Screen.texts(results).contains("13900000006"));
    }
}
