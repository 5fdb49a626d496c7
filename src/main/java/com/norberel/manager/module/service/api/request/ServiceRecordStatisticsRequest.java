/*
 * Collects the filters of the service record statistics list into one paged request that callers
 * fill through setters and then send. Nothing here checks the values or ties them together, so a
 * start time later than its end time passes through unchanged. toString lists every filter before
 * the base class's own string, so a logged request shows the filters and whatever the base keeps.
 */
package com.norberel.manager.module.service.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Paged request for the service record statistics. The filters (condition, time range, store,
 * times, customer types and, through the base class, the member) are optional and stay null
 * unless set. The action is fixed to Action.GET_SERVICE_RECORD_STATISTICS_LIST.
 */
public class ServiceRecordStatisticsRequest extends PageRequest {
    private Integer condition;
    private String startTime;
    private String endTime;
    private Integer orgId;
    private Integer times;
    private String patientTypes;

    /**
     * The action is passed up once, here; no method in this class changes it afterwards.
     */
    public ServiceRecordStatisticsRequest() {
        super(Action.GET_SERVICE_RECORD_STATISTICS_LIST);
    }

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getPatientTypes() {
        return patientTypes;
    }

    public void setPatientTypes(String patientTypes) {
        this.patientTypes = patientTypes;
    }

    @Override
    public String toString() {
        // String filters are wrapped in quotes and Integer ones are not, so an unset startTime
        // prints as startTime='null' while an unset orgId prints as orgId=null.
        return "ServiceRecordStatisticsRequest{" +
                "condition=" + condition +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", orgId=" + orgId +
                ", times=" + times +
                ", patientTypes='" + patientTypes + '\'' +
                "} " + super.toString();
    }
}
