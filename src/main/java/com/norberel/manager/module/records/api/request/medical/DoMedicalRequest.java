package com.norberel.manager.module.records.api.request.medical;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.medical.MedicalRecordBean;

/**
 * Request that adds a medication record, or updates the one whose id is its recordId (code
 * 11030401).
 */
public class DoMedicalRequest extends BaseRequest {

    private MedicalRecordBean recordDrug;

    public DoMedicalRequest() {
        super(RecordsAction.DOMEDICALRECORD);
    }

    public void setRecordDrug(MedicalRecordBean recordDrug) {
        this.recordDrug = recordDrug;
    }
}
