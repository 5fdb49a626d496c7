package com.norberel.manager.module.records.api.bean.renalfunction;

import java.util.List;

/**
 * The renal function records of one day, as the paged list returns them.
 */
public class RenalFunctionRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week-day label of the day.
     */
    private String recordWeek;

    private List<RenalFunctionChildRecordBean> recordList;

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public List<RenalFunctionChildRecordBean> getRecordList() {
        return recordList;
    }
}
