/*
 * Pairs one MedicalRecordDetail with the MedicalTime entries for its dosing times, doses, units
 * and taken-state; both fields start as null.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：用药记录
 */
public class MedicalRecord implements Serializable {
    private MedicalRecordDetail record;

    private List<MedicalTime> medicalTimeList;


    public MedicalRecordDetail getRecord() {
        return record;
    }

    public void setRecord(MedicalRecordDetail record) {
        this.record = record;
    }

    /**
     * Returns the live list reference, so edits made through it change this record.
     */
    public List<MedicalTime> getMedicalTimeList() {
        return medicalTimeList;
    }

    public void setMedicalTimeList(List<MedicalTime> medicalTimeList) {
        this.medicalTimeList = medicalTimeList;
    }
}
