/*
 * Helper methods for customer fields: an age worked out from a yyyy-MM-dd birth date and the
 * current date, a lunar-to-solar date conversion through LunarUtil, and a formatter that drops a
 * zero fraction. Each one catches its own exceptions and returns 0, null or the input instead of
 * throwing.
 */
package com.norberel.manager.module.customer.util;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class CustomerUtil {

    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 获取用户的年龄。
     */
    public static int getAgeByBirth(String birthday) {
        if (CheckUtil.isEmpty(birthday)) {
            return 0;
        }
        int age = 0;
        try {
            int year = TimeUtil.getInstance().getCurrentYear();
            Date date = TimeUtil.getInstance().strToDate(birthday, YYYY_MM_DD);
            Calendar birthday_c = Calendar.getInstance();
            birthday_c.setTime(date);
            int bridth_year = birthday_c.get(Calendar.YEAR);
            // A birth year later than the current year gives an age of 0.
            if (bridth_year > year) {
                return 0;
            } else {
                int nowMonth = TimeUtil.getInstance().getCurrentMonth();
                int nowday = TimeUtil.getInstance().getCurrentDay();
                age = year - bridth_year;
                try {
                    // Calendar.MONTH counts from 0, so 1 is added before comparing. For example,
                    // born 1990-08-15 and today 2024-08-10: 34, but the months match and 10 < 15,
                    // so the age becomes 33.
                    if (nowMonth < birthday_c.get(Calendar.MONTH) + 1) {
                        age = age - 1;
                    } else if (nowMonth == birthday_c.get(Calendar.MONTH) + 1 && nowday < birthday_c.get(Calendar.DATE)) {
                        age = age - 1;
                    }
                } catch (Exception e) {
                    return age;
                }
                return age;
            }
        } catch (Exception e) {
            // A birth date that fails to parse ends up here and returns the initial 0.
            return age;
        }
    }

    public static String getSolarDateByLunar(String lunar) {
        // 阳历
        String solar = null;
        try {
            solar = LunarUtil.lunarToSolar(lunar, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return solar;
    }

    public static String formatFloatNum(String str) {
        float floatNum = StringUtil.StrTrimFloat(str);
        double num = toDouble(str, floatNum);
        // " 12 " and "12.0" parse to whole numbers and come back as "12". "12.5" is returned
        // unchanged. If parsing fails, the StrTrimFloat value decides instead.
        if (num % 1d == 0) {
            return String.valueOf((int) num);
        }
        return str;
    }

    private static double toDouble(String str, float fallback) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
