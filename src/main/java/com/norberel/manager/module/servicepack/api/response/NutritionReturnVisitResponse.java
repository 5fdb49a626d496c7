package com.norberel.manager.module.servicepack.api.response;

import java.io.Serializable;

/**
 * Serializable record for a nutrition return visit. It holds the record and patient ids, a visit
 * time kept as text, a visit way code, a remark, and three process ids linking the visit to a
 * service-pack step. Every accessor reads or writes one field directly, so nothing is derived, and
 * any unset field reads as null.
 */
public class NutritionReturnVisitResponse implements Serializable {

    /**
     * 记录ID
     */
    private Integer dataId;
    /**
     * 患者ID
     */
    private Integer patientId;
    /**
     * 回访时间
     */
    private String visitTime;
    /**
     * 回访方式
     */
    private Integer visitWay;
    /**
     * 备注
     */
    private String remark;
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
    /**
     * 男务ID
     */
    private Integer processId;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getVisitWay() {
        return visitWay;
    }

    /**
     * Stored without a range check, and null when no way is given.
     */
    public void setVisitWay(Integer visitWay) {
        this.visitWay = visitWay;
    }

    public String getVisitTime() {
        return visitTime;
    }

    /**
     * Text with no format check here, so parsing is left to the reader.
     */
    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Optional free text that is stored as given.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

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
}
