package com.fenrobex.common.util;

import com.fenrobex.common.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text for the rows of date-grouped record lists: the day and week of a header, the hour and
 * minute of a record. Record times are read as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
 * "yyyy-MM-dd", by length; a time that cannot be read is returned as it is.
 */
public class DateGroupHandleUtil {

    /**
     * "HH:mm" of a record time, e.g. "2024-05-17 08:30:00" gives "08:30".
     */
    public static String changeTimeFormat2HM(String time) {
        return TimeUtil.getInstance().changeDateFormat(time, null, "HH:mm");
    }

    /**
     * "yyyy-MM-dd" day of a record time, e.g. "2024-05-17 08:30:00" gives "2024-05-17".
     */
    public static String changeTimeFormat2YMD(String time) {
        return TimeUtil.getInstance().changeDateFormat(time, null, "yyyy-MM-dd");
    }

    /**
     * A date-time to the minute, e.g. "2024-05-17 08:30:00" gives "2024-05-17 08:30".
     */
    public static String formatDateTime(String time) {
        return TimeUtil.getInstance().changeDateFormat(time, null, "yyyy-MM-dd HH:mm");
    }

    /**
     * The Chinese week-day name of a date, e.g. "2024-05-17" gives "星期五"; "" when the date
     * cannot be read.
     */
    public static String formatTimeWeek(String date) {
        Date parsed = TimeUtil.getInstance().strToDate(date, null);
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(parsed);
    }
}
