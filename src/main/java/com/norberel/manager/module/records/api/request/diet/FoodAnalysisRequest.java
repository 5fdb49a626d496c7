package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for the diet analysis of one day (code 11030307).
 */
public class FoodAnalysisRequest extends BaseRequest {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String date;

    public FoodAnalysisRequest(String date, int patientId) {
        super(11030307);
        this.date = date;
        setPatientId(patientId);
    }
}
