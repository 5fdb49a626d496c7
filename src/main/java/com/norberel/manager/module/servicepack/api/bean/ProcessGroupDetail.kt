/*
 * Describes one process group by its name, completion flag and ordered list of node beans.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy use only dataId, so two groups with the same dataId
 * compare equal even when their names or node lists differ.
 */
@KotlinAllOpen
@KotlinNoArgs
data class ProcessGroupDetail(
        var dataId: Int? = null
) {
    var groupName: String? = null
    var isComplete: Int? = null
    var groupCodeDetailList: ArrayList<ProcessNodeBean>? = null

    override fun toString(): String {
        return "ProcessGroupDetail(dataId=$dataId, groupName=$groupName, isComplete=$isComplete, groupCodeDetailList=$groupCodeDetailList)"
    }

}
