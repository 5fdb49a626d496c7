/*
 * Carries one glycated haemoglobin reading of a service package detail, with the value and the
 * measuring time both held as strings exactly as set, and two boxed Integer ids that stay null
 * until assigned.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-糖化血红蛋白
 */
public class HbalcIsletsBean implements Serializable {


    /**
     * dataId	数据id
     */
    private Integer dataId;

    /**
     * glycationValue 糖化血红蛋白值
     * <p>
     */
    private String glycationValue;

    /**
     * measureTime	测量时间
     * <p>
     */
    private String measureTime;

    /**
     * 自增id
     */
    private Integer fiveId;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    /**
     * The reading is a String, so any numeric comparison or charting needs parsing by the caller,
     * and an unset value comes back as null.
     */
    public String getGlycationValue() {
        return glycationValue;
    }

    public void setGlycationValue(String glycationValue) {
        this.glycationValue = glycationValue;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public Integer getFiveId() {
        return fiveId;
    }

    public void setFiveId(Integer fiveId) {
        this.fiveId = fiveId;
    }
}
