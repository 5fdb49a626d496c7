package com.norberel.manager.module.fivepoint.api.bean;

/**
 * 描述：保存用药时的用药时间
 * One dosing time of a medication line as sent: time label, dose, unit and drugState ("1"
 * before, "2" after, "3" with a meal). dataId is set when an existing time is edited.
 */
public class MedicalTimeBean {

    private Integer dataId;
    //用药时间
    private String medicalTime;
    //剂量
    private String dosage;
    //单位
    private String unit;
    //服用状态
    private String drugState;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getMedicalTime() {
        return medicalTime;
    }

    public void setMedicalTime(String medicalTime) {
        this.medicalTime = medicalTime;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDrugState() {
        return drugState;
    }

    public void setDrugState(String drugState) {
        this.drugState = drugState;
    }

    @Override
    public String toString() {
        return "MedicalTimeBean{" +
                "dataId=" + dataId +
                ", medicalTime='" + medicalTime + '\'' +
                ", dosage='" + dosage + '\'' +
                ", unit='" + unit + '\'' +
                ", drugState='" + drugState + '\'' +
                '}';
    }
}
