/*
 * Paged request for the visit record list, filtered by patient and by optional date range, patient
 * name, visitor and visit way.
 */
package com.norberel.manager.module.service.api.request;

import com.norberel.manager.base.wapi.PageRequest;

public class ServiceRecordListRequestBean extends PageRequest {
    private String startDate;
    private String endDate;
    private String patientName;
    private String visitor;
    private String visitWay;

    /**
     * setPatientId is inherited from PageRequest. The five filter strings stay null unless a
     * caller sets them.
     */
    public ServiceRecordListRequestBean(int userId, int patientId) {
        super(userId);
        setPatientId(patientId);
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Dates are held as plain strings, and nothing here checks their format or that the end date
     * comes after the start date.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }
}
