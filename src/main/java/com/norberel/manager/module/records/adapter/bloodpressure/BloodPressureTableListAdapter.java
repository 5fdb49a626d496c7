/*
 * Binds a table of blood pressure readings, one row per record, and colours each value against its
 * own range. getView inflates a row only when there is no recycled view and keeps the row's
 * TextViews in a ValueHolder stored in the view tag. Pulse pressure is not read from the record;
 * it is computed as systolic minus diastolic.
 */
package com.norberel.manager.module.records.adapter.bloodpressure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;

public class BloodPressureTableListAdapter extends BaseAdapter<BloodPressureRecordBean> {

    private int colorNormal;
    private int colorLow;
    private int colorHigh;

    /**
     * The three colours are resolved once here and reused for every row.
     */
    public BloodPressureTableListAdapter(Context context) {
        super(context);
        colorNormal = context.getResources().getColor(R.color.color_sugar_status_normal);
        colorLow = context.getResources().getColor(R.color.color_sugar_status_low);
        colorHigh = context.getResources().getColor(R.color.color_sugar_status_high);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ValueHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_bloodpressure_item, parent, false);
            holder = new ValueHolder();
            holder.tvTime = (TextView) convertView.findViewById(R.id.bloodpressure_item_tv_time);
            holder.tvHigh = (TextView) convertView.findViewById(R.id.bloodpressure_item_tv_high);
            holder.tvLow = (TextView) convertView.findViewById(R.id.bloodpressure_item_tv_low);
            holder.tvPluse = (TextView) convertView.findViewById(R.id.bloodpressure_item_tv_pluse);
            holder.tvRate = (TextView) convertView.findViewById(R.id.bloodpressure_item_tv_rate);
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }

        BloodPressureRecordBean item = dataList.get(position);
        int high = StringUtil.StrTrimInt(item.getSystolic());
        int low = StringUtil.StrTrimInt(item.getDiastolic());
        // Pulse pressure is derived locally; for example, 150 over 95 gives 55.
        int pluse = high - low;
        int rate = item.getHeartRate();
        holder.tvTime.setText(item.getRecordTime());
        holder.tvHigh.setText("" + high);
        holder.tvLow.setText("" + low);
        // Each value sets a colour on every branch, so a recycled row never keeps the colour of
        // the record it showed before. Systolic above 140 is high and below 90 is low. With the
        // ranges below, 150/95 shows systolic and diastolic high, while its pulse pressure of 55
        // and a rate of 72 stay normal.
        if (high > 140) {
            holder.tvHigh.setTextColor(colorHigh);
        } else if (high < 90) {
            holder.tvHigh.setTextColor(colorLow);
        } else {
            holder.tvHigh.setTextColor(colorNormal);
        }
        // Diastolic above 90 is high and below 60 is low.
        if (low > 90) {
            holder.tvLow.setTextColor(colorHigh);
        } else if (low < 60) {
            holder.tvLow.setTextColor(colorLow);
        } else {
            holder.tvLow.setTextColor(colorNormal);
        }
        holder.tvRate.setText("" + item.getHeartRate());
        holder.tvPluse.setText("" + pluse);
        // Pulse pressure above 60 is high and below 20 is low, so 130 over 115 gives 15 and shows
        // low.
        if (pluse > 60) {
            holder.tvPluse.setTextColor(colorHigh);
        } else if (pluse < 20) {
            holder.tvPluse.setTextColor(colorLow);
        } else {
            holder.tvPluse.setTextColor(colorNormal);
        }
        // Heart rate above 100 is high and below 60 is low.
        if (rate > 100) {
            holder.tvRate.setTextColor(colorHigh);
        } else if (rate < 60) {
            holder.tvRate.setTextColor(colorLow);
        } else {
            holder.tvRate.setTextColor(colorNormal);
        }
        return convertView;
    }

    /**
     * Caches a row's five TextViews so that recycled rows skip findViewById.
     */
    private class ValueHolder
    {
        private TextView tvTime;

        private TextView tvRate;

        private TextView tvLow;

        private TextView tvHigh;

        private TextView tvPluse;
    }
}
