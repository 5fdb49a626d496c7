package com.fenrobex.common.utils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Values to trimmed text and numbers: null becomes "" or 0, and text that is not a number
 * becomes 0.
 */
public class StringUtil {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern PURE_NUMBER = Pattern.compile("^\\d+$");

    /**
     * The value's text, trimmed; "" for null.
     */
    public static String StrTrim(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    /**
     * The value as an int; a decimal such as "12.0" or 12.5 is cut to its whole part (12). 0 when
     * it is not a number.
     */
    public static int StrTrimInt(Object value) {
        String text = StrTrim(value);
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException notNumber) {
                return 0;
            }
        }
    }

    /**
     * The value as a float; 0 when it is not a number.
     */
    public static float StrTrimFloat(Object value) {
        try {
            return Float.parseFloat(StrTrim(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The value as a long; a decimal is cut to its whole part. 0 when it is not a number.
     */
    public static long StrTrimLong(Object value) {
        String text = StrTrim(value);
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException notNumber) {
                return 0L;
            }
        }
    }

    /**
     * True for null and for text of blanks only.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * True when the text is one or more digits and nothing else.
     */
    public static boolean pureNum(String text) {
        return text != null && PURE_NUMBER.matcher(text).matches();
    }

    /**
     * True for a mainland mobile number (11 digits, starting 13 to 19).
     */
    public static boolean checkPhoneNumber(String text) {
        return text != null && PHONE_NUMBER.matcher(text.trim()).matches();
    }

    /**
     * num written with a DecimalFormat pattern, e.g. 5 with "00" gives "05", 12.34 with "#.0"
     * gives "12.3".
     */
    public static String formatnum(double num, String pattern) {
        return new DecimalFormat(pattern).format(num);
    }
}
