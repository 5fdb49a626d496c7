package com.norberel.manager.module.records.api.request.renalfunction;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;

/**
 * Request that adds a renal function record, or updates the one whose id is its recordId
 * (code 11031001).
 */
public class RenalFunctionRequest extends BaseRequest {

    private RenalFunctionBean record;

    public RenalFunctionRequest(RenalFunctionBean record, int patientId) {
        super(RecordsAction.ADD_EDIT_RENAL_FUNCTION);
        this.record = record;
        setPatientId(patientId);
    }
}
