package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for the patient's recommended intake and the calories of each day of the month of
 * date (code 11030306).
 */
public class FoodCalenderRequest extends BaseRequest {

    /**
     * A day of the month, "yyyy-MM-dd".
     */
    private String date;

    public FoodCalenderRequest(String date, int patientId) {
        super(RecordsAction.GET_FOOD_CALENDAR);
        this.date = date;
        setPatientId(patientId);
    }
}
