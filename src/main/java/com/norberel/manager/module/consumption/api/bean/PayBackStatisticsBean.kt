/*
 * Pairs a total with a list of PayBackListBean records, and equality compares total only.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class PayBackStatisticsBean(
    var total: String? = null,
) {
    var list: List<PayBackListBean>? = null
}
