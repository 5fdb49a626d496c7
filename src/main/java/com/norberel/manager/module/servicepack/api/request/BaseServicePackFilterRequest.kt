/*
 * Optional filter fields for service-pack queries; subclasses pass their action id through to
 * BaseRequest.
 */
package com.norberel.manager.module.servicepack.api.request

import com.norberel.manager.base.wapi.BaseRequest

/**
 *
 * 描述：服务包的过滤条件
 */
 open class BaseServicePackFilterRequest(actId: Int) : BaseRequest(actId) {
    var patientName: String? = null
    var organId: Int? = null
    var customerType: String? = null
    /**
     * Two ranges given as start/end string pairs; a null bound is left unset.
     */
    var beginTimeStart: String? = null
    var beginTimeEnd: String? = null
    var endTimeStart: String? = null
    var endTimeEnd: String? = null
}
