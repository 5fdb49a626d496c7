/*
 * Paged request for a service pack's health-class list, filtered by course type, which defaults to
 * 1.
 */
package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.PageRequest
import com.norberel.manager.module.servicepack.api.ServicePackAction

@KotlinAllOpen
@KotlinNoArgs
data class HealthClassListPageRequest(var courseType: Int = 1) : PageRequest(ServicePackAction.DHMS_SERVICE_PACK_HEALTH_CLASS_LIST) {
    /**
     * These mirror the ids of BaseServicePackRequest, which this class does not inherit because it
     * extends PageRequest.
     */
    var processFlowId: Int? = null
    var processId: Int? = null
    var processCodeId: Int? = null
    var groupId: Int? = null
}
