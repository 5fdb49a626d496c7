/*
 * Each method passes the id to the context or its Resources and returns the resolved value, with
 * nothing cached.
 */
package com.fenrobex.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Short reads of resources by id.
 */
public class ResLoader {

    /**
     * ContextCompat resolves the colour against the context's theme on platforms that support
     * themed colours.
     */
    public static int Color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String String(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static String String(Context context, int stringRes, Object... formatArgs) {
        return context.getString(stringRes, formatArgs);
    }

    public static String[] StringArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }

    /**
     * Pixels as a float; DimensionPixelOffset cuts it to an int, while DimensionPixelSize rounds
     * it and keeps a non-zero size at least one pixel.
     */
    public static float Dimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static int DimensionPixelOffset(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static int DimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
