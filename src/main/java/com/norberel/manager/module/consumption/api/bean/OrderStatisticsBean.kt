package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * description： 订单统计合同数据结构
 */
@KotlinAllOpen
@KotlinNoArgs
data class OrderStatisticsBean(
        //合同ID
        val htId:Int?=0
) {
        //合同编号
        var  htNumber:String?=null
        //创建日期
        var htDate:String?=null
         //合同名称
       var  htTitle:String?=null
        //客户名称
       var customerTitle:String?=null
        //合同状态
       var htState:String?=null
        //合同总消费金额
       var htSummoney:String?=null
        //已回款金额
        var backedPay:String?=null
        //未回款金额
        var unbackedPay:String?=null
        //账户
        var dataUserId:String?=null
}
