package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for the patient's food record of one day (code 11030304).
 */
public class FoodRecordRequest extends BaseRequest {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String date;

    public FoodRecordRequest(String date, int patientId) {
        super(11030304);
        this.date = date;
        setPatientId(patientId);
    }
}
