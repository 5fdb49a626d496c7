/*
 * Holds one out-stock record as eight nullable strings that default to null, so readers must allow
 * any field to be absent; only libioname is a constructor parameter, so it alone enters the
 * generated equals, hashCode and toString.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description： 出库记录数据结构
 */
@KotlinAllOpen
@KotlinNoArgs
data class OutStockBean(
        var libioname:String?=null
) {
        //申请时间
        var applyTime:String?=null
        var auditreson:String?=null
        //出库审核时间
        var audittime:String?=null
        var dataUserId:String?=null
        //销售时间
        var libiodate:String?=null
        //入库状态
        var libiostate:String?=null
        var stocklibTitle:String?=null
}
