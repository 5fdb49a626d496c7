package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

/**
 * 描述：五点报告列表项
 * reportDate is in epoch seconds, as text. fiveReportUrl is the report page; for type 1 the
 * reportId is appended to it. Serializable because it is passed in Intents.
 */
public class FivePointInfoBean implements Serializable {

    private Integer reportId;//报告id
    private String reportDate;//报告日期（秒）
    private String fiveReportUrl;//报告地址
    private int type;

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getFiveReportUrl() {
        return fiveReportUrl;
    }

    public void setFiveReportUrl(String fiveReportUrl) {
        this.fiveReportUrl = fiveReportUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FivePointInfoBean{" +
                "reportId=" + reportId +
                ", reportDate='" + reportDate + '\'' +
                ", fiveReportUrl='" + fiveReportUrl + '\'' +
                ", type=" + type +
                '}';
    }
}
