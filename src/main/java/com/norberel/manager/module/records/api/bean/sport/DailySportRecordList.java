package com.norberel.manager.module.records.api.bean.sport;

import java.util.List;

/**
 * The sport records of one day, as the paged list returns them.
 */
public class DailySportRecordList {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<SportRecordBean> recordSportList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<SportRecordBean> getRecordSportList() {
        return recordSportList;
    }
}
