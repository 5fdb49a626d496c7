/*
 * Walks from the customer hub, and from the main screen's workbench tab, into the shared container
 * screens and checks which activity class opens and what it shows. The hub and its entries are
 * reached through CustomerHubTest's helpers. The screen each tap starts is taken with
 * AppDriver.next. Content is checked only after a wait, because the lists fill after the screen
 * opens.
 */
package com.norberel.manager.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.CommonFragmentDispatcherActivity;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.customer.CustomerHubTest;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** The tab-layout container and the fragment dispatcher with its right button, from the customer hub. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContainersTest {

    /**
     * JUnit creates a fresh test instance, and so a fresh driver rule, for each test method.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void consumptionOpensTheTabLayoutWithItsThreeLists() {
        Activity hub = CustomerHubTest.openHub("刘大爷");
        Activity tabs = CustomerHubTest.openEntry(hub, R.string.text_customer_consumption);
        assertEquals(CommonTabLayoutFragmentActivity.class, tabs.getClass());
        // Waits until some visible text is, or contains, the contract number, so the assertions
        // below read a loaded screen.
        AppDriver.waitFor(() -> Screen.texts(tabs).contains("HT0002") || Screen.texts(tabs).stream().anyMatch(t -> t.contains("HT0002")));
        List<String> texts = Screen.texts(tabs);
        assertTrue(texts.contains("刘大爷"));
        // Each of the three tab titles is resolved from its string resource and must appear as a
        // whole visible text.
        for (int title : new int[]{R.string.title_activity_order_statistics, R.string.title_activity_outstock_statistics,
                R.string.title_activity_product_statistics}) {
            assertTrue(texts + " lacks " + tabs.getString(title), texts.contains(tabs.getString(title)));
        }
    }

    @Test
    public void servicePackDispatcherAddButtonOpensTheNewPackForm() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity packs = CustomerHubTest.openEntry(hub, R.string.text_customer_servicepack);
        assertEquals(CommonFragmentDispatcherActivity.class, packs.getClass());
        // The dispatcher's right button must show the common add label before it is tapped.
        assertTrue(Screen.texts(packs).contains(packs.getString(R.string.text_common_add)));
        AppDriver.click(packs, R.id.btn_right);
        Activity form = AppDriver.next(packs);
        assertEquals(ServicePackFragmentDispatcherActivity.class, form.getClass());
    }

    @Test
    public void workbenchStatisticsOpenOnTheTappedTile() {
        Activity main = AppDriver.loginToMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_workbench);
        // Switching tabs builds the workbench lazily, so the test waits until the statistics view
        // exists and is visible before tapping its weekly tile.
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_viewstub_client_statistics) != null
                && main.findViewById(R.id.workbench_viewstub_client_statistics).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.workbench_viewstub_client_statistics).findViewById(R.id.workbench_summary_list_item_tv_week).performClick();
        Activity statistics = AppDriver.next(main);
        assertEquals(CommonTabLayoutFragmentActivity.class, statistics.getClass());
        // "本周新增" is the last of the three tabs.
        assertEquals(2, ((ViewPager2) statistics.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
