package com.norberel.manager.module.fivepoint.api.bean;

/**
 * 描述：五点报告草稿
 * reportDate ("yyyy-MM-dd") may be empty; fivePoint holds the draft report and its medication
 * records.
 */
public class DraftFivePoint {

    private String reportDate;//报告日期

    private FivePoint fivePoint;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public FivePoint getFivePoint() {
        return fivePoint;
    }

    public void setFivePoint(FivePoint fivePoint) {
        this.fivePoint = fivePoint;
    }
}
