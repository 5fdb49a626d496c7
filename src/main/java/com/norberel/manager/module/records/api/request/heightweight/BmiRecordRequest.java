package com.norberel.manager.module.records.api.request.heightweight;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;

/**
 * Request that adds a height/weight record, or updates the one whose id is its recordId
 * (code 11030601).
 */
public class BmiRecordRequest extends BaseRequest {

    private HwBean record;

    public BmiRecordRequest(HwBean record, int patientId) {
        super(RecordsAction.ADD_HW_RECORD);
        this.record = record;
        setPatientId(patientId);
    }
}
