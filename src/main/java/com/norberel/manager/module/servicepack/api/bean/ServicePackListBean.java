/*
 * Describes one row of the service package list: ids, names, validity term and state. The state is
 * kept both as display text and as an int code, plus an optional reason. Every field except
 * serviceStateInt is a reference that stays null until set. serviceStateInt defaults to 0, so an
 * unset code cannot be told apart from a code of zero.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包列表bean
 */
public class ServicePackListBean implements Serializable {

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
    private int serviceStateInt;

    private String reason;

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
     * Returns the primitive code, which is never null, so an unset field reads as 0.
     */
    public int getServiceStateInt() {
        return serviceStateInt;
    }

    public void setServiceStateInt(int serviceStateInt) {
        this.serviceStateInt = serviceStateInt;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Builds a debug string from the fields in declaration order, leaving out reason; null
     * references print as the text null.
     */
    @Override
    public String toString() {
        return "ServicePackListBean{" +
                "dataId=" + dataId +
                ", serviceName='" + serviceName + '\'' +
                ", patientName='" + patientName + '\'' +
                ", termOfValidity='" + termOfValidity + '\'' +
                ", serviceState='" + serviceState + '\'' +
                ", serviceStateInt=" + serviceStateInt +
                '}';
    }
}
