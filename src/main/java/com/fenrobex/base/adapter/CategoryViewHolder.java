package com.fenrobex.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.base.R;

/**
 * Holder of a date header row (layout with the TextView recordlist_datetime_tv) that shows a
 * day's date and weekday.
 */
public abstract class CategoryViewHolder extends BaseViewHolder {

    protected TextView tv;

    @Override
    public void initView(View view) {
        tv = view.findViewById(R.id.recordlist_datetime_tv);
    }

    /**
     * Shows "date week", e.g. "2024-03-15 星期五"; a missing weekday shows the date alone.
     */
    protected void showText(String date, String week) {
        StringBuilder text = new StringBuilder(date == null ? "" : date);
        if (week != null && week.length() > 0) {
            text.append(' ').append(week);
        }
        tv.setText(text);
    }
}
