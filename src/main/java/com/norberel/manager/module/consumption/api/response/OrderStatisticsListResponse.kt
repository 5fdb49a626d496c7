/*
 * Pairs a ConsumptionSummary, required at construction, with a list of OrderStatisticsBean rows.
 */
package com.norberel.manager.module.consumption.api.response

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.module.consumption.api.bean.ConsumptionSummary
import com.norberel.manager.module.consumption.api.bean.OrderStatisticsBean

@KotlinAllOpen
@KotlinNoArgs
data class OrderStatisticsListResponse(
    var statistic: ConsumptionSummary
) {
    /**
     * Starts as an empty list, so callers can read it without a null check.
     */
    var list: List<OrderStatisticsBean> = mutableListOf()
}
