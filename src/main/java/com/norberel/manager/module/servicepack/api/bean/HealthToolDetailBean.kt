/*
 * Holds a health-tool result detail with patient, tool-id text and process references, all
 * nullable so fields can stay unset.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * Only dataId is in the constructor, so the generated equals, hashCode and copy cover dataId
 * alone.
 */
@KotlinAllOpen
@KotlinNoArgs
data class HealthToolDetailBean(
    var dataId: Int? = null,
) {
    public var patientId: Int? = null
    public var toolIds: String? = null

    /**
     * 流 id
     */
    public var processFlowId: Int? = null

    /**
     * 处理 id
     */
    public var processId: Int? = null

    override fun toString(): String {
        return "HealthToolDetailBean(dataId=${dataId}, patientId=$patientId, toolIds=$toolIds, processFlowId=$processFlowId, processId=$processId)"
    }
}
