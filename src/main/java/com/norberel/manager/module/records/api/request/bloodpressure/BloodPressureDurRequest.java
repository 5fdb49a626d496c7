package com.norberel.manager.module.records.api.request.bloodpressure;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's blood pressure records of a time period (code 11030704).
 */
public class BloodPressureDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public BloodPressureDurRequest(int period, int patientId) {
        super(RecordsAction.GET_BLOODPRESSURE_LIST_BYPERIOD);
        this.period = period;
        setPatientId(patientId);
    }
}
