/*
 * Base holder for flow, process, group and process-code ids, declared open so subclasses can
 * extend it.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
open class ServicePackBaseInfo {
    var processFlowId: Int? = null // 服务流程id
    var processId: Int? = null  // 流程id
    var processGroupId: Int? = null

    /**
     * Writes the same id to processGroupId and to the private groupId. getGroupId reads
     * processGroupId, so a direct assignment to processGroupId changes its result, while groupId
     * changes only here.
     */
    fun setGroupId(groupId: Int?) {
        this.processGroupId = groupId
        this.groupId = groupId
    }

    fun getGroupId(): Int? {
        return processGroupId
    }

    private var groupId: Int? = null

    var processCodeId: Int? = null

    override fun toString(): String {
        return "ServicePackBaseInfo(processFlowId=$processFlowId, processId=$processId, processGroupId=$processGroupId, groupId=${getGroupId()}, " +
                "processCodeId=$processCodeId)"
    }


}
