package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description： 订单详情数据结构
 */
@KotlinAllOpen
@KotlinNoArgs
data class OrderDetailBean(
        //订单基本信息
        var order: OrderStatisticsBean? = null
) {
    //销售产品清单
    var products: MutableList<ProductStatisticsListBean>? = null
    //出库记录
    var leaveStorage: MutableList<OutStockDetailBean>? = null
}
