package com.fenrobex.module.message;

/**
 * One abnormal-reading message (blood sugar, blood pressure or HbA1c) as the server sends it. The
 * high/low codes are 0 normal, 1 low, 2 high; addTime is in epoch seconds.
 */
public class MsgDataBean {

    private String patientName;

    /**
     * Whether the text names the patient.
     */
    private boolean showName;

    private String systolic;
    private String diastolic;
    private String systolicHighLow;
    private String diastolicHighLow;
    private String heartRate;
    private String hba1cValue;
    private String sugarValue;

    /**
     * Index into the sugar_type names of the measuring times.
     */
    private String sugarValueType;
    private String sugarHighLow;
    private String addTime;

    public String getPatientName() {
        return patientName;
    }

    public boolean getShowName() {
        return showName;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public String getSystolicHighLow() {
        return systolicHighLow;
    }

    public String getDiastolicHighLow() {
        return diastolicHighLow;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getHba1cValue() {
        return hba1cValue;
    }

    public String getSugarValue() {
        return sugarValue;
    }

    public String getSugarValueType() {
        return sugarValueType;
    }

    public String getSugarHighLow() {
        return sugarHighLow;
    }

    public String getAddTime() {
        return addTime;
    }
}
