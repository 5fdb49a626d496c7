package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Request that changes the amount of one recorded food (code 11030302).
 */
public class FoodRecordEditRequest extends BaseRequest {

    /**
     * The dataId of the recorded food.
     */
    private String recordId;

    /**
     * The new amount in grams, as text.
     */
    private String amount;

    public FoodRecordEditRequest(String recordId, String amount, int patientId) {
        super(Action.EDIT_FOOD_INFO);
        this.recordId = recordId;
        this.amount = amount;
        setPatientId(patientId);
    }
}
