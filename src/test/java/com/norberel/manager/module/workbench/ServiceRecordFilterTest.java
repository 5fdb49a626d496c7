/*
 * Robolectric tests drive the service-record statistics filter through its UI. openFilter logs in,
 * switches to the workbench tab and taps the statistics cell. fill then sets the customer types, a
 * 60-day date range, a visits condition and a count. Each test submits the filter and checks
 * either the result list or the validation toast. Before acting on a view, the helpers wait until
 * that view's state shows it is ready.
 */
package com.norberel.manager.module.workbench;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.Steps;
import com.norberel.manager.module.workbench.activity.ServiceRecordFilterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The workbench's service-record statistics: the filter (customer types, dates, a condition on
 * the number of visits) and the records it finds. Seeded: 陈阿姨 (糖尿病) was visited once five
 * days ago, 刘大爷 (高血压) once 35 days ago.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceRecordFilterTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** The filter screen, opened from the workbench tab's service-record statistics cell. */
    private static Activity openFilter() {
        Activity main = Steps.loginToMain();
        AppDriver.click(main, R.id.navigation_workbench);
        // The cells take their taps once the summary has come back.
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_manager_statistics) != null
                && main.findViewById(R.id.workbench_manager_statistics).isShown()
                && main.findViewById(R.id.workbench_manager_statistics).findViewById(R.id.workbench_summary_list_item_tv_summary).hasOnClickListeners());
        main.findViewById(R.id.workbench_manager_statistics).findViewById(R.id.workbench_summary_list_item_tv_summary).performClick();
        // The class check fails at once if the tapped cell opened some other screen, so later
        // steps never act on the wrong activity.
        Activity filter = AppDriver.next(main);
        assertEquals(ServiceRecordFilterActivity.class, filter.getClass());
        return filter;
    }

    /**
     * Every filter row keeps its tappable value in a child with this same id, so one helper
     * reaches the picker of any row passed in.
     */
    private static View value(Activity filter, int row) {
        return filter.findViewById(row).findViewById(R.id.customer_info_tv_gender_select);
    }

    /** Customer types 糖尿病 and 高血压, the last 60 days, and the visits condition row and count. */
    private static void fill(Activity filter, int conditionRow, int count) {
        value(filter, R.id.service_filter_custom_type).performClick();
        Activity types = AppDriver.next(filter);
        ListView typeRows = types.findViewById(R.id.base_refresh_view);
        // The type list loads after the screen opens, so the clicks wait for all three rows;
        // tapping rows 0 and 1 selects two types.
        AppDriver.waitFor(() -> typeRows.getChildCount() == 3);
        typeRows.performItemClick(typeRows.getChildAt(0), 0, 0);
        typeRows.performItemClick(typeRows.getChildAt(1), 1, 1);
        AppDriver.click(types, R.id.btn_right);
        // The joined label confirms that both selections were kept, in tap order, after the
        // right-hand button closed the picker.
        assertEquals("糖尿病,高血压", Steps.text(filter.findViewById(R.id.service_filter_custom_type), R.id.customer_info_tv_gender_select));

        value(filter, R.id.service_filter_start_time).performClick();
        // Sixty days back covers both seeded visits, the one five days ago and the one 35 days
        // ago.
        Steps.pickDate(LocalDate.now().minusDays(60));
        value(filter, R.id.service_filter_end_time).performClick();
        Steps.pickDate(LocalDate.now());
        value(filter, R.id.service_filter_judge_cause).performClick();
        Steps.pickInSheet(filter, conditionRow);
        value(filter, R.id.service_filter_count).performClick();
        Steps.pickInPopup(count);
    }

    @Test
    public void filterShowsTheMatchingRecordsWithTheirTotals() {
        Activity filter = openFilter();
        // Condition row 1 with count 1 keeps customers with exactly one visit, which matches both
        // seeded customers.
        fill(filter, 1, 1); // equal to 1 visit
        AppDriver.click(filter, R.id.btn_right);
        Activity result = AppDriver.next(filter);
        RecyclerView rows = result.findViewById(R.id.base_refresh_recycler_view);
        // Three children are one summary row plus two records, which gives the totals of 2
        // customers and 2 service records checked next.
        AppDriver.waitFor(() -> rows.getChildCount() == 3);
        assertEquals("合计：2个客户，2次服务记录", Steps.text(rows.getChildAt(0), R.id.service_record_statistics_summary_tv));
        assertEquals("客户姓名：陈阿姨", Steps.text(rows.getChildAt(1), R.id.service_record_statistics_list_tv_customername));
        assertEquals("电话回访", Steps.text(rows.getChildAt(1), R.id.service_record_statistics_list_tv_service_way));
        assertEquals("客户姓名：刘大爷", Steps.text(rows.getChildAt(2), R.id.service_record_statistics_list_tv_customername));
    }

    @Test
    public void customersVisitedNoMoreThanTheCountAreLeftOut() {
        Activity filter = openFilter();
        // Condition row 0 with count 1 needs more than one visit; each seeded customer has exactly
        // one, so the result screen shows its empty view.
        fill(filter, 0, 1); // more than 1 visit
        AppDriver.click(filter, R.id.btn_right);
        Activity result = AppDriver.next(filter);
        AppDriver.waitFor(() -> result.findViewById(R.id.base_refresh_empty).isShown());
        assertEquals(result.getString(R.string.text_common_no_data), Steps.text(result, R.id.base_refresh_empty));
    }

    @Test
    public void customerTypeIsRequired() {
        Activity filter = openFilter();
        AppDriver.click(filter, R.id.btn_right);
        assertEquals("客户类型不能为空", ShadowToast.getTextOfLatestToast());
        // Leaving the types empty must block the submit: besides the toast, no next screen may
        // open within the given wait.
        assertEquals(null, AppDriver.nextOrNull(filter, 300));
    }
}
