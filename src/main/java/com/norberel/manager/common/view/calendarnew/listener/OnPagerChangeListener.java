package com.norberel.manager.common.view.calendarnew.listener;

/**
 * Told when the calendar turns to another month page.
 */
public interface OnPagerChangeListener {

    /**
     * @param date {year, month} of the page now shown, month counted from 1
     */
    void onPagerChanged(int[] date);
}
