/*
 * Holds one product row as nine nullable string fields.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class ProductStatisticsListBean(var pname: String? = null) {
    /**
     * Body properties such as this are left out of the generated equals, hashCode and copy, which
     * use pname alone.
     */
    var typeid: String? = null
    var pspcs: String? = null
    var pmodel: String? = null
    var punit: String? = null
    var pnum: String? = null
    var pprice: String? = null
    var leaveNum: String? = null
    var noLeaveNum: String? = null
}
