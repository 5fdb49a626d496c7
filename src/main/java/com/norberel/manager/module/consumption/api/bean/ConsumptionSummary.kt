package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description：返回的汇总信息
 */
@KotlinAllOpen
@KotlinNoArgs
data class ConsumptionSummary(
        //总消费金额
        var total: String? = null
) {
    //已回款金额
    var backed: String? = null
    //未回款金额
    var unbacked: String? = null
}
