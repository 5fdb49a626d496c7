/*
 * Holds the filters for a paged statistics request: orgId comes through the constructor, and every
 * other filter is an optional property set afterwards.
 */
package com.norberel.manager.module.consumption.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.PageRequest
import com.norberel.manager.common.constant.Action

@KotlinAllOpen
@KotlinNoArgs
data class OrderProductStatistcisPageRequest(
    var orgId: Int?
) : PageRequest(Action.JZ_ORDER_STATISTICS_LIST) {

    var patientName: String? = null // 患者名称
    var startTime: String? = null // 开始时间
    var endTime: String? = null // 结束时间
    var keywords: String? = null  // 关键字
    var productName: String? = null  // 商品名称
    var employeeId: Int? = null   // 团队代表Id
    var pIds: MutableList<Int>? = null // 商品Id
    var isOwn: Boolean = false

    /**
     * Written by hand because a data class toString lists only constructor properties, here just
     * orgId; this version also prints every body filter.
     */
    override fun toString(): String {
        return "OrderProductStatistcisPageRequest(orgId=$orgId, patientName=$patientName, startTime=$startTime, endTime=$endTime, keywords=$keywords, productName=$productName, employeeId=$employeeId, pIds=$pIds, isOwn=$isOwn)"
    }
}
