package com.norberel.manager.module.records.api.bean.examrecord;

import java.util.List;

/**
 * The exam records of one day, as the paged list returns them.
 */
public class DailyCheckexamRecorBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<ExamRecordBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<ExamRecordBean> getRecordList() {
        return recordList;
    }
}
