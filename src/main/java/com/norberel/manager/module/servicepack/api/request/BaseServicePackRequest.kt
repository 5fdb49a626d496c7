/*
 * Base request for service-pack actions: it carries the process ids, group and data id plus a
 * record payload of type T, while each subclass fixes the action id. copyFromParent lets a new
 * request take the ids of an existing one.
 */
package com.norberel.manager.module.servicepack.api.request

import com.norberel.manager.base.wapi.BaseRequest

/**
 *
 * 描述：服务包的基础请求
 */
open class BaseServicePackRequest<T>(actId: Int) : BaseRequest(actId) {
    var processFlowId: Int? = null
    var processId: Int? = null
    var processCodeId: Int? = null
    var groupId: Int? = null
    /**
     * The subclass picks T, e.g. String in QuitServiceRequest or Any in the delete and course
     * requests.
     */
    var record: T? = null
    var dataId: Int? = null

    /** Lets the no-arg plugin give the request classes below a constructor without arguments. */
    constructor() : this(0)

    /**
     * Copies the five id fields from the given request; record is left as it is.
     */
    open fun copyFromParent(request: BaseServicePackRequest<Any>) {
        dataId = request.dataId
        processCodeId = request.processCodeId
        processFlowId = request.processFlowId
        processId = request.processId
        groupId = request.groupId
    }

    override fun toString(): String {
        return "BaseServicePackRequest(processFlowId=$processFlowId, processId=$processId, processCodeId=$processCodeId, groupId=$groupId, record=$record, dataId=$dataId)"
    }

}
