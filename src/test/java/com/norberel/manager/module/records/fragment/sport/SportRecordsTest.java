/*
 * Drives a customer's sport record screens under Robolectric. sportList walks from the hub's
 * health-record grid into the list and waits for 散步, which the tests expect one day back at 18:30,
 * lasting 40 minutes. New records start from newRecord's empty form, and the sport comes from the
 * tab screen or its search. Durations are typed as minutes and show in the list with 分钟. Later
 * list content is awaited with waitForText or a settle loop because the main looper is paused.
 */
package com.norberel.manager.module.records.fragment.sport;

import static com.norberel.manager.module.records.Records2Steps.daysAgo;
import static com.norberel.manager.module.records.Records2Steps.findText;
import static com.norberel.manager.module.records.Records2Steps.tap;
import static com.norberel.manager.module.records.Records2Steps.tapText;
import static com.norberel.manager.module.records.Records2Steps.texts;
import static com.norberel.manager.module.records.Records2Steps.type;
import static com.norberel.manager.module.records.Records2Steps.waitForText;
import static com.norberel.manager.module.records.Records2Steps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norberel.manager.AppDriver;
import com.norberel.manager.R;
import com.norberel.manager.module.records.Records2Steps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Sport records of a customer: the list by day, adding one with a sport chosen from the
 * tabs or found by search, changing and deleting one, and what the form refuses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SportRecordsTest {

    /**
     * JUnit makes a new instance per test method, so each test has its own AppDriver rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /** The customer's sport record list, opened from the hub's health-record grid, once loaded. */
    private static Activity sportList() {
        Activity grid = Records2Steps.openHealthRecordsOfHub();
        Activity list = Records2Steps.openEntry(grid, R.string.text_customer_sport_record);
        waitForText(list, "散步");
        return list;
    }

    /** The empty form of a new sport record, opened with the list's add button. */
    private static Activity newRecord(Activity list) {
        // suspended_tv_tip is the list's add button; the form it opens is the one AppDriver.next
        // returns.
        tap(list.findViewById(R.id.suspended_tv_tip));
        return AppDriver.next(list);
    }

    private static String day(int daysAgo) {
        LocalDate date = LocalDate.now().minusDays(daysAgo);
        // Header text of a day: ISO date, a space, then the full Chinese weekday name.
        return date + " " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    @Test
    public void listShowsSportsUnderTheirDay() {
        Activity list = sportList();
        // The four texts from the header on are the header, the time, the sport and its duration
        // with the 分钟 suffix.
        assertEquals(java.util.List.of(day(1), "18:30", "散步", "40分钟"),
                texts(list).subList(texts(list).indexOf(day(1)), texts(list).indexOf(day(1)) + 4));
    }

    @Test
    public void sportChosenFromTheTabsIsRecorded() {
        Activity list = sportList();
        Activity form = newRecord(list);
        assertEquals(View.GONE, form.findViewById(R.id.record_btn_delete).getVisibility());
        tap(form.findViewById(R.id.sportrecord_tv_sport_type));
        Activity tabs = AppDriver.next(form);
        // Choosing the 抗阻运动 tab, then 哑铃 in it, closes the tab screen and writes the sport's name
        // into the form.
        tapText(tabs, "抗阻运动");
        tapText(tabs, "哑铃");
        assertTrue(tabs.isFinishing());
        assertEquals("哑铃", ((TextView) form.findViewById(R.id.sportrecord_tv_sport_type)).getText().toString());
        // The 30 typed here shows in the list as 30分钟.
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "30");
        tap(form.findViewById(R.id.record_btn_save));
        // Saving and deleting both show the 操作成功 toast.
        waitForToast("操作成功");
        assertTrue(form.isFinishing());
        waitForText(list, "哑铃");
        assertTrue(texts(list).contains(day(0)));
        assertTrue(texts(list).contains("30分钟"));
    }

    @Test
    public void changedSportKeepsItsPlaceWithTheNewDuration() {
        Activity list = sportList();
        tapText(list, "散步");
        Activity form = AppDriver.next(list);
        // An opened record shows its duration in minutes, here 40.
        assertEquals("40", ((TextView) form.findViewById(R.id.sportrecord_et_timelength)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.record_btn_delete).getVisibility());
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "60");
        tap(form.findViewById(R.id.record_btn_save));
        waitForText(list, "60分钟");
        assertFalse(texts(list).contains("40分钟"));
        // Just one 散步 after the change shows the save updated the record in place and did not add
        // a second one.
        assertEquals(1, texts(list).stream().filter("散步"::equals).count());
    }

    @Test
    public void deletedSportLeavesTheList() {
        Activity list = sportList();
        tapText(list, "散步");
        Activity form = AppDriver.next(list);
        // No confirmation dialog is tapped here; the toast and the wait for 散步 to leave follow the
        // delete tap directly.
        tap(form.findViewById(R.id.record_btn_delete));
        waitForToast("操作成功");
        AppDriver.waitFor(() -> {
            Records2Steps.settle();
            return findText(list, "散步") == null;
        });
    }

    @Test
    public void searchedSportFillsTheForm() {
        Activity list = sportList();
        Activity form = newRecord(list);
        tap(form.findViewById(R.id.sportrecord_tv_sport_type));
        Activity tabs = AppDriver.next(form);
        // The tips view on the tab screen opens a search screen, and search_index_tv_action runs
        // the query and opens the results.
        tap(tabs.findViewById(R.id.design_tablayout_tv_tips));
        Activity search = AppDriver.next(tabs);
        type(search.getWindow().getDecorView(), R.id.search_index_et_content, "游");
        tap(search.findViewById(R.id.search_index_tv_action));
        Activity results = AppDriver.next(search);
        tapText(results, "游泳");
        assertTrue(results.isFinishing());
        // Picking a result closes both the results screen and the tab screen.
        assertTrue(tabs.isFinishing());
        assertEquals("游泳", ((TextView) form.findViewById(R.id.sportrecord_tv_sport_type)).getText().toString());
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "45");
        tap(form.findViewById(R.id.record_btn_save));
        waitForText(list, "游泳");
    }

    @Test
    public void formRefusesAMissingSportOrAnOddDuration() {
        Activity list = sportList();
        Activity form = newRecord(list);
        // With a valid duration but no sport, the save is refused on the sport.
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "30");
        tap(form.findViewById(R.id.record_btn_save));
        assertEquals("请选择运动类型", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.sportrecord_tv_sport_type));
        Activity tabs = AppDriver.next(form);
        // 快走 is tapped without changing tab, so the test expects it on the tab shown first.
        tapText(tabs, "快走");
        // An empty duration gets one message; 1441, one more than the 24 × 60 = 1440 minutes of a
        // day, gets another, and the form stays open.
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "");
        tap(form.findViewById(R.id.record_btn_save));
        assertEquals("请填写合适的运动时长", ShadowToast.getTextOfLatestToast());
        type(form.getWindow().getDecorView(), R.id.sportrecord_et_timelength, "1441");
        tap(form.findViewById(R.id.record_btn_save));
        assertEquals("请输入合适的数值", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
