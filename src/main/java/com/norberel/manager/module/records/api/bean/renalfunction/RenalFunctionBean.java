package com.norberel.manager.module.records.api.bean.renalfunction;

import java.io.Serializable;

/**
 * One renal function test. Each value is optional; 0 means not measured and is shown as "--". It
 * travels in Bundles to the edit form, and an empty instance is posted on the EventBus when
 * records change.
 */
public class RenalFunctionBean implements Serializable {

    /**
     * Id of the record to update; null for a new record.
     */
    private Integer recordId;

    /**
     * Id of the stored record, as the server returns it.
     */
    private Integer dataId;

    /**
     * Measuring time, "yyyy-MM-dd HH:mm".
     */
    private String recordTime;

    /**
     * 尿白蛋白肌酐比值
     */
    private double acr;

    /**
     * 血尿素氮
     */
    private double ure;

    /**
     * 血肌酐
     */
    private double scr;

    /**
     * 血β2-微球蛋白
     */
    private double globulin;

    /**
     * 尿酸
     */
    private double acid;

    /**
     * 肾小球滤过率
     */
    private double egfr;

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

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public double getAcr() {
        return acr;
    }

    public void setAcr(double acr) {
        this.acr = acr;
    }

    public double getUre() {
        return ure;
    }

    public void setUre(double ure) {
        this.ure = ure;
    }

    public double getScr() {
        return scr;
    }

    public void setScr(double scr) {
        this.scr = scr;
    }

    public double getGlobulin() {
        return globulin;
    }

    public void setGlobulin(double globulin) {
        this.globulin = globulin;
    }

    public double getAcid() {
        return acid;
    }

    public void setAcid(double acid) {
        this.acid = acid;
    }

    public double getEgfr() {
        return egfr;
    }

    public void setEgfr(double egfr) {
        this.egfr = egfr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
