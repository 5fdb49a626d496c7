package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Request that deletes one recorded food (code 11030303).
 */
public class FoodRecordDelRequest extends BaseRequest {

    /**
     * The dataId of the recorded food.
     */
    private String recordId;

    public FoodRecordDelRequest(String recordId, int patientId) {
        super(Action.DELETE_FOOD_INFO);
        this.recordId = recordId;
        setPatientId(patientId);
    }
}
