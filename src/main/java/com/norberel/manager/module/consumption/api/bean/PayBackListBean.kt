/*
 * Holds one record of nullable string fields that all default to null, with customer as the only
 * constructor property.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class PayBackListBean(
    var customer: String? = null
) {
    var htNumber: String? = null
    var hkDate: String? = null
    var htTitle: String? = null
    var hkMoney: String? = null
    var dataUserId: String? = null

    /**
     * Overridden because the generated toString shows only customer, while equals and hashCode
     * still compare customer alone.
     */
    override fun toString(): String {
        return "PayBackListBean(customer=$customer, dataUserId=$dataUserId, hkDate=$hkDate, hkMoney=$hkMoney, htNumber=$htNumber, htTitle=$htTitle)"
    }
}
