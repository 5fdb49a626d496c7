package com.norberel.manager.module.records.api.bean.hba1c;

import java.io.Serializable;

/**
 * One glycated haemoglobin (HbA1c, %) measurement. It travels in Bundles to the edit form, and an
 * empty instance is posted on the EventBus when records change.
 */
public class HbalcBean implements Serializable {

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

    private double hba1c;

    private String remark;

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

    public double getHba1c() {
        return hba1c;
    }

    public void setHba1c(double hba1c) {
        this.hba1c = hba1c;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
