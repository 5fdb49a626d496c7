/*
 * Request that binds five-point reports to a process step. It carries the flow, process and code
 * ids, a group id, and the report ids as one string. Every field is a boxed or reference type that
 * starts as null, so the caller sets the ones the call needs before it is sent. No method here
 * reads one field to fill another, so the fields are independent.
 */
package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

public class IsletBindFivePointRequest extends BaseRequest {

    /**
     * 被男务包流程Id T_PATIENT_SERVICE
     */
    private Integer processFlowId;
    /**
     * 男务ID
     * t_process_code
     */
    private Integer processId;
    /**
     * 被男务包流程编码ID t_process_code
     */
    private Integer processCodeId;
    /**
     * 糖化用型
     */
    private Integer groupId;
    /**
     * 血糖五点报告ids 逗号隔开
     * 查询处方Id
     */
    private String reportIds;


    public Integer getProcessFlowId() {
        return processFlowId;
    }

    public void setProcessFlowId(Integer processFlowId) {
        this.processFlowId = processFlowId;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public Integer getProcessCodeId() {
        return processCodeId;
    }

    public void setProcessCodeId(Integer processCodeId) {
        this.processCodeId = processCodeId;
    }


    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getReportIds() {
        return reportIds;
    }

    public void setReportIds(String reportIds) {
        this.reportIds = reportIds;
    }
}
