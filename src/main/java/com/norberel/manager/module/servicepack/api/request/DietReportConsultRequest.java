/*
 * Plain request holding the process flow id and process code id for a diet report consultation
 * call. Both are boxed Integers, so either is null until set.
 */
package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Extends BaseRequest rather than PageRequest, so unlike DietReportRequest it adds no paging to
 * the call.
 */
public class DietReportConsultRequest extends BaseRequest {


    /**
     * 被服务包流程IdT_PATIENT_SERVICE
     */
    private Integer processFlowId;
    /**
     * 被男务包流程编码ID t_process_code
     */
    private Integer processCodeId;

    public Integer getProcessFlowId() {
        return processFlowId;
    }

    public void setProcessFlowId(Integer processFlowId) {
        this.processFlowId = processFlowId;
    }

    public Integer getProcessCodeId() {
        return processCodeId;
    }

    public void setProcessCodeId(Integer processCodeId) {
        this.processCodeId = processCodeId;
    }
}
