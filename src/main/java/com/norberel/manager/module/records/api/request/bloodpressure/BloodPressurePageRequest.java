package com.norberel.manager.module.records.api.request.bloodpressure;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Request for one page of the patient's blood pressure records, grouped by day (code 11030703).
 * The caller sets the patient id.
 */
public class BloodPressurePageRequest extends PageRequest {

    public BloodPressurePageRequest(int pageNum) {
        super(11030703);
        setPage(pageNum);
    }
}
