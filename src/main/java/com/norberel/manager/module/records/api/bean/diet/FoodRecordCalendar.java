package com.norberel.manager.module.records.api.bean.diet;

import java.io.Serializable;

/**
 * The calories (千卡) eaten on one day of the month calendar.
 */
public class FoodRecordCalendar implements Serializable {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    private String calorie;

    public String getRecordDate() {
        return recordDate;
    }

    public String getCalorie() {
        return calorie;
    }
}
