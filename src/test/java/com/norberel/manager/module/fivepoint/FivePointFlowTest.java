package com.norberel.manager.module.fivepoint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Five-point reports of a customer, reached from the customer hub. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FivePointFlowTest {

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
    public void listShowsTheCustomersReports() {
        Activity hub = Steps.openHub(1, "陈阿姨");
        Steps.clickText(hub, hub.getString(R.string.text_customer_fivepoint_record));
        Activity list = AppDriver.next(hub);
        RecyclerView rows = list.findViewById(R.id.refresh_recyclerview);
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }
}
