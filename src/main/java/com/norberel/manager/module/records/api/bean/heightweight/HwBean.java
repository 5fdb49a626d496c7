package com.norberel.manager.module.records.api.bean.heightweight;

import java.io.Serializable;

/**
 * One height/weight measurement: height (cm), weight (kg), waist and hip (cm). It travels in
 * Bundles to the edit form, and an empty instance is posted on the EventBus when records change.
 */
public class HwBean implements Serializable {

    /**
     * Id of the record to update; null for a new record.
     */
    private Integer recordId;

    /**
     * Id of the stored record, as the server returns it.
     */
    private Integer dataId;

    private double height;
    private double weight;
    private double waist;
    private double hip;

    /**
     * Measuring time, "yyyy-MM-dd HH:mm".
     */
    private String recordTime;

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

    public double getHeight() {
        return height;
    }

    /**
     * The form passes the typed value parsed as a float; it is kept as the decimal that float
     * prints, so 65.3f is stored as 65.3 and not as its binary widening 65.30000305175781.
     */
    public void setHeight(float height) {
        this.height = toDouble(height);
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = toDouble(weight);
    }

    public double getWaist() {
        return waist;
    }

    public void setWaist(float waist) {
        this.waist = toDouble(waist);
    }

    public double getHip() {
        return hip;
    }

    public void setHip(float hip) {
        this.hip = toDouble(hip);
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private static double toDouble(float value) {
        return Double.parseDouble(Float.toString(value));
    }
}
