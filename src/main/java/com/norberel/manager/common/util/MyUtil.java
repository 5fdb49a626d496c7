/*
 * Writes every message at error level under one fixed tag, optionally prefixed by a caller tag or
 * built with String.format.
 */
package com.norberel.manager.common.util;

import android.util.Log;

public class MyUtil {
    private final static String TAG = "utangManager";

    public static void showLog(Object msg) {
        showLog(TAG, msg);
    }

    public static void showLog(String tag, Object msg) {
        Log.e(TAG, tag + "-" + msg);
    }

    public static void showLog(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
