package com.norberel.manager.module.records.api.request.hba1c;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's HbA1c records, grouped by day (code 11030803).
 */
public class HbalcPageRequest extends PageRequest {

    public HbalcPageRequest(int pageNum, int patientId) {
        super(RecordsAction.GET_PAGE_HBA1_RECORD);
        setPage(pageNum);
        setPatientId(patientId);
    }
}
