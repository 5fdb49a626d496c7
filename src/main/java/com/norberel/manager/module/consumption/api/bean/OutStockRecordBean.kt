/*
 * Describes one row of the out-stock record list: audittime is a required but nullable constructor
 * argument, other fields default to null, and isShowClient defaults to false.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description： 出库记录列表返回的数据类型
 */
@KotlinAllOpen
@KotlinNoArgs
data class OutStockRecordBean(
        //出库审核时间
        var audittime: String?
)

{
    var customerName: String? = null
    //客户
    var client: String? = null
    var orderTitle: String? = null
    var orderId: Int? = null
    var pmodel: String? = null
    //产品名称
    var pname: String? = null
    //产品数量
    var pnum: String? = null
    var pspcs: String? = null
    var isShowClient: Boolean? = false

    /**
     * Overridden so the text lists every body property; the generated toString would show only
     * audittime, and equals and hashCode still compare audittime alone.
     */
    override fun toString(): String {
        return "OutStockRecordBean(audittime=$audittime, customerName=$customerName, client=$client, orderTitle=$orderTitle, orderId=$orderId, pmodel=$pmodel, pname=$pname, pnum=$pnum, pspcs=$pspcs, isShowClient=$isShowClient)"
    }
}
