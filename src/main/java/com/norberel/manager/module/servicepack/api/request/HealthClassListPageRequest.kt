package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.PageRequest

@KotlinAllOpen
@KotlinNoArgs
data class HealthClassListPageRequest(var courseType: Int = 1) : PageRequest(12120901) {
    /**
     * Same ids as BaseServicePackRequest, repeated here because this class extends PageRequest
     * instead.
     */
    var processFlowId: Int? = null
    var processId: Int? = null
    var processCodeId: Int? = null
    var groupId: Int? = null
}
