package com.norberel.manager.module.servicepack.api.response;

import java.io.Serializable;

/**
 * Serializable record for a diet report consultation. It holds the record and patient ids, a
 * string of upload paths, a remark, and the three process ids that tie the record to a
 * service-pack step. Every field is a boxed or reference type, so any field left unset reads back
 * as null.
 */
public class DietReportConsultResponse implements Serializable {

    /**
     * 记录ID
     */
    private Integer dataId;
    /**
     * 患者ID
     */
    private Integer patientId;
    /**
     * 长传路径集合 ；号隔开
     */
    private String urls;

    /**
     * Free text with no length or format enforced here.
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
     * A separate id from processCodeId and processFlowId; this class does not derive any of the
     * three from the others.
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

    public String getUrls() {
        return urls;
    }

    /**
     * Stored as one string, so whoever reads it must split it. A value holding two paths joined by
     * a semicolon yields two entries, and an empty string yields none.
     */
    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getRemark() {
        return remark;
    }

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
