package com.norberel.manager.module.records.api.bean.diet;

/**
 * The calories (千卡) a patient ate on one day.
 */
public class DietRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private String calorie;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public String getCalorie() {
        return calorie;
    }
}
