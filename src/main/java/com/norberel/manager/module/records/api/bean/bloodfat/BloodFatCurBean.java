package com.norberel.manager.module.records.api.bean.bloodfat;

import java.io.Serializable;

/**
 * One blood fat measurement (mmol/L). It travels in Bundles to the edit form, and an empty
 * instance is posted on the EventBus when records change.
 */
public class BloodFatCurBean implements Serializable {

    /**
     * Id of the record to update; null for a new record.
     */
    private Integer recordId;

    /**
     * Id of the stored record, as the server returns it.
     */
    private Integer dataId;

    private Integer patientId;

    /**
     * Measuring time, "yyyy-MM-dd HH:mm".
     */
    private String recordTime;

    /**
     * 总胆固醇
     */
    private double tc;

    /**
     * 甘油三酯
     */
    private double tg;

    /**
     * 高密度脂蛋白胆固醇
     */
    private double hdl;

    /**
     * 低密度脂蛋白胆固醇
     */
    private double ldl;

    private String remark;

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Integer getDataId() {
        return dataId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public double getTc() {
        return tc;
    }

    public void setTc(double tc) {
        this.tc = tc;
    }

    public double getTg() {
        return tg;
    }

    public void setTg(double tg) {
        this.tg = tg;
    }

    public double getHdl() {
        return hdl;
    }

    public void setHdl(double hdl) {
        this.hdl = hdl;
    }

    public double getLdl() {
        return ldl;
    }

    public void setLdl(double ldl) {
        this.ldl = ldl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
