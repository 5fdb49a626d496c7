package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description： 查看指定某个出库记录的详情
 */
@KotlinAllOpen
@KotlinNoArgs
data class OutStockDetailBean(
        //出库记录基本信息
        val primary: OutStockBean? = null
) {
        //出库产品清单
        val details: MutableList<ProductStatisticsListBean>? = null
}
