package com.norberel.manager.module.records.api.request.bloodfat;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;

/**
 * Request that adds a blood fat record, or updates the one whose id is its recordId
 * (code 11030901).
 */
public class BloodFatRequest extends BaseRequest {

    private BloodFatCurBean record;

    public BloodFatRequest(BloodFatCurBean record, int patientId) {
        super(RecordsAction.ADD_HW_BLOOD_FAT);
        this.record = record;
        setPatientId(patientId);
    }
}
