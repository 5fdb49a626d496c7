package com.norberel.manager.module.records.api.request.hba1c;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Request for one page of the patient's HbA1c records, grouped by day (code 11030803).
 */
public class HbalcPageRequest extends PageRequest {

    public HbalcPageRequest(int pageNum, int patientId) {
        super(11030803);
        setPage(pageNum);
        setPatientId(patientId);
    }
}
