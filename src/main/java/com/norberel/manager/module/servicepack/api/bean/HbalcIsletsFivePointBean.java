package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-五点血糖报告
 * A five-point report as listed for binding: reportTime is "yyyy-MM-dd HH:mm:ss", reportDate
 * "yyyy-MM-dd", jumpUrl the report page.
 */
public class HbalcIsletsFivePointBean implements Serializable {

    /**
     * reportId	报告id
     */
    private Integer reportId;

    /**
     * reportTime	报告时间
     */
    private String reportTime;

    /**
     * reportDate	报告日期
     */
    private String reportDate;

    /**
     * jumpUrl	报告地址
     */
    private String jumpUrl;

    public Integer getReportId() {
        return reportId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String toString() {
        return "HbalcIsletsFivePointBean{" +
                "reportId=" + reportId +
                ", reportTime='" + reportTime + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
