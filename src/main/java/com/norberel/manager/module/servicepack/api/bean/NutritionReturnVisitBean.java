package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-营养回访
 * The record saved for the nutrition return visit node. visitWay is a dictionary id (code 53).
 */
public class NutritionReturnVisitBean implements Serializable {

    /**
     * dataId	数据id; null for a new record
     */
    private Integer dataId;

    /**
     * remark	回访描述
     */
    private String remark;

    /**
     * visitTime	回访时间
     */
    private String visitTime;

    /**
     * visitWay	回访方式
     */
    private Integer visitWay;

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

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public Integer getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(Integer visitWay) {
        this.visitWay = visitWay;
    }

    @Override
    public String toString() {
        return "NutritionReturnVisitBean{" +
                "dataId=" + dataId +
                ", remark='" + remark + '\'' +
                ", visitTime='" + visitTime + '\'' +
                ", visitWay=" + visitWay +
                '}';
    }
}
