package com.norberel.manager.module.records.api.request.bloodfat;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's blood fat records, grouped by day (code 11030903).
 */
public class BloodFatPageRequest extends PageRequest {

    public BloodFatPageRequest(int pageNum, int patientId) {
        super(RecordsAction.GET_BLOOD_FAT_RECORD);
        setPage(pageNum);
        setPatientId(patientId);
    }
}
