package com.norberel.manager.common.view.calendarnew.listener;

import android.view.View;

import com.norberel.manager.common.view.calendarnew.bean.DateBean;

/**
 * Told when a day that is not disabled is tapped.
 */
public interface OnSingleChooseListener {

    /**
     * @param view the tapped day cell
     * @param date the day it shows
     */
    void onSingleChoose(View view, DateBean date);
}
