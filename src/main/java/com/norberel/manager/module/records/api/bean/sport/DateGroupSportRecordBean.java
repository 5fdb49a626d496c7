package com.norberel.manager.module.records.api.bean.sport;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;

/**
 * A row of the sport record list: a day header (TYPE_CATEGORY) with the day and its week-day
 * label, or a record row (TYPE_VALUE) with the record and its hour and minute.
 */
public class DateGroupSportRecordBean extends BaseTimeGroupRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    private String recordWeek;

    /**
     * "HH:mm" of a record row.
     */
    private String recordTimeHM;

    /**
     * The record of a record row; null in a header.
     */
    private SportRecordBean record;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public void setRecordWeek(String recordWeek) {
        this.recordWeek = recordWeek;
    }

    public String getRecordTimeHM() {
        return recordTimeHM;
    }

    public void setRecordTimeHM(String recordTimeHM) {
        this.recordTimeHM = recordTimeHM;
    }

    public SportRecordBean getRecord() {
        return record;
    }

    public void setRecord(SportRecordBean record) {
        this.record = record;
    }
}
