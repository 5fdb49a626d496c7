package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the diet analysis of one day (code 11030307).
 */
public class FoodAnalysisRequest extends BaseRequest {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String date;

    public FoodAnalysisRequest(String date, int patientId) {
        super(RecordsAction.GET_FOOD_ANALYSIS);
        this.date = date;
        setPatientId(patientId);
    }
}
