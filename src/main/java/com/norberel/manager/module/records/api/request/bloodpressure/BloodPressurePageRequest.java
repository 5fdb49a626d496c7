package com.norberel.manager.module.records.api.request.bloodpressure;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's blood pressure records, grouped by day (code 11030703).
 * The caller sets the patient id.
 */
public class BloodPressurePageRequest extends PageRequest {

    public BloodPressurePageRequest(int pageNum) {
        super(RecordsAction.GET_BLOODPRESSURE_LIST_BYPAGE);
        setPage(pageNum);
    }
}
