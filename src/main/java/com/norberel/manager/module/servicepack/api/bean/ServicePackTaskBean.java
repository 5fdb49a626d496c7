/*
 * Holds one task of a customer's service pack for display, readable only through getters, and
 * toString prints every field.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包任务
 * One task (process node) of a customer's service pack. taskState is 0 for not done and 1 for
 * done.
 */
public class ServicePackTaskBean implements Serializable {

    private Integer patientId;
    private String patientName;
    /**
     * processCodeName	任务名称
     */
    private String processCodeName;
    private Integer processGroupId;
    private Integer serviceId;
    /**
     * The Integer fields stay null until filled, but taskState is a primitive int, so an instance
     * whose state is never set holds 0, the not-done value.
     */
    private int taskState;

    public Integer getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProcessCodeName() {
        return processCodeName;
    }

    public Integer getProcessGroupId() {
        return processGroupId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public int getTaskState() {
        return taskState;
    }

    @Override
    public String toString() {
        return "ServicePackTaskBean{" +
                "patientId=" + patientId +
                ", patientName='" + patientName + '\'' +
                ", processCodeName='" + processCodeName + '\'' +
                ", processGroupId=" + processGroupId +
                ", serviceId=" + serviceId +
                ", taskState=" + taskState +
                '}';
    }
}
