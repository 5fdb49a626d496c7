/*
 * Holds time-of-day codes 1 to 5 for taking medicine, and gives display labels for the first four
 * of them.
 */
package com.norberel.manager.module.records.util

object MedicineTimeFrame {
    /**
     * 早
     */
    const val MORNING = 1
    const val MORNINGNAME = "早"

    /**
     * 午
     */
    const val LUNCH = 2
    const val LUNCHNAME = "午"

    /**
     * 晚
     */
    const val DINNER = 3
    const val DINNERNAME = "晚"


    /**
     * 睡前
     */
    const val SLEEP = 4
    const val SLEEPNAME = "睡前"

    /**
     * 自定义
     */
    const val CUSTOM = 5

    /**
     * CUSTOM (5) has no label here, so it falls into the else branch and returns an empty string,
     * the same as any unknown code.
     */
    fun getTimeFrameName(timeFrame: Int): String {
        return when (timeFrame) {
            MORNING -> MORNINGNAME
            LUNCH -> LUNCHNAME
            DINNER -> DINNERNAME
            SLEEP -> SLEEPNAME
            else -> ""
        }
    }
}
