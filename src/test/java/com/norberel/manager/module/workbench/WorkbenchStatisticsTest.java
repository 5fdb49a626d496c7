package com.norberel.manager.module.workbench;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The workbench tab's statistics cells and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkbenchStatisticsTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        driver.start();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void explore() {
        Activity main = AppDriver.loginToMain();
        AppDriver.click(main, R.id.navigation_workbench);
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_viewstub_service_statistics) != null && main.findViewById(R.id.workbench_viewstub_service_statistics).isShown());
        main.findViewById(R.id.workbench_viewstub_service_statistics).findViewById(R.id.workbench_summary_list_item_tv_summary).performClick();
        Activity stats = AppDriver.next(main);
        long end = System.currentTimeMillis() + 3000; while (System.currentTimeMillis() < end) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); } Steps.dump(stats.getWindow().getDecorView(), "");
    }
}
