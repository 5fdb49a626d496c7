/*
 * Checks the service-pack statistics screen, opened from the workbench's 糖无忧 entry. openDashboard
 * logs in, switches to the workbench tab and opens the screen. It then waits until both the pack
 * total and the task total are nonzero, so the tests read loaded numbers. cell picks a number view
 * by its block and cell ids. Tests read the numbers of three blocks, the filtered pack list behind
 * one status cell, and the task list behind one uncompleted task type, which opens a pack's detail
 * at the group that holds that task.
 */
package com.norberel.manager.module.servicepack;

import static com.norberel.manager.ListScreens.count;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.component.workbench.WorkBenchTextView;
import com.norberel.manager.module.servicepack.activity.ServicePackDetailActivity;
import com.norberel.manager.module.servicepack.activity.ServicePackStatisticActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;

/**
 * Service-pack statistics, from the workbench's 糖无忧 entry: counts computed from the
 * stored packs and their nodes, the filtered pack list and the task list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServicePackStatisticTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    private static Activity openDashboard() {
        Activity main = AppDriver.loginToMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_workbench);
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_service_pack_tv_twy) != null
                && main.findViewById(R.id.workbench_service_pack_tv_twy).isShown());
        AppDriver.click(main, R.id.workbench_service_pack_tv_twy);
        Activity dashboard = AppDriver.next(main);
        assertEquals(ServicePackStatisticActivity.class, dashboard.getClass());
        // Zero is what the cells hold before the counts load, so a nonzero value in both totals
        // means the data has arrived.
        AppDriver.waitFor(() -> !"0".equals(cell(dashboard, R.id.sp_task_summary_content, R.id.workbench_summary_list_item_tv_summary).getNumber())
                && !"0".equals(cell(dashboard, R.id.sp_summary_browse_content, R.id.workbench_summary_list_item_tv_summary).getNumber()));
        return dashboard;
    }

    private static WorkBenchTextView cell(Activity dashboard, int block, int cell) {
        // Several blocks reuse the same cell ids, so the block id comes first.
        return dashboard.findViewById(block).findViewById(cell);
    }

    @Test
    public void dashboardCountsPacksByStateAndTheirTasks() {
        Activity dashboard = openDashboard();
        // Four packs are stored in all.
        assertEquals("4", cell(dashboard, R.id.sp_summary_browse_content, R.id.workbench_summary_list_item_tv_summary).getNumber());
        assertEquals("0", cell(dashboard, R.id.sp_status_content, R.id.workbench_summary_list_item_tv_summary).getNumber());
        // This cell holds the three running packs, the ones the filter test lists when it is
        // tapped.
        assertEquals("3", cell(dashboard, R.id.sp_status_content, R.id.workbench_summary_list_item_tv_month).getNumber());
        assertEquals("0", cell(dashboard, R.id.sp_status_content, R.id.workbench_summary_list_item_tv_week).getNumber());
        assertEquals("1", cell(dashboard, R.id.sp_status_content, R.id.workbench_summary_list_item_tv_day).getNumber());
        // 14 nodes in each of the 3 running packs; 4 + 5 of them done.
        assertEquals("42", cell(dashboard, R.id.sp_task_summary_content, R.id.workbench_summary_list_item_tv_summary).getNumber());
        // 42 less the 9 done nodes is 33.
        assertEquals("33", cell(dashboard, R.id.sp_task_summary_content, R.id.workbench_summary_list_item_tv_month).getNumber());
        // 4 + 5 done nodes give 9.
        assertEquals("9", cell(dashboard, R.id.sp_task_summary_content, R.id.workbench_summary_list_item_tv_week).getNumber());
        // Joins every text in the uncompleted grid, so a failure message shows what was there.
        String grid = String.join(" | ", ListScreens.texts(dashboard.findViewById(R.id.uncompleted_container)));
        assertTrue(grid, grid.contains("营养回访"));
    }

    @Test
    public void inProgressPacksFilteredByTheirEndDateRange() {
        Activity dashboard = openDashboard();
        // Tapping the cell opens the list of the packs it counts.
        cell(dashboard, R.id.sp_status_content, R.id.workbench_summary_list_item_tv_month).performClick();
        Activity packs = AppDriver.next(dashboard);
        AppDriver.waitFor(() -> count(packs) == 3);
        String shown = String.join("\n", rows(packs));
        assertTrue(shown, shown.contains("陈阿姨") && shown.contains("王女士") && shown.contains("周先生"));

        AppDriver.click(packs, R.id.service_pack_filter_tv_enddate);
        Activity dateFilter = AppDriver.next(packs);
        LocalDate today = LocalDate.now();
        // Only 陈阿姨's pack ends between today plus 300 and today plus 340 days.
        ListScreens.pickRange(dateFilter, today.plusDays(300), today.plusDays(340));
        // Waits for the list to change from the unfiltered three before counting.
        AppDriver.waitFor(() -> count(packs) != 3);
        assertEquals(1, count(packs));
        assertTrue(rows(packs).get(0).contains("陈阿姨"));
    }

    @Test
    public void uncompletedTaskTypeListsItsTasksAndOpensThePackAtTheTasksGroup() {
        Activity dashboard = openDashboard();
        View visits = ListScreens.viewWithText(dashboard.findViewById(R.id.uncompleted_container), "营养回访");
        // The found view is the label; the click is taken by the WorkBenchTextView that holds it.
        while (!(visits instanceof WorkBenchTextView)) {
            visits = (View) visits.getParent();
        }
        visits.performClick();
        Activity tasks = AppDriver.next(dashboard);
        // Three pending 营养回访 tasks, one per running pack.
        AppDriver.waitFor(() -> count(tasks) == 3);
        assertTrue(String.join("", rows(tasks)).contains("营养回访"));

        ListScreens.clickRow(list(tasks), "王女士");
        Activity detail = AppDriver.next(tasks);
        assertEquals(ServicePackDetailActivity.class, detail.getClass());
        AppDriver.waitFor(() -> ListScreens.screenText(detail).contains("王女士"));
        TabLayout groups = detail.findViewById(R.id.servicepack_detail_tabs);
        // The detail selects group 2, the group that holds 营养回访, as the nutrition visit test also
        // opens it.
        AppDriver.waitFor(() -> groups.getSelectedTabPosition() == 2);
    }
}
