package com.norberel.manager.module.records.util

/**
 * 血压和血糖图表/列表根据展示时长筛选
 */
object Period {
    /**
     * 2 周
     */
    const val DOUBLEWEEKS = 2
    /**
     * 2 周
     */
    const val DOUBLEWEEKS_BLOODPRESSURE = 1
    /**
     * 1 月
     */
    const val ONEMONTH = 3
    /**
     * 1 月
     */
    const val ONEMONTH_BLOODPRESSURE = 2
    /**
     * 3 月
     */
    const val TRIPLEMONTHS = 5
    /**
     * 3 月
     */
    const val TRIPLEMONTHS_BLOODPRESSURE = 3
}
