/*
 * Paged query for diet report records. Page handling comes from PageRequest, and this class only
 * adds the process code id and process flow id as filters. Both are boxed and start as null, so an
 * unset filter is sent as null rather than zero.
 */
package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.PageRequest;

public class DietReportRequest extends PageRequest {
    /**
     * 被男务包流程编码ID
     * t_process_code
     */
    private Integer processCodeId;
    /**
     * 被服务包流程Id
     * T_PATIENT_SERVICE
     */
    private Integer processFlowId;

    public Integer getProcessCodeId() {
        return processCodeId;
    }

    public void setProcessCodeId(Integer processCodeId) {
        this.processCodeId = processCodeId;
    }

    public Integer getProcessFlowId() {
        return processFlowId;
    }

    public void setProcessFlowId(Integer processFlowId) {
        this.processFlowId = processFlowId;
    }
}
