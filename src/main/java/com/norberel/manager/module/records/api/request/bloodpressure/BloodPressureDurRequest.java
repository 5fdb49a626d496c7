package com.norberel.manager.module.records.api.request.bloodpressure;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for the patient's blood pressure records of a time period (code 11030704).
 */
public class BloodPressureDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public BloodPressureDurRequest(int period, int patientId) {
        super(11030704);
        this.period = period;
        setPatientId(patientId);
    }
}
