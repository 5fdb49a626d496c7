package com.norberel.manager.module.records.api.request.bloodpressure;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;

/**
 * Request that adds a blood pressure record, or updates the one whose id is its recordId
 * (code 11030701).
 */
public class BloodPressureRequest extends BaseRequest {

    private BloodPressureRecordBean record;

    public BloodPressureRequest(BloodPressureRecordBean record, int patientId) {
        super(RecordsAction.ADD_EDIT_BLOOD_PRESSURE);
        this.record = record;
        setPatientId(patientId);
    }
}
