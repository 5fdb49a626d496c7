/*
 * Fills a plain ListView table of HbA1c records, reusing each row's holder through its view tag
 * and reading items from the inherited dataList. Each row shows the record time and the value. The
 * value is coloured high when it is above 6.5 and normal otherwise.
 */
package com.norberel.manager.module.records.adapter.hba1c;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;

public class HbalcTableListAdapter extends BaseAdapter<HbalcBean> {

    private int colorNormal;
    private int colorLow;
    private int colorHigh;

    public HbalcTableListAdapter(Context context) {
        super(context);
        colorNormal = context.getResources().getColor(R.color.color_sugar_status_normal);
        colorLow = context.getResources().getColor(R.color.color_sugar_status_low);
        colorHigh = context.getResources().getColor(R.color.color_sugar_status_high);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HbalcHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_hbalc_item, parent, false);
            holder = new HbalcHolder();
            holder.tvTime = convertView.findViewById(R.id.hbalc_item_tv_time);
            holder.tvValue = convertView.findViewById(R.id.hbalc_item_tv_value);

            convertView.setTag(holder);
        } else {
            holder = (HbalcHolder) convertView.getTag();
        }

        HbalcBean bean = dataList.get(position);
        // A null or empty time is written as an empty string, so a recycled row does not keep an
        // earlier record's time.
        if (!TextUtils.isEmpty(bean.getRecordTime())) {
            holder.tvTime.setText(bean.getRecordTime());
        } else {
            holder.tvTime.setText("");
        }
        holder.tvValue.setText(String.valueOf(bean.getHba1c()));
        // Same threshold as HbalcListAdapter: 6.6 gets colorHigh and 6.5 gets colorNormal. Both
        // branches set a colour because rows are reused.
        if (bean.getHba1c() > 6.5) {
            holder.tvValue.setTextColor(colorHigh);
        } else {
            holder.tvValue.setTextColor(colorNormal);
        }

        return convertView;
    }

    /**
     * Holds the two text views of one row and is stored in the row's tag.
     */
    private class HbalcHolder {
        private TextView tvTime;
        private TextView tvValue;
    }
}
