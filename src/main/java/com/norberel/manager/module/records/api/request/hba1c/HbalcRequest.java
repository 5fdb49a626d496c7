package com.norberel.manager.module.records.api.request.hba1c;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;

/**
 * Request that adds a HbA1c record, or updates the one whose id is its recordId
 * (code 11030801).
 */
public class HbalcRequest extends BaseRequest {

    private HbalcBean record;

    public HbalcRequest(HbalcBean record, int patientId) {
        super(RecordsAction.ADD_EDIT_HBALC);
        this.record = record;
        setPatientId(patientId);
    }
}
