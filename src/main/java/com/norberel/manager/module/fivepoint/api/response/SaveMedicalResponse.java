package com.norberel.manager.module.fivepoint.api.response;

/**
 * Reply to saving a medication line: the id of the five-point report it belongs to, null when
 * the server sends none.
 */
public class SaveMedicalResponse {

    private Integer reportId;

    public Integer getReportId() {
        return reportId;
    }

    @Override
    public String toString() {
        return "SaveMedicalResponse{" +
                "reportId=" + reportId +
                '}';
    }
}
