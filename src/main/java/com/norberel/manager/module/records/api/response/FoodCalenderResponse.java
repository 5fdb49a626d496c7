/*
 * Serializable holder for a food calendar response: one FoodRecommend and a list of
 * FoodRecordCalendar entries, each with a plain getter and setter.
 */
package com.norberel.manager.module.records.api.response;

import com.norberel.manager.module.records.api.bean.diet.FoodRecommend;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordCalendar;

import java.io.Serializable;
import java.util.List;

public class FoodCalenderResponse implements Serializable{

    /**
     * The field has the same name as its type, so inside the setter the bare name resolves to this
     * field and the assignment stores the argument here.
     */
    private FoodRecommend FoodRecommend;
    private List<FoodRecordCalendar> recordFoodList;

    public FoodRecommend getFoodRecommend() {
        return FoodRecommend;
    }

    public void setFoodRecommend(FoodRecommend foodRecommend) {
        FoodRecommend = foodRecommend;
    }

    public List<FoodRecordCalendar> getRecordFoodList() {
        return recordFoodList;
    }

    public void setRecordFoodList(List<FoodRecordCalendar> recordFoodList) {
        this.recordFoodList = recordFoodList;
    }
}
