/*
 * Drives DateFilterActivity from the home list and from a customer's consumption screen. pick taps
 * a date field and answers the picker it opens, and openFilter opens the filter from the home
 * screen and checks its class. The tests check that a saved range filters the home list and labels
 * the filter, that a start after the end is refused, and that a reopened filter starts on the
 * range its caller holds. Dates are taken relative to LocalDate.now(), so they line up with
 * customer entry dates that are themselves relative to today.
 */
package com.norberel.manager.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.customer.CustomerHubTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The date-range filter, from the Home tab's entry-date filter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DateFilterTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * The month is passed as getMonthValue(), 1 to 12, with no shift.
     */
    static void pick(Activity filter, int fieldId, LocalDate date) {
        AppDriver.click(filter, fieldId);
        Screen.pickDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    static Activity openFilter(Activity main) {
        AppDriver.click(main, R.id.home_filter_tv_time_filter);
        Activity filter = AppDriver.next(main);
        assertEquals(DateFilterActivity.class, filter.getClass());
        return filter;
    }

    @Test
    public void savedRangeNarrowsTheHomeList() {
        Activity main = AppDriver.loginToMain();
        AppDriver.waitFor(() -> Screen.texts(main).contains("陈阿姨"));
        Activity filter = openFilter(main);
        LocalDate start = LocalDate.now().minusDays(5);
        LocalDate end = LocalDate.now();
        pick(filter, R.id.date_filter_tv_starttime, start);
        pick(filter, R.id.date_filter_tv_endtime, end);
        AppDriver.click(filter, R.id.btn_right);
        // Saving a valid range finishes the filter screen.
        assertTrue(filter.isFinishing());

        // Entered 3 and 1 days ago: 王女士 and 周先生; 陈阿姨 was entered 40 days ago.
        AppDriver.waitFor(() -> !Screen.texts(main).contains("陈阿姨"));
        assertTrue(Screen.texts(main).contains("王女士"));
        assertTrue(Screen.texts(main).contains("周先生"));
        // The label joins the two dates, each in the ISO form of LocalDate.toString(), around the
        // separator the screen uses.
        assertEquals(start + "至" + end, ((TextView) main.findViewById(R.id.home_filter_tv_time_filter)).getText().toString());
    }

    @Test
    public void startAfterEndIsRefused() {
        Activity filter = openFilter(AppDriver.loginToMain());
        // The end is picked first, so picking today as the start lands after it and must be
        // refused.
        pick(filter, R.id.date_filter_tv_endtime, LocalDate.now().minusDays(5));
        pick(filter, R.id.date_filter_tv_starttime, LocalDate.now());
        assertEquals("开始时间需小于结束时间，请重新选择开始时间", ShadowToast.getTextOfLatestToast());
        // The refused start is not kept, so the field stays empty and the screen stays open.
        assertEquals("", ((TextView) filter.findViewById(R.id.date_filter_tv_starttime)).getText().toString());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void reopenedFilterStartsOnTheRangeItsCallerHolds() {
        Activity hub = CustomerHubTest.openHub("刘大爷");
        Activity orders = CustomerHubTest.openEntry(hub, R.string.text_customer_consumption);
        // Waits until the consumption screen has built its date filter label, since it is not
        // there at first.
        AppDriver.waitFor(() -> orders.findViewById(R.id.common_date_filter_tv) != null);
        AppDriver.click(orders, R.id.common_date_filter_tv);
        Activity filter = AppDriver.next(orders);
        LocalDate start = LocalDate.now().minusDays(30);
        LocalDate end = LocalDate.now();
        pick(filter, R.id.date_filter_tv_starttime, start);
        pick(filter, R.id.date_filter_tv_endtime, end);
        AppDriver.click(filter, R.id.btn_right);

        // Opens the filter a second time from the same caller; its fields must show the saved
        // dates in ISO form.
        AppDriver.click(orders, R.id.common_date_filter_tv);
        Activity again = AppDriver.next(orders);
        assertEquals(start.toString(), ((TextView) again.findViewById(R.id.date_filter_tv_starttime)).getText().toString());
        assertEquals(end.toString(), ((TextView) again.findViewById(R.id.date_filter_tv_endtime)).getText().toString());
    }
}
