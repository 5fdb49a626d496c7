/*
 * Holds one medication guidance follow-up record of a service package detail: a data id, a
 * description, a follow-up way and a follow-up date, each read and written directly through its
 * accessor pair with no validation.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-用药指导
 */
public class MedicationConsultBean implements Serializable {

    /**
     * dataId	数据id
     */
    private Integer dataId;

    /**
     * visitDesc	回访描述
     * <p>
     */
    private String visitDesc;

    /**
     * visitWay	回访方式
     * <p>
     */
    private Integer visitWay;

    /**
     * visitDate	回访日期
     * <p>
     */
    private String visitDate;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getVisitDesc() {
        return visitDesc;
    }

    public void setVisitDesc(String visitDesc) {
        this.visitDesc = visitDesc;
    }

    /**
     * visitWay is stored as a boxed Integer, so callers must handle null before unboxing it.
     */
    public Integer getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(Integer visitWay) {
        this.visitWay = visitWay;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
