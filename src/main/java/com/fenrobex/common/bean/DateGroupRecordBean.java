package com.fenrobex.common.bean;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;
import com.fenrobex.common.util.DateGroupHandleUtil;

/**
 * One row of a date-grouped record list: a day header (TYPE_CATEGORY) with the day and its week
 * name, or a record row (TYPE_VALUE) carrying the record t.
 */
public class DateGroupRecordBean<T> extends BaseTimeGroupRecordBean {

    private T t;

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    /**
     * The week name of the day (headers).
     */
    private String recordWeek;

    /**
     * The hour and minute of the record, "HH:mm" (record rows).
     */
    private String recordTimeHM;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public String getRecordTimeHM() {
        return recordTimeHM;
    }

    public void setRecordTimeHM(String recordTimeHM) {
        this.recordTimeHM = recordTimeHM;
    }

    /**
     * Makes this the header of the day of time ("yyyy-MM-dd" with or without a time of day), with
     * the week name worked out from that day.
     */
    public DateGroupRecordBean<T> buildDateCategoryBean(String time) {
        String date = DateGroupHandleUtil.changeTimeFormat2YMD(time);
        return buildDateCategoryBean(date, DateGroupHandleUtil.formatTimeWeek(date));
    }

    /**
     * Makes this the header of the day of date, shown with the given week name.
     */
    public DateGroupRecordBean<T> buildDateCategoryBean(String date, String week) {
        setLayoutType(RecordLayoutType.TYPE_CATEGORY);
        recordDate = DateGroupHandleUtil.changeTimeFormat2YMD(date);
        recordWeek = week;
        return this;
    }

    /**
     * Makes this the row of record t.
     */
    public DateGroupRecordBean<T> buildSubItemBean(T t) {
        setLayoutType(RecordLayoutType.TYPE_VALUE);
        this.t = t;
        return this;
    }
}
