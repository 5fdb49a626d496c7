package com.norberel.manager.module.workbench;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norberel.manager.AppDriver;
import com.norberel.manager.module.fivepoint.Steps;
import com.norberel.manager.module.workbench.activity.WorkNoticeFragmentContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The work-notice container. No screen of the app opens it (the workbench's notice cells open the
 * customer list container), so it is started through its own start(), as a caller would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkNoticeTest {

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
    public void containerListsThePublicCustomers() {
        Activity main = Steps.loginToMain();
        WorkNoticeFragmentContainerActivity.start(main);
        Activity notice = AppDriver.next(main);
        AppDriver.waitFor(() -> Steps.findText(notice.getWindow().getDecorView(), "孙先生") != null);
        assertEquals(2, Steps.shownList(notice).getChildCount());
    }
}
