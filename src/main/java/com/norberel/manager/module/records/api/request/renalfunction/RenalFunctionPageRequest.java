package com.norberel.manager.module.records.api.request.renalfunction;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's renal function records, grouped by day (code 11031003).
 */
public class RenalFunctionPageRequest extends PageRequest {

    public RenalFunctionPageRequest(int pageNum, int patientId) {
        super(RecordsAction.GET_PAGE_RENAL_FUNCTION_RECORD);
        setPage(pageNum);
        setPatientId(patientId);
    }
}
