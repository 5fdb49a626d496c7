package com.fenrobex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: the current time in a pattern, pattern changes, adding to a date, comparing two
 * dates. Where a method takes a pattern for reading a date and gets null, the text's length picks
 * it: 19 characters "yyyy-MM-dd HH:mm:ss", 16 "yyyy-MM-dd HH:mm", anything else "yyyy-MM-dd".
 */
public class TimeUtil {

    public static final ThreadLocal<SimpleDateFormat> SDF_16 =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));

    public static final ThreadLocal<SimpleDateFormat> SDF_19 =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));

    private static final String PATTERN_YMD = "yyyy-MM-dd";

    private static volatile TimeUtil instance = null;

    private TimeUtil() {
    }

    public static TimeUtil getInstance() {
        if (instance == null) {
            synchronized (TimeUtil.class) {
                if (instance == null) {
                    instance = new TimeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The current time in pattern, e.g. "2024-05-17" for "yyyy-MM-dd".
     */
    public String getStandardDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public String getStandardDate19() {
        return SDF_19.get().format(new Date());
    }

    /**
     * True when first is later than second, both read with pattern (null: picked by length).
     * Equal times, and texts that cannot be read, give false.
     */
    public boolean judgeDateTime(String first, String second, String pattern) {
        Date firstDate = strToDate(first, pattern);
        Date secondDate = strToDate(second, pattern);
        return firstDate != null && secondDate != null && firstDate.after(secondDate);
    }

    /**
     * date read with fromPattern (null: picked by length) and written with toPattern, e.g.
     * "2024-05-17" from "yyyy-MM-dd" to "yyyy/MM/dd" gives "2024/05/17". A text that cannot be
     * read is returned as it is.
     */
    public String changeDateFormat(String date, String fromPattern, String toPattern) {
        Date parsed = strToDate(date, fromPattern);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
    }

    /**
     * date plus amount of calendarField (a Calendar field such as Calendar.DATE), in the pattern
     * it was read with (null: picked by length). A text that cannot be read is returned as it is.
     */
    public String dateAdd(int amount, String date, String pattern, int calendarField) {
        String usedPattern = pattern != null || date == null ? pattern : patternFor(date);
        Date parsed = strToDate(date, usedPattern);
        if (parsed == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        calendar.add(calendarField, amount);
        return new SimpleDateFormat(usedPattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * time plus minutes, e.g. 30 minutes on "07:00:00" with "HH:mm:ss" gives "07:30:00".
     */
    public String minuteAdd(int minutes, String time, String pattern) {
        return dateAdd(minutes, time, pattern, Calendar.MINUTE);
    }

    /**
     * The "yyyy-MM-dd" day of a date or date-time text, e.g. "2024-05-17 08:30:00" gives
     * "2024-05-17".
     */
    public String formatDate2(String date) {
        return changeDateFormat(date, PATTERN_YMD, PATTERN_YMD);
    }

    /**
     * date written with pattern; null pattern writes "yyyy-MM-dd HH:mm:ss".
     */
    public String getFormateTime(Date date, String pattern) {
        if (pattern == null) {
            return SDF_19.get().format(date);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The time millis (since the epoch) written with pattern.
     */
    public String getFormatedDateTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * date read with pattern (null: picked by length); null when it cannot be read.
     */
    public Date strToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern != null ? pattern : patternFor(date), Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1 to 12.
     */
    public int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The current day of the month.
     */
    public int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The current hour, 0 to 23.
     */
    public int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    private static String patternFor(String date) {
        switch (date.length()) {
            case 19:
                return SDF_19.get().toPattern();
            case 16:
                return SDF_16.get().toPattern();
            default:
                return PATTERN_YMD;
        }
    }
}
