package com.norberel.manager.module.records.api.bean.heightweight;

import java.util.List;

/**
 * The height/weight records of one day, as the paged list returns them.
 */
public class HwRecordDayBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<HwRecordDayListBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<HwRecordDayListBean> getRecordList() {
        return recordList;
    }
}
