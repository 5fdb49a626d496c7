/*
 * Holds the action ids that body-composition requests pass to BaseRequest.
 */
package com.norberel.manager.module.records.api.request

object BodyFatRequest {
    /**
     * 人体成分列表请求
     */
    val LIST_REQUEST = 11031201
    /**
     * 人体成分详情请求
     */
    val DETAIL_REQUEST = 11031202

}
