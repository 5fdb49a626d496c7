/*
 * Holds the data exchanged when a service package state changes: the package and its flow and
 * relation ids, the patient id and name, the state as text and as a boxed code, a reason, and the
 * names of the assigned doctor, dietitian and health manager. All fields are plain references with
 * no defaults, so each reads null until set, and the setters accept any value. Unlike
 * ServicePackListBean, the state code here is an Integer, so copying it into that class's int
 * setter needs a null check first, or unboxing throws NullPointerException.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包状态更改bean
 */
public class ServicePackStateBean implements Serializable {

    /**
     * dataId	服务包id
     */
    private Integer dataId;
    /**
     * serviceName	服务包名称
     * <p>
     */
    private String serviceName;
    /**
     * patientName	患者姓名
     * <p>
     */
    private String patientName;
    /**
     * termOfValidity	有效期
     * <p>
     */
    private String termOfValidity;
    /**
     * serviceState	服务包状态
     * <p>
     */
    private String serviceState;

    /**
     * 原因
     */
    private String reason;

    /**
     * serviceStateInt	服务包状态int
     * <p>
     */
    private Integer serviceStateInt;
    /**
     * processFlowId	服务流程id
     * <p>
     */
    private Integer processFlowId;

    /**
     * serviceRelId	服务包流程数据id
     * <p>
     */
    private Integer serviceRelId;
    /**
     * serviceId	服务包数据id
     * <p>
     */
    private Integer serviceId;

    /**
     * 患者id
     */
    private Integer patientId;

    /**
     * 客户医生
     */
    private String doctor;

    /**
     * 客户营养师
     */
    private String dietitian;

    /**
     * 客户健康师
     */
    private String healthManager;


    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    /**
     * Returns the boxed state code; null means no code was set, which is distinct from a code of
     * 0.
     */
    public Integer getServiceStateInt() {
        return serviceStateInt;
    }

    public void setServiceStateInt(Integer serviceStateInt) {
        this.serviceStateInt = serviceStateInt;
    }

    /**
     * processFlowId, serviceRelId and serviceId are separate ids held side by side, and nothing in
     * this class ties them together or checks that they belong to one record.
     */
    public Integer getProcessFlowId() {
        return processFlowId;
    }

    public void setProcessFlowId(Integer processFlowId) {
        this.processFlowId = processFlowId;
    }

    public Integer getServiceRelId() {
        return serviceRelId;
    }

    public void setServiceRelId(Integer serviceRelId) {
        this.serviceRelId = serviceRelId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * patientId is boxed and null until set, so check it before using it for lookups or unboxing
     * it.
     */
    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDietitian() {
        return dietitian;
    }

    public void setDietitian(String dietitian) {
        this.dietitian = dietitian;
    }

    public String getHealthManager() {
        return healthManager;
    }

    public void setHealthManager(String healthManager) {
        this.healthManager = healthManager;
    }

    /**
     * Lists every field except reason; patientId is wrapped in quotes like the string fields, so
     * an unset id prints as 'null'.
     */
    @Override
    public String toString() {
        return "ServicePackStateBean{" +
                "dataId=" + dataId +
                ", serviceName='" + serviceName + '\'' +
                ", patientName='" + patientName + '\'' +
                ", termOfValidity='" + termOfValidity + '\'' +
                ", serviceState='" + serviceState + '\'' +
                ", serviceStateInt=" + serviceStateInt +
                ", processFlowId=" + processFlowId +
                ", serviceRelId=" + serviceRelId +
                ", serviceId=" + serviceId +
                ", patientId='" + patientId + '\'' +
                ", doctor='" + doctor + '\'' +
                ", dietitian='" + dietitian + '\'' +
                ", healthManager='" + healthManager + '\'' +
                '}';
    }

    /**
     * The reason accessors sit after toString but work like the others, storing and returning the
     * text exactly as given.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
