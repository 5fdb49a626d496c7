/*
 * Opens three statistics screens, each from a different workbench cell through
 * OrderStatisticsTest.openFromWorkbench, and checks each by its title and its rows. The product
 * statistics have no date limit. The out-stock statistics are narrowed by a product chosen on a
 * picker screen. The payback statistics are narrowed by a client search. The lists fill after
 * loading, so each test waits for a known row before it asserts.
 */
package com.norberel.manager.module.consumption;

import static com.norberel.manager.ListScreens.clickListItem;
import static com.norberel.manager.ListScreens.listItemCount;
import static com.norberel.manager.ListScreens.rows;
import static com.norberel.manager.ListScreens.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Product, out-stock and payback statistics, each opened from the workbench. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConsumptionListsTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Joins the visible rows with newlines, so one string serves both the contains checks and the
     * failure message that lists every row.
     */
    private static String shown(Activity stats) {
        return String.join("\n", rows(stats));
    }

    @Test
    public void productLabelOpensProductStatisticsWithoutDateLimit() {
        // The cell with this id leads to the product statistics screen, as the title check below
        // confirms.
        Activity stats = OrderStatisticsTest.openFromWorkbench(R.id.workbench_consumption_statistics_tv_outstock);
        AppDriver.waitFor(() -> shown(stats).contains("血糖试纸"));

        assertTrue(screenText(stats).contains(stats.getString(R.string.title_activity_product_statistics)));
        // Here the product filter is hidden and the date text is empty, so no product or date
        // range limits the list and both products appear.
        assertFalse(stats.findViewById(R.id.consumption_statistics_tv_product).isShown());
        assertEquals("", ((android.widget.TextView) stats.findViewById(R.id.consumption_statistics_tv_date)).getText().toString());
        assertTrue(shown(stats), shown(stats).contains("血糖仪"));
    }

    @Test
    public void outStockFilteredByAPickedProduct() {
        Activity stats = OrderStatisticsTest.openFromWorkbench(R.id.workbench_summary_list_item_tv_week);
        AppDriver.waitFor(() -> shown(stats).contains("血糖试纸"));
        assertTrue(screenText(stats).contains(stats.getString(R.string.title_activity_outstock_statistics)));
        assertTrue(shown(stats), shown(stats).contains("血糖仪"));

        AppDriver.click(stats, R.id.consumption_statistics_view_product);
        Activity picker = AppDriver.next(stats);
        // The picker's list loads after it opens; more than one item means the products have
        // arrived and 血糖试纸 can be tapped.
        AppDriver.waitFor(() -> listItemCount(picker) > 1);
        clickListItem(picker, "血糖试纸");
        AppDriver.click(picker, R.id.btn_right);
        // 血糖仪 vanishing from the rows is the sign that the statistics reloaded with the picked
        // product as a filter.
        AppDriver.waitFor(() -> !shown(stats).contains("血糖仪"));

        assertEquals("血糖试纸", ((android.widget.TextView) stats.findViewById(R.id.consumption_statistics_tv_product)).getText().toString());
        assertTrue(shown(stats), shown(stats).contains("血糖试纸"));
    }

    @Test
    public void paybackSearchByClientShowsItsPaybacksAndTotal() {
        Activity stats = OrderStatisticsTest.openFromWorkbench(R.id.workbench_summary_list_item_tv_month);
        AppDriver.waitFor(() -> shown(stats).contains("刘大爷"));
        assertTrue(screenText(stats).contains(stats.getString(R.string.title_activity_payback_statistics)));

        EditText search = stats.findViewById(R.id.consumption_statistics_et_search);
        search.setText("刘大爷");
        // Fires the search action the keyboard's search key would send, which starts the client
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits both for the other client to leave and for the total line, whose 100.00 covers
        // only 刘大爷's paybacks.
        AppDriver.waitFor(() -> !shown(stats).contains("陈阿姨") && screenText(stats).contains("合计：已回款100.00元"));
        assertTrue(shown(stats), shown(stats).contains("HT0002"));
    }
}
