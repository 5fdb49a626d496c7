package com.norberel.manager.module.records.api.request.bloodfat;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's blood fat records of a time period (code 11030904).
 */
public class BloodFatDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public BloodFatDurRequest(int period, int patientId) {
        super(RecordsAction.GET_BLOOD_FAT_DUR);
        this.period = period;
        setPatientId(patientId);
    }
}
