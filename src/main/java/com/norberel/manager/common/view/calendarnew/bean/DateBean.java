package com.norberel.manager.common.view.calendarnew.bean;

/**
 * One day cell of a month page: its date and whether it belongs to the month shown.
 */
public class DateBean {
    /**
     * A day of the month before the one shown, filling the first week.
     */
    public static final int TYPE_LAST_MONTH = 0;
    /**
     * A day of the month shown.
     */
    public static final int TYPE_CURRENT_MONTH = 1;
    /**
     * A day of the month after the one shown, filling the last weeks.
     */
    public static final int TYPE_NEXT_MONTH = 2;

    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    /**
     * One of TYPE_LAST_MONTH, TYPE_CURRENT_MONTH and TYPE_NEXT_MONTH.
     */
    public int getType() {
        return type;
    }

    /**
     * {year, month, day}, with month counted from 1.
     */
    public int[] getSolar() {
        return solar;
    }
}
