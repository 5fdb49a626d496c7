/*
 * openFromWorkbench logs in, switches the bottom navigation to the workbench, waits for the
 * consumption section and taps one of its cells, returning the screen that opens. filterDates then
 * picks a range on the separate date-filter screen. Both helpers are reused by other statistics
 * tests. The tests check that a five-day range keeps only the order signed in it, with its totals.
 * They also check that a seeded set of 60 orders pages in under one heading per day, and that an
 * order row opens a detail showing its products and its outbound.
 */
package com.norberel.manager.module.consumption;

import static com.norberel.manager.ListScreens.clickRow;
import static com.norberel.manager.ListScreens.count;
import static com.norberel.manager.ListScreens.list;
import static com.norberel.manager.ListScreens.pickRange;
import static com.norberel.manager.ListScreens.rows;
import static com.norberel.manager.ListScreens.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberel.manager.AppDriver;
import com.norberel.manager.ListScreens;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.consumption.activity.OrderProductStatisticsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

/** Order statistics: reached from the workbench's consumption section. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderStatisticsTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Logs in, opens the workbench tab and taps the cell of its consumption section. */
    static Activity openFromWorkbench(int cellId) {
        Activity main = AppDriver.loginToMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_workbench);
        // The workbench section is only present once the tab's content is built, so the lookup
        // waits for it.
        AppDriver.waitFor(() -> main.findViewById(R.id.workbench_consumption_statistics) != null);
        View section = main.findViewById(R.id.workbench_consumption_statistics);
        View cell = section.findViewById(cellId);
        (cell != null ? cell : main.findViewById(cellId)).performClick();
        return AppDriver.next(main);
    }

    /** On the statistics screen: taps the date filter and picks the range. */
    static void filterDates(Activity stats, LocalDate start, LocalDate end) {
        AppDriver.click(stats, R.id.consumption_statistics_view_date);
        Activity dateFilter = AppDriver.next(stats);
        pickRange(dateFilter, start, end);
    }

    @Test
    public void dateRangeShowsOnlyTheOrdersSignedInIt() {
        Activity stats = openFromWorkbench(R.id.workbench_summary_list_item_tv_summary);
        assertEquals(OrderProductStatisticsActivity.class, stats.getClass());
        LocalDate today = LocalDate.now();
        filterDates(stats, today.minusDays(5), today);
        AppDriver.waitFor(() -> screenText(stats).contains("总金额260.00元"));

        // LocalDate prints as year-month-day, so the label reads start 至 end in that form.
        assertTrue(screenText(stats).contains(today.minusDays(5) + "至" + today));
        // The figures agree with one another: 260.00 in all, of which 100.00 was paid back, leaves
        // 160.00 unpaid.
        assertTrue(screenText(stats).contains("合计：总金额260.00元，已回款100.00元，未回款160.00元"));
        String shown = String.join("\n", rows(stats));
        assertTrue(shown, shown.contains("试纸100片"));
        assertFalse(shown, shown.contains("血糖仪套装"));
    }

    /**
     * 60 orders signed over two days (before this month, which the list shows first) fill more than
     * one page (50): scrolling to the end appends the rest, and the day split across the pages keeps
     * a single heading.
     */
    @Test
    public void scrollingToTheEndAppendsTheNextPageUnderOneHeadingPerDay() throws Exception {
        // Stops the running driver so that the start below reads the seed named by the stub.seed
        // property.
        driver.stop();
        LocalDate today = LocalDate.now();
        // Reads the shared seed and replaces only its order array, so every other record stays as
        // the other tests see it.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray orders = new JsonArray();
        for (int i = 1; i <= 60; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("htId", 100 + i);
            order.addProperty("htNumber", "P" + i);
            order.addProperty("htTitle", "订单" + i);
            // Orders 1 to 30 fall 40 days back and orders 31 to 60 fall 41 days back: two days of
            // 30 orders each.
            order.addProperty("htDate", today.minusDays(i <= 30 ? 40 : 41).toString());
            order.addProperty("customerTitle", "陈阿姨");
            // Each order is worth 10, so all 60 together total 600.00, the figure checked after
            // the first page.
            order.addProperty("htSummoney", 10);
            order.addProperty("backedPay", 10);
            order.addProperty("unbackedPay", 0);
            orders.add(order);
        }
        seed.add("order", orders);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.seed", file.toString());
        try {
            driver.start();
            Activity stats = openFromWorkbench(R.id.workbench_summary_list_item_tv_summary);
            filterDates(stats, today.minusDays(41), today.minusDays(40));
            // 52 rows are the 50 orders of the first page plus one heading for each of the two
            // days it touches.
            AppDriver.waitFor(() -> count(stats) == 52);
            // The total already covers all 60 orders while only 50 are shown, so it does not come
            // from the loaded rows.
            assertTrue(screenText(stats).contains("总金额600.00元"));

            ListScreens.scrollToEnd(list(stats));
            AppDriver.waitFor(() -> count(stats) > 52);
            List<String> rows = rows(stats);
            // 62 rows are the 60 orders plus two headings; a repeated heading for the split day
            // would make 63.
            assertEquals(62, rows.size());
            // The day split across the pages must head the list once.
            assertEquals(1, Collections.frequency(rows, today.minusDays(41).toString()));
        } finally {
            // Runs even when an assertion fails, so the property and the temp file do not leak
            // into later tests.
            System.clearProperty("stub.seed");
            Files.delete(file);
        }
    }

    @Test
    public void orderRowOpensItsDetailWithProductsAndOutbound() {
        Activity stats = openFromWorkbench(R.id.workbench_summary_list_item_tv_summary);
        LocalDate today = LocalDate.now();
        filterDates(stats, today.minusDays(30), today);
        AppDriver.waitFor(() -> String.join("", rows(stats)).contains("血糖仪套装"));

        clickRow(list(stats), "血糖仪套装");
        Activity detail = AppDriver.next(stats);
        assertEquals(CommonFragmentContainerActivity.class, detail.getClass());
        AppDriver.waitFor(() -> count(detail) > 0);
        List<String> rows = rows(detail);
        String shown = String.join("\n", rows);
        // The customer's name is checked in the whole screen text, since it need not be inside a
        // list row.
        assertTrue(shown, screenText(detail).contains("陈阿姨"));
        assertTrue(shown, shown.contains("HT0001"));
        assertTrue(shown, shown.contains("产品明细"));
        assertTrue(shown, shown.contains("出库明细"));
        assertTrue(shown, shown.contains("血糖仪"));
    }
}
