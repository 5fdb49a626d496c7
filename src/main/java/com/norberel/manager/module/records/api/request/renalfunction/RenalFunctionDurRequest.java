package com.norberel.manager.module.records.api.request.renalfunction;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for the patient's renal function records of a time period (code 11031004).
 */
public class RenalFunctionDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public RenalFunctionDurRequest(int period, int patientId) {
        super(11031004);
        this.period = period;
        setPatientId(patientId);
    }
}
