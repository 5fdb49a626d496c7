/*
 * Turns a selected start/end date pair into display text and passes both to the one abstract
 * callback, the three-argument onDateSelected, which is the only method an implementer must
 * supply. onDateSelectedFilter is the entry point for tagged pages: it drops the call unless the
 * target tag matches the current one, then the two-argument onDateSelected formats the dates and
 * forwards everything.
 */
package com.fenrobex.base.interfaze;

import android.util.Log;

/**
 * @description: 当用户通过日期选择器选定一个日期后的回调
 */
public interface OnDateSelectedListener {
    public default String formatDate(String startDate, String endDate) {
        String format = null;
        // With both dates, for example "A" and "B", the result is "A至B". With only one date the
        // text names just that bound, and with neither the method returns null.
        if (startDate != null && endDate != null) {
            format = String.format("%s至%s", startDate, endDate);
        } else {
            if (startDate != null) {
                format = String.format("自%s起", startDate);
            }
            // The two checks are separate, but only one of them can match here, because the case
            // with both dates was handled above.
            if (endDate != null) {
                format = String.format("截止%s", endDate);
            }
        }
        Log.e("TAG", "formatDate: startDate=" + startDate +
                ", endDate=" + endDate + "; format=" + format);
        return format;
    }

    /**
     * 用户选定两个日期后的回调
     *
     * @param startDate
     * @param endDate
     */
    public default void onDateSelected(String startDate, String endDate) {
        String format = formatDate(startDate, endDate);
        onDateSelected(startDate, endDate, format);
    }

    /**
     * 用户选定两个日期后的回调; 同时包含格式化后的日期文本
     *
     * @param startDate
     * @param endDate
     * @param format
     */
    public void onDateSelected(String startDate, String endDate, String format);

    /**
     * onDateSelected过滤器
     *
     * @param startDate
     * @param endDate
     * @param fragmentTag
     * @param currentTag
     */
    public default void onDateSelectedFilter(String startDate, String endDate, String fragmentTag, String currentTag) {
        // A null fragmentTag disables filtering, so the callback always fires.
        if (fragmentTag != null) {
            if (!fragmentTag.equals(currentTag)) {
                Log.e("TAG", "onDateSelectedFilter: " +
                        "onDateSelectedFilter.[startDate, endDate, targetPage, currentPage] currentPage=" + currentTag);
                return;
            }
        }

        // Goes through the two-argument overload so that the formatted text is computed before the
        // abstract callback runs.
        onDateSelected(startDate, endDate);
    }
}
