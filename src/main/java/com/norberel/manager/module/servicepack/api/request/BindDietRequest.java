/*
 * Request that carries a report id string for a diet binding call, with the action id handled by
 * the generic base request.
 */
package com.norberel.manager.module.servicepack.api.request;

public class BindDietRequest extends BaseServicePackRequest<String> {

    private String reportIds;

    /**
     * The action id goes straight to the superclass, and reportIds stays null until the setter
     * runs.
     */
    public BindDietRequest(int actId) {
        super(actId);
    }

    public String getReportIds() {
        return reportIds;
    }

    public void setReportIds(String reportIds) {
        this.reportIds = reportIds;
    }


}
