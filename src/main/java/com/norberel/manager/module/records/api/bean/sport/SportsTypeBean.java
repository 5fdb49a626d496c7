package com.norberel.manager.module.records.api.bean.sport;

/**
 * A sport of the catalogue, with the calories (千卡) it burns in an hour.
 */
public class SportsTypeBean {

    private int sportsId;
    private String sportsName;

    /**
     * Icon URL.
     */
    private String sportsIocn;

    private int kcalInHour;

    public int getSportsId() {
        return sportsId;
    }

    public String getSportsName() {
        return sportsName;
    }

    public String getSportsIocn() {
        return sportsIocn;
    }

    public int getKcalInHour() {
        return kcalInHour;
    }
}
