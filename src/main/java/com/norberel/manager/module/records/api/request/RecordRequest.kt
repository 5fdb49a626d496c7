/*
 * Fetches one record under an action id the caller chooses; set recordId after construction.
 */
package com.norberel.manager.module.records.api.request

import com.norberel.manager.base.wapi.BaseRequest

/**
 * 获取某件档案记录的请求
 */
class RecordRequest(actId: Int) : BaseRequest(actId){

    var recordId = 0

    /**
     * Appends the base class text after the recordId part.
     */
    override fun toString(): String {
        return "RecordRequest{" +
                "recordId=" + recordId +
                "} " + super.toString()
    }
}
