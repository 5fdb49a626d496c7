package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request carrying the process flow id and process code id for the Hbalc islets call. It extends
 * BaseRequest, so no paging applies, and both ids start as null until the caller sets them.
 */
public class HbalcIsletsRequest extends BaseRequest {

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
