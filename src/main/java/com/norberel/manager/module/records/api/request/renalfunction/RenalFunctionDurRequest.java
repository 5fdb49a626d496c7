package com.norberel.manager.module.records.api.request.renalfunction;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's renal function records of a time period (code 11031004).
 */
public class RenalFunctionDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public RenalFunctionDurRequest(int period, int patientId) {
        super(RecordsAction.GET_RENAL_FUNCTION_DUR);
        this.period = period;
        setPatientId(patientId);
    }
}
