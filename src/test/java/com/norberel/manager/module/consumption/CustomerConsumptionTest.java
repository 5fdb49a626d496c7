/*
 * Starts the customer hub directly with a patient bean for 陈阿姨 instead of tapping through a list,
 * then opens its consumption entry. It checks that both tabs show only that customer's data. The
 * order tab lists 血糖仪套装 but not 试纸100片, and its total line reads 598.00 both in all and as paid
 * back. After the second tab is selected, the out-stock list shows 血糖仪 but not 血糖试纸.
 */
package com.norberel.manager.module.consumption;

import static com.norberel.manager.ListScreens.clickRow;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.rows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.fragment.OrderStatisticsListFragment;
import com.norberel.manager.module.consumption.fragment.OutStockListFragment;
import com.norberel.manager.module.customer.activity.CustomerIntroActivity;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A customer's consumption (order and out-stock statistics in customer mode), reached from the customer hub. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomerConsumptionTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Reads the rows of the list belonging to the given tab's fragment.
     */
    private static String shown(Activity activity, Class<? extends androidx.fragment.app.Fragment> tab) {
        RecyclerView list = list(activity, tab);
        // Gives an empty string while that fragment's list is not there yet, so waitFor keeps
        // polling instead of failing on null.
        return list == null ? "" : String.join("\n", rows(list));
    }

    @Test
    public void customerHubConsumptionShowsOnlyThatCustomersOrdersAndOutStock() {
        Activity main = AppDriver.loginToMain();
        PatientBean patient = new PatientBean();
        // Only the id and the name are set; they are what the hub is opened for.
        patient.setPatientId(1);
        patient.setPatientName("陈阿姨");
        CustomerIntroActivity.start(main, patient);
        Activity hub = AppDriver.next(main);
        // The consumption entry is a row of the hub's list, found by its text.
        clickRow(list(hub), hub.getString(R.string.text_customer_consumption));
        Activity consumption = AppDriver.next(hub);

        AppDriver.waitFor(() -> shown(consumption, OrderStatisticsListFragment.class).contains("血糖仪套装"));
        assertFalse(shown(consumption, OrderStatisticsListFragment.class).contains("试纸100片"));
        assertTrue(ListScreens.screenText(consumption).contains("合计：总金额598.00元，已回款598.00元"));

        TabLayout tabs = consumption.findViewById(R.id.tabs);
        // The tab at index 1 holds the out-stock list, as the fragment class checked next shows.
        tabs.getTabAt(1).select();
        AppDriver.waitFor(() -> shown(consumption, OutStockListFragment.class).contains("血糖仪"));
        assertFalse(shown(consumption, OutStockListFragment.class).contains("血糖试纸"));
    }
}
