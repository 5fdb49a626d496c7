/*
 * Checks the five-point report list of 陈阿姨, reached from her hub, where the server holds two
 * reports for her. openList waits until the adapter holds both and both rows are attached, because
 * the tests then read and click rows by child position. Row 1 is the older report, the one with
 * reportId and dataId 1, which the detail and delete tests both use.
 */
package com.norberel.manager.module.fivepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.activity.FivePointDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A customer's five-point reports, reached from the customer hub: the list, one report, deleting one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FivePointListTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** The report list of 陈阿姨 (two seeded reports), loaded. */
    private static Activity openList() {
        Activity hub = Steps.openHub(1, "陈阿姨");
        Steps.clickText(hub, hub.getString(R.string.text_customer_fivepoint_record));
        Activity list = AppDriver.next(hub);
        RecyclerView rows = list.findViewById(R.id.refresh_recyclerview);
        // Both counts are required: the data can arrive before the RecyclerView has laid out its
        // rows.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.refresh_recyclerview);
    }

    @Test
    public void listShowsTheCustomersReportsNewestFirst() {
        Activity list = openList();
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        // Seven days of 86,400,000 ms each, formatted like today's date, so both rows are compared
        // as dates in the default time zone.
        String weekAgo = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(System.currentTimeMillis() - 7 * 86400000L));
        assertEquals(today, Steps.text(rows(list).getChildAt(0), R.id.five_point_date));
        assertEquals(weekAgo, Steps.text(rows(list).getChildAt(1), R.id.five_point_date));
    }

    @Test
    public void tappingAReportOpensItsPage() {
        Activity list = openList();
        // Tapping the older row opens a WebView page whose URL carries that report's id.
        AppDriver.tap(rows(list).getChildAt(1));
        Activity detail = AppDriver.next(list);
        assertEquals(FivePointDetailActivity.class, detail.getClass());
        WebView page = detail.findViewById(R.id.webView);
        assertEquals(driver.server().baseUrl() + "h5/fivePoint/report?reportId=1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void longPressAndConfirmDeletesAReport() {
        Activity list = openList();
        rows(list).getChildAt(1).performLongClick();
        // The confirmation is the latest dialog; its 确定 button is found by its text.
        AppDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppDriver.waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted report is gone from the server as well as from the list.
        assertNull(driver.server().record("fivePoint", "dataId", "1"));
    }
}
