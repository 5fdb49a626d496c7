/*
 * Deletes one of the two nutrition reports of 陈阿姨. The report list is reached from the hub, a long
 * press is sent straight to the list's listener, and the confirmation dialog's 确定 is tapped.
 * reportList lays the window out again on each call, so the count and the first child are read
 * from a measured list.
 */
package com.norberel.manager.module.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.Screen;
import com.norberel.manager.module.customer.activity.EvaluationReportFragmentContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** A customer's nutrition reports: listed from the hub, deleted after a confirmation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NutritionReportTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    static ListView reportList(Activity reports) {
        Screen.laidOut(reports.getWindow().getDecorView());
        return reports.findViewById(R.id.base_refresh_view);
    }

    @Test
    public void longPressAndConfirmDeletesAReport() {
        Activity hub = CustomerHubTest.openHub("陈阿姨");
        Activity reports = CustomerHubTest.openEntry(hub, R.string.title_activity_nutrition);
        assertEquals(EvaluationReportFragmentContainerActivity.class, reports.getClass());
        AppDriver.waitFor(() -> reportList(reports).getCount() == 2);

        ListView list = reportList(reports);
        // Calls the long-click listener directly with position 0 and id 0, which needs child 0 to
        // exist after layout.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screen.tap(Screen.root(confirm), "确定");
        AppDriver.waitFor(() -> reportList(reports).getCount() == 1);
    }
}
