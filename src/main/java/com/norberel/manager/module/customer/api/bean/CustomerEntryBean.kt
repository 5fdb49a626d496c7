/*
 * Holds one customer entry: two resource ids and an index, each defaulting to zero.
 */
package com.norberel.manager.module.customer.api.bean

class CustomerEntryBean {

    var topDrawableRes = 0

    var titleRes = 0

    var entryIndex = 0

    override fun toString(): String {
        return "CustomerEntryBean(topDrawableRes=$topDrawableRes, titleRes=$titleRes, entryInde=$entryIndex)"
    }
}
