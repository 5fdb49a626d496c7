/*
 * Backs a plain table of blood-lipid readings: each row shows the record time and the four values
 * as bare numbers, each coloured normal, high or low. It applies the same limits as the recycler
 * list: total cholesterol above 4.5, triglycerides above 1.7 and LDL above 2.6 are high, and HDL
 * at or below 1.0 for gender code 1, or 1.3 otherwise, is low. Row views are found once and kept
 * in a holder stored as the view's tag for reuse.
 */
package com.norberel.manager.module.records.adapter.bloodfat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;

public class BloodFatTableListAdapter extends BaseAdapter<BloodFatCurBean> {

    /**
     * 正常值的显示色
     */
    private int colorNormal;

    /**
     * 偏低值的显示色
     */
    private int colorLow;

    /**
     * 偏高值的显示色
     */
    private int colorHigh;
    private int gender;

    public BloodFatTableListAdapter(Context context, int gender) {
        super(context);
        // Colours are read once at construction and stored as ints, so later resource changes do
        // not reach an existing adapter.
        this.colorNormal = context.getResources().getColor(R.color.color_sugar_status_normal);
        this.colorLow = context.getResources().getColor(R.color.color_sugar_status_low);
        this.colorHigh = context.getResources().getColor(R.color.color_sugar_status_high);
        this.gender = gender;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BloodFatHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_blood_fat_item, parent, false);
            holder = new BloodFatHolder();
            holder.tvTime = (TextView) convertView.findViewById(R.id.blood_fat_item_tv_time);
            holder.tvTc = (TextView) convertView.findViewById(R.id.blood_fat_item_tv_tc);
            holder.tvTg = (TextView) convertView.findViewById(R.id.blood_fat_item_tv_tg);
            holder.tvHdl = (TextView) convertView.findViewById(R.id.blood_fat_item_tv_hdl);
            holder.tvLdl = (TextView) convertView.findViewById(R.id.blood_fat_item_tv_ldl);
            convertView.setTag(holder);
        } else {
            holder = (BloodFatHolder) convertView.getTag();
        }
        // Reads the inherited data list directly, so the position must be within its size.
        BloodFatCurBean bean = dataList.get(position);
        // Time is written only when non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(bean.getRecordTime())) {
            holder.tvTime.setText(bean.getRecordTime());
        } else {
            holder.tvTime.setText("");
        }

        // Values are printed with String.valueOf, so 5.0 shows as "5.0" with no unit, unlike the
        // recycler rows that append mmol/L.
        holder.tvTc.setText(String.valueOf(bean.getTc()));
        holder.tvTg.setText(String.valueOf(bean.getTg()));
        holder.tvHdl.setText(String.valueOf(bean.getHdl()));
        holder.tvLdl.setText(String.valueOf(bean.getLdl()));

        double tg = bean.getTg();
        double tc = bean.getTc();
        double hdl = bean.getHdl();
        double ldl = bean.getLdl();
        // Every branch sets a colour, because a recycled row otherwise keeps the previous row's
        // colour.
        if (tc > 4.5) {
            holder.tvTc.setTextColor(colorHigh);
        } else {
            holder.tvTc.setTextColor(colorNormal);
        }
        if (tg > 1.7) {
            holder.tvTg.setTextColor(colorHigh);
        } else {
            holder.tvTg.setTextColor(colorNormal);
        }
        if (ldl > 2.6) {
            holder.tvLdl.setTextColor(colorHigh);
        } else {
            holder.tvLdl.setTextColor(colorNormal);
        }
        // For gender 1, an HDL of exactly 1.0 counts as low; for any other gender, an HDL of
        // exactly 1.3 does.
        if (gender == 1) {
            if (hdl <= 1.0) {
                holder.tvHdl.setTextColor(colorLow);
            } else {
                holder.tvHdl.setTextColor(colorNormal);
            }
        } else {
            if (hdl <= 1.3) {
                holder.tvHdl.setTextColor(colorLow);
            } else {
                holder.tvHdl.setTextColor(colorNormal);
            }
        }
        return convertView;
    }

    private class BloodFatHolder {

        private TextView tvTime;

        private TextView tvTc;

        private TextView tvTg;

        private TextView tvHdl;

        private TextView tvLdl;
    }
}
