package com.norberel.manager.module.servicepack.api.response;

import java.io.Serializable;

/**
 * Serializable record for a medication consultation. It holds the record and patient ids, three
 * process ids linking it to a service-pack step, and the visit details: visitor name and id, way,
 * date and description. Each field is a boxed or reference type with a plain getter and setter, so
 * unset values read as null and no field is computed from another.
 */
public class MedicationConsultResponse implements Serializable {

    /**
     * 记录ID
     */
    private Integer dataId;
    /**
     * 患者ID
     */
    private Integer patientId;
    /**
     * 服务包流程ID (t_process)
     */
    private Integer processFlowId;
    /**
     * 流程ID（t_process_code） 男务ID
     */
    private Integer processId;
    /**
     * 流程编码ID（t_m_process_code） 用药咨询ID
     */
    private Integer processCodeId;
    /**
     * 就诊人
     */
    private String visitor;
    /**
     * 就诊人ID
     */
    private Integer visitorId;
    /**
     * 就诊方式 门诊线下(1),门诊线上(2),住院(3)
     */
    private Integer visitWay;
    /**
     * 就诊时间
     */
    private String visitDate;
    /**
     * 就诊描述
     */
    private String visitDesc;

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

    public String getVisitor() {
        return visitor;
    }

    /**
     * Stored as given, with no trimming or length check.
     */
    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public Integer getVisitorId() {
        return visitorId;
    }

    /**
     * Boxed, so a missing visitor reads as null rather than zero.
     */
    public void setVisitorId(Integer visitorId) {
        this.visitorId = visitorId;
    }

    public Integer getVisitWay() {
        return visitWay;
    }

    /**
     * Any integer is stored as given, including values outside the three listed codes, and null
     * means unset.
     */
    public void setVisitWay(Integer visitWay) {
        this.visitWay = visitWay;
    }

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * Date kept as a string, so its format depends on whoever fills it.
     */
    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getVisitDesc() {
        return visitDesc;
    }

    /**
     * Free text that this class stores without any checks.
     */
    public void setVisitDesc(String visitDesc) {
        this.visitDesc = visitDesc;
    }


}
