package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-营养方案咨询
 * The record saved for the diet report consult node. urls holds the picture URLs joined with ",".
 */
public class DietReportConsultBean implements Serializable {

    /**
     * dataId	数据id; null for a new record
     */
    private Integer dataId;

    /**
     * remark	营养方案
     */
    private String remark;

    /**
     * urls	图片地址，逗号分隔
     */
    private String urls;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "DietReportConsultBean{" +
                "dataId=" + dataId +
                ", remark='" + remark + '\'' +
                ", urls='" + urls + '\'' +
                '}';
    }
}
