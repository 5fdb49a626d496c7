package com.norberel.manager.module.records.api.bean.bloodpressure;

import java.util.List;

/**
 * The blood pressure records of one day, as the paged list returns them.
 */
public class BloodPressureDailyBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<BloodPressureRecordBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<BloodPressureRecordBean> getRecordList() {
        return recordList;
    }
}
