/*
 * Logs in and opens the Workbench tab, then waits until the client statistics title appears. Every
 * one of six section titles must then be in the screen texts, and the service pack entry must be
 * shown.
 */
package com.norberel.manager.module.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The Workbench tab: a section for each statistics menu of the staff member, and the service pack entry. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkBenchFragmentTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void sectionsShownPerMenus() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_workbench);
        // Only the first title is waited for. The other five are checked against one later
        // snapshot, so they must be present as soon as the first one is.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains(main.getString(R.string.workbench_client_statistics)));

        String texts = AppDriver.texts(main);
        for (int title : new int[]{R.string.workbench_client_statistics, R.string.workbench_service_statistics,
                R.string.workbench_fivepoint_statistics, R.string.workbench_nutrition_statistics,
                R.string.workbench_manager_statistics, R.string.workbench_consumption_statistics}) {
            // The message names the title being checked and gives the whole text dump, so a
            // failure shows which section is absent.
            assertTrue(main.getString(title) + " in " + texts, texts.contains(main.getString(title)));
        }
        // The service pack entry must be visible together with the sections.
        assertTrue(main.findViewById(R.id.workbench_service_pack_tv_twy).isShown());
    }
}
