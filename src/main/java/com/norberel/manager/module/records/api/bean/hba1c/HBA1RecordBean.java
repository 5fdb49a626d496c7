package com.norberel.manager.module.records.api.bean.hba1c;

import java.util.List;

/**
 * The HbA1c records of one day, as the paged list returns them.
 */
public class HBA1RecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<HBA1ChildRecordBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<HBA1ChildRecordBean> getRecordList() {
        return recordList;
    }
}
