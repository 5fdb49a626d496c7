/*
 * Pairs a product with an out-stock record; only product, the constructor value, enters data-class
 * equality.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class OutBoundDetailBean(
        val product: ProductStatisticsListBean?=null
) {
        var outStock: OutStockBean?=null
}
