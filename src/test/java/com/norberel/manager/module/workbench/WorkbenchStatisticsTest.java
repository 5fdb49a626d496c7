package com.norberel.manager.module.workbench;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The workbench tab's statistics cells and the lists they open: counts by department and person,
 * drilled down a level by tapping a department. Seeded: 张三 (华东区) looks after four customers,
 * 李四 (上海门店, below 华东区) one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WorkbenchStatisticsTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** The rows of the visible list as "name count". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add((Steps.text(row, R.id.workbench_list_item_tv_left) + " " + Steps.text(row, R.id.workbench_list_item_tv_right)).trim());
        }
        return rows;
    }

    @Test
    public void customerCountsByDepartmentDrillDownToItsStaff() {
        Activity main = Steps.loginToMain();
        AppDriver.click(main, R.id.navigation_workbench);
        // The cells take their taps once the summary has come back.
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_viewstub_client_statistics) != null
                && main.findViewById(R.id.workbench_viewstub_client_statistics).isShown()
                && main.findViewById(R.id.workbench_viewstub_client_statistics).findViewById(R.id.workbench_summary_list_item_tv_summary).hasOnClickListeners());
        main.findViewById(R.id.workbench_viewstub_client_statistics).findViewById(R.id.workbench_summary_list_item_tv_summary).performClick();
        Activity stats = AppDriver.next(main);
        ListView list = Steps.shownList(stats);
        AppDriver.waitFor(() -> list.getChildCount() == 4);
        assertEquals(List.of("上海门店 1", "杭州门店 0", "直管人员", "张三 4"), rows(list));

        list.performItemClick(list.getChildAt(0), 0, 0);
        AppDriver.waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("直管人员", "李四 1"), rows(list));
    }
}
