/*
 * Checks DateGroupHandleUtil's string conversions on fixed inputs: a timestamp cut to hour and
 * minute, to the date, and to the minute, and a date turned into its week-day text, which is empty
 * for input it cannot parse.
 */
package com.fenrobex.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The time texts that the date-grouped record lists show. */
public class DateGroupHandleUtilTest {

    @Test
    public void recordTimesAreCutToDayAndMinute() {
        assertEquals("08:30", DateGroupHandleUtil.changeTimeFormat2HM("2024-05-17 08:30:00"));
        assertEquals("2024-05-17", DateGroupHandleUtil.changeTimeFormat2YMD("2024-05-17 08:30"));
        assertEquals("2024-05-17 08:30", DateGroupHandleUtil.formatDateTime("2024-05-17 08:30:59"));
    }

    @Test
    public void headerShowsTheWeekDayAndNothingForAnUnreadableDate() {
        assertEquals("星期五", DateGroupHandleUtil.formatTimeWeek("2024-05-17"));
        assertEquals("", DateGroupHandleUtil.formatTimeWeek("not a date"));
    }
}
