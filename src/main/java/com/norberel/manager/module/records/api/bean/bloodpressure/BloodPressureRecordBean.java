package com.norberel.manager.module.records.api.bean.bloodpressure;

import com.norberel.manager.module.records.api.bean.BaseBean;

/**
 * One blood pressure measurement. recordDate, recordWeek and recordTimeHM (from BaseBean) are
 * filled by the by-day list; an empty instance is posted on the EventBus when records change.
 */
public class BloodPressureRecordBean extends BaseBean {

    /**
     * Id of the record to update; 0 for a new record.
     */
    private int recordId;

    /**
     * Id of the stored record, as the server returns it.
     */
    private int dataId;

    private int patientId;

    /**
     * Measuring time, "yyyy-MM-dd HH:mm".
     */
    private String recordTime;

    /**
     * 收缩压 (mmHg)
     */
    private int systolic;

    /**
     * 舒张压 (mmHg)
     */
    private int diastolic;

    /**
     * 心率
     */
    private int heartRate;

    /**
     * 脉压差: systolic minus diastolic.
     */
    private int pulsePressure;

    private String remark;

    /**
     * 用户标签, shown in the list when not empty.
     */
    private String userFlag;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getPulsePressure() {
        return pulsePressure;
    }

    public void setPulsePressure(int pulsePressure) {
        this.pulsePressure = pulsePressure;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserFlag() {
        return userFlag;
    }
}
