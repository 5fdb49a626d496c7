package com.norberel.manager.module.records.api.bean.heightweight;

/**
 * A height/weight record as the lists show it, with the BMI and waist-hip ratio the server works
 * out; in the by-day list it may instead be (title true) the day's title row, whose recordTime
 * then holds "date week". Being a HwBean, a record row opens the edit form as it is.
 */
public class HwRecordDayListBean extends HwBean {

    private double bmi;

    /**
     * Waist-hip ratio.
     */
    private double whr;

    private boolean title;

    public double getBmi() {
        return bmi;
    }

    public double getWhr() {
        return whr;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
