package com.norberel.manager.module.records.api.request.hba1c;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's HbA1c records of a time period (code 11030804).
 */
public class HbalcDurRequest extends BaseRequest {

    /**
     * Period code of the table's week, month or three-month choice.
     */
    private int period;

    public HbalcDurRequest(int period, int patientId) {
        super(RecordsAction.GET_HBA1_DETAIL_DUR);
        this.period = period;
        setPatientId(patientId);
    }
}
