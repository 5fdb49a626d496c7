package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request that deletes one recorded food (code 11030303).
 */
public class FoodRecordDelRequest extends BaseRequest {

    /**
     * The dataId of the recorded food.
     */
    private String recordId;

    public FoodRecordDelRequest(String recordId, int patientId) {
        super(11030303);
        this.recordId = recordId;
        setPatientId(patientId);
    }
}
