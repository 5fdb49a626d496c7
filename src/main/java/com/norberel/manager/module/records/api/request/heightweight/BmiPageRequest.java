package com.norberel.manager.module.records.api.request.heightweight;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's height/weight records, grouped by day (code 11030603).
 */
public class BmiPageRequest extends PageRequest {

    public BmiPageRequest(int pageNum, int patientId) {
        super(RecordsAction.GET_HW_RECORD);
        setPage(pageNum);
        setPatientId(patientId);
    }
}
