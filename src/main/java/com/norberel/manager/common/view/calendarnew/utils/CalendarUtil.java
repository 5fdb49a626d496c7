package com.norberel.manager.common.view.calendarnew.utils;

import com.norberel.manager.common.view.calendarnew.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date helpers of the calendar. Dates travel as int arrays {year, month, day} or as
 * "year.month.day" strings without zero padding, months counted from 1.
 */
public class CalendarUtil {

    /**
     * Weeks start on Sunday and every page shows six of them.
     */
    public static final int DAYS_OF_PAGE = 42;

    /**
     * Today as {year, month, day}.
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Today as "year.month.day", e.g. "2024.3.5".
     */
    public static String getCurrentDateStr() {
        int[] date = getCurrentDate();
        return date[0] + "." + date[1] + "." + date[2];
    }

    /**
     * Splits "2024.3" or "2024.3.5" into its numbers.
     */
    public static int[] strToArray(String date) {
        String[] parts = date.trim().split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * The key of a day in the marker map, e.g. "2024.3.5".
     */
    public static String toKey(int[] date) {
        return date[0] + "." + date[1] + "." + date[2];
    }

    /**
     * Orders days: 2024.3.5 gives 20240305, so later days give larger numbers.
     */
    public static int toOrder(int[] date) {
        return date[0] * 10000 + date[1] * 100 + date[2];
    }

    /**
     * Counts months from year 0, so that consecutive months differ by one.
     */
    public static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    /**
     * The 42 days of the page of the given month: the end of the month before up to the first
     * Sunday, the month itself, then the start of the month after. For March 2024, which starts
     * on a Friday, the page runs from February 25 to April 6.
     */
    public static List<DateBean> getMonthDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Calendar.SUNDAY is 1, so a month starting on Friday (6) is preceded by five days.
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -leading);
        List<DateBean> days = new ArrayList<>(DAYS_OF_PAGE);
        for (int i = 0; i < DAYS_OF_PAGE; i++) {
            int[] solar = new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)};
            int order = monthIndex(solar[0], solar[1]) - monthIndex(year, month);
            int type = order < 0 ? DateBean.TYPE_LAST_MONTH
                    : order == 0 ? DateBean.TYPE_CURRENT_MONTH : DateBean.TYPE_NEXT_MONTH;
            days.add(new DateBean(solar, type));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
