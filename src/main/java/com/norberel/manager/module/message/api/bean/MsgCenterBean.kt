/*
 * Extends BaseRespone with counts for three categories, a total, and an optional MsgDataBean for
 * each category.
 */
package com.norberel.manager.module.message.api.bean

import com.fenrobex.common.net.BaseRespone
import com.fenrobex.module.message.MsgDataBean

class MsgCenterBean : BaseRespone() {
    var hba1cCount = 0
    var bloodPressureCount = 0 // 高血压
    var sugarCount = 0 // 糖尿病
    var totalCount = 0 // 总数
    var hba1cData: MsgDataBean? = null
    var bloodPressureData: MsgDataBean? = null
    var sugarData: MsgDataBean? = null
}
