package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

/**
 * 描述：用药记录详情
 * One medication line of a five-point report. drugMethod is the use mode, drugPeriod the days
 * ("每天" or names such as "周一,周三").
 */
public class MedicalRecordDetail implements Serializable {

    private Integer dataId;
    private Integer drugId;//药品id
    private Integer drugMethod;//用药方式
    private String drugName;//药品名称
    private String drugPeriod;//重复周期
    private Integer fivePointReportId;//五点报告id
    private String remark;//备注

    public Integer getDataId() {
        return dataId;
    }

    public Integer getDrugId() {
        return drugId;
    }

    public Integer getDrugMethod() {
        return drugMethod;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugPeriod() {
        return drugPeriod;
    }

    public Integer getFivePointReportId() {
        return fivePointReportId;
    }

    public String getRemark() {
        return remark;
    }
}
