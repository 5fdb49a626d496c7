/*
 * Holds the meal-relative dosing period codes 1 to 3 and their display labels, and turns a code
 * into its label.
 */
package com.norberel.manager.module.records.util

object MedicinePeriod {
    /**
     * 餐前
     */
    const val PeriodBeforeMeal = 1
    const val PeriodBeforeMealName = "餐前"

    /**
     * 餐后
     */
    const val PeriodAfterMeal = 2
    const val PeriodAfterMealName = "餐后"

    /**
     * 随餐
     */
    const val PeriodWithMeal = 3
    const val PeriodWithMealName = "随餐"

    /**
     * Any code outside 1 to 3, including 0, returns an empty string rather than failing, so
     * callers must expect a blank label.
     */
    fun getPeriodName(medicinePeriod: Int): String {
        return when (medicinePeriod) {
            PeriodBeforeMeal -> PeriodBeforeMealName
            PeriodAfterMeal -> PeriodAfterMealName
            PeriodWithMeal -> PeriodWithMealName
            else -> ""
        }
    }
}
