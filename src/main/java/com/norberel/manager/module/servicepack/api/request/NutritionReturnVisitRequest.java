package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for a nutrition return visit, identified by the process flow id and process code id.
 * Both are boxed Integers that start as null, and the class adds nothing else to BaseRequest.
 */
public class NutritionReturnVisitRequest extends BaseRequest {

    /**
     * 被男务包流程Id T_PATIENT_SERVICE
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
