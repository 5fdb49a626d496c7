/*
 * Describes one scheduled dose: ids that link it to a medicated product and to a medical record,
 * plus the time, dosage, unit and taken-state, all held as strings.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

/**
 * 描述：用药时间
 */
public class MedicalTime implements Serializable {
    //服药产品id
    private Integer dataId;
    //病历id
    private Integer medicalRecordId;

    //用药时间
    private String medicalTime;
    //剂量
    private String dosage;
    //单位
    private String unit;
    //是否服用
    private String drugState;


    /**
     * The ids are boxed Integers, so an unset id reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public Integer getMedicalRecordId() {
        return medicalRecordId;
    }

    public void setMedicalRecordId(Integer medicalRecordId) {
        this.medicalRecordId = medicalRecordId;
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

    /**
     * The taken-state is a String, not a boolean; its allowed values are not fixed by this class.
     */
    public String getDrugState() {
        return drugState;
    }

    public void setDrugState(String drugState) {
        this.drugState = drugState;
    }
}
