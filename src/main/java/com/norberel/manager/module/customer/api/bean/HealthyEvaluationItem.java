package com.norberel.manager.module.customer.api.bean;

/**
 * One nutrition (healthy evaluation) report of a customer. reportId is a number sent as text;
 * jumpUrl is the web page of the report. Also posted on EventBus, empty, after reports are bound.
 */
public class HealthyEvaluationItem {

    private String reportId;
    private String name;
    private String describe;
    private String imgUrl;
    private String jumpUrl;
    /**
     * Report day, "yyyy-MM-dd".
     */
    private String reportDate;
    private String reportTime;
    private String serviceName;

    public HealthyEvaluationItem() {
    }

    public String getReportId() {
        return reportId;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String toString() {
        return "HealthyEvaluationItem{" +
                "reportId='" + reportId + '\'' +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", reportTime='" + reportTime + '\'' +
                ", serviceName='" + serviceName + '\'' +
                '}';
    }
}
