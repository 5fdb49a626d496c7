package com.norberel.manager.module.records.api.bean.sugar;

/**
 * One day of the blood sugar table: the reading of each of the nine time slots of that day, or
 * null where the slot has none.
 */
public class DailySugarRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String date;

    /**
     * The day as the server formats it for display.
     */
    private String formatDate;

    private SugarValueBean earlyMorningRecord;
    private SugarValueBean beforeBreakfastRecord;
    private SugarValueBean afterBreakfastRecord;
    private SugarValueBean beforeLunchRecord;
    private SugarValueBean afterLunchRecord;
    private SugarValueBean beforeDinnerRecord;
    private SugarValueBean afterDinnerRecord;
    private SugarValueBean beforeSleepRecord;
    private SugarValueBean randomTimeRecord;

    public String getDate() {
        return date;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public SugarValueBean getEarlyMorningRecord() {
        return earlyMorningRecord;
    }

    public SugarValueBean getBeforeBreakfastRecord() {
        return beforeBreakfastRecord;
    }

    public SugarValueBean getAfterBreakfastRecord() {
        return afterBreakfastRecord;
    }

    public SugarValueBean getBeforeLunchRecord() {
        return beforeLunchRecord;
    }

    public SugarValueBean getAfterLunchRecord() {
        return afterLunchRecord;
    }

    public SugarValueBean getBeforeDinnerRecord() {
        return beforeDinnerRecord;
    }

    public SugarValueBean getAfterDinnerRecord() {
        return afterDinnerRecord;
    }

    public SugarValueBean getBeforeSleepRecord() {
        return beforeSleepRecord;
    }

    public SugarValueBean getRandomTimeRecord() {
        return randomTimeRecord;
    }
}
