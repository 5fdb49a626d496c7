/*
 * Holds the filters of one service pack task list page: the task state in type, an optional node
 * page in pageCode, and a customer name, customer type, organisation and four time bounds. It only
 * stores and prints what callers set. No bound is checked against another, and none is parsed.
 */
package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Paged list of service pack tasks in one state (type), optionally of one node page (pageCode),
 * with the same filters as the service pack preview. The caller sets the actId; the filters
 * stay null unless set.
 */
public class ServicePackTaskRequest extends PageRequest {

    /**
     * 任务状态
     */
    private int type;

    private String patientName;

    /**
     * 任务类型
     */
    private String pageCode;

    private String customerType;

    /**
     * beginTimeStart and beginTimeEnd bound one range, and endTimeStart and endTimeEnd bound
     * another. Each of the four is set on its own, so a request can carry one side of a range with
     * the other left null.
     */
    private String beginTimeStart;

    private String beginTimeEnd;

    private String endTimeStart;

    private String endTimeEnd;

    /**
     * This class names the organisation filter organId, while ServicePackStateRequest calls it
     * orgId, so code that copies filters from one request to the other must map the name.
     */
    private Integer organId;

    /**
     * No action is named here, and type, a primitive int, stays 0 until setType is called.
     */
    public ServicePackTaskRequest() {
        super();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getBeginTimeStart() {
        return beginTimeStart;
    }

    public void setBeginTimeStart(String beginTimeStart) {
        this.beginTimeStart = beginTimeStart;
    }

    public String getBeginTimeEnd() {
        return beginTimeEnd;
    }

    public void setBeginTimeEnd(String beginTimeEnd) {
        this.beginTimeEnd = beginTimeEnd;
    }

    public String getEndTimeStart() {
        return endTimeStart;
    }

    public void setEndTimeStart(String endTimeStart) {
        this.endTimeStart = endTimeStart;
    }

    public String getEndTimeEnd() {
        return endTimeEnd;
    }

    public void setEndTimeEnd(String endTimeEnd) {
        this.endTimeEnd = endTimeEnd;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    @Override
    public String toString() {
        return "ServicePackTaskRequest{" +
                "type=" + type +
                ", patientName='" + patientName + '\'' +
                ", pageCode='" + pageCode + '\'' +
                ", customerType='" + customerType + '\'' +
                ", beginTimeStart='" + beginTimeStart + '\'' +
                ", beginTimeEnd='" + beginTimeEnd + '\'' +
                ", endTimeStart='" + endTimeStart + '\'' +
                ", endTimeEnd='" + endTimeEnd + '\'' +
                ", organId=" + organId +
                "} " + super.toString();
    }
}
