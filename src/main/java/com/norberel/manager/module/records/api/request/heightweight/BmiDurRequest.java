package com.norberel.manager.module.records.api.request.heightweight;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's height/weight records of a time period (code 11030604).
 */
public class BmiDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public BmiDurRequest(int period, int patientId) {
        super(RecordsAction.GET_HW_DETAIL_DUR);
        this.period = period;
        setPatientId(patientId);
    }
}
