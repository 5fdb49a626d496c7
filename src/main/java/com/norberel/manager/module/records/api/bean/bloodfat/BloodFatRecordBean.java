package com.norberel.manager.module.records.api.bean.bloodfat;

import java.util.List;

/**
 * The blood fat records of one day, as the paged list returns them.
 */
public class BloodFatRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<BloodFatChildRecordBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<BloodFatChildRecordBean> getRecordList() {
        return recordList;
    }
}
