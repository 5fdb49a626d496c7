package com.norberel.manager.common.view.calendarnew.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberel.manager.common.view.calendarnew.bean.DateBean;

/**
 * Finds the views of one day cell inflated from the calendar's item layout.
 */
public interface CalendarViewAdapter {

    /**
     * The first view shows the day number; any further views are hidden, as no lunar dates are
     * kept.
     */
    TextView[] convertView(View view, DateBean date);

    /**
     * The view that shows the day's marker image, or nothing when the day has no marker.
     */
    ImageView convertViewIv(View view, DateBean date);
}
