/*
 * Fills a plain ListView table of height and weight records, reusing each row's holder through its
 * view tag and reading items from the inherited dataList. Each row shows the full record time and
 * six measurements, and any measurement of 0 is shown as "--". BMI is coloured low, normal or high
 * from fixed bands. The waist-to-hip ratio is coloured against a limit that depends on the gender
 * given to the constructor.
 */
package com.norberel.manager.module.records.adapter.heightweight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;

public class BmiTableListAdapter extends BaseAdapter<HwRecordDayListBean> {
    /**
     * Chooses the waist-to-hip limit on every getView call: 1 selects 0.9, and any other value
     * selects 0.85.
     */
    private int gender;

    private int colorNormal;
    private int colorLow;
    private int colorHigh;

    public BmiTableListAdapter(Context context, int gender) {
        super(context);
        colorNormal = context.getResources().getColor(R.color.color_common_blue_4aa4fc);
        colorLow = context.getResources().getColor(R.color.color_sugar_status_low);
        colorHigh = context.getResources().getColor(R.color.color_sugar_status_high);
        this.gender = gender;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BmiHolder holder;
        // Only a freshly inflated row looks up its views. A reused row gets its holder back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_bmi_item, parent, false);
            holder = new BmiHolder();
            holder.tvTime = convertView.findViewById(R.id.bmi_item_tv_time);
            holder.tvWeight = convertView.findViewById(R.id.bmi_item_tv_weight);
            holder.tvHeight = convertView.findViewById(R.id.bmi_item_tv_height);
            holder.tvBmi = convertView.findViewById(R.id.bmi_item_tv_bmi);
            holder.tvWaistline = convertView.findViewById(R.id.bmi_item_tv_waistline);
            holder.tvHipline = convertView.findViewById(R.id.bmi_item_tv_hipline);
            holder.tvWaistHip = convertView.findViewById(R.id.bmi_item_tv_waist_hip);
            convertView.setTag(holder);
        } else {
            holder = (BmiHolder) convertView.getTag();
        }

        HwRecordDayListBean bean = dataList.get(position);
        // Unlike BmiListAdapter, the time is shown in full. A null or empty time clears the text.
        if (!TextUtils.isEmpty(bean.getRecordTime())) {
            holder.tvTime.setText(bean.getRecordTime());
        } else {
            holder.tvTime.setText("");
        }
        // Each measurement treats 0 as "no value" and shows "--". Otherwise it shows
        // String.valueOf, so 172.5 appears as "172.5".
        if (bean.getHeight() == 0) {
            holder.tvHeight.setText("--");
        } else {
            holder.tvHeight.setText(String.valueOf(bean.getHeight()));
        }
        if (bean.getWeight() == 0) {
            holder.tvWeight.setText("--");
        } else {
            holder.tvWeight.setText(String.valueOf(bean.getWeight()));
        }
        if (bean.getBmi() == 0) {
            holder.tvBmi.setText("--");
        } else {
            holder.tvBmi.setText(String.valueOf(bean.getBmi()));
        }
        if (bean.getWaist() == 0) {
            holder.tvWaistline.setText("--");
        } else {
            holder.tvWaistline.setText(String.valueOf(bean.getWaist()));
        }
        if (bean.getHip() == 0) {
            holder.tvHipline.setText("--");
        } else {
            holder.tvHipline.setText(String.valueOf(bean.getHip()));
        }
        if (bean.getWhr() == 0) {
            holder.tvWaistHip.setText("--");
        } else {
            holder.tvWaistHip.setText(String.valueOf(bean.getWhr()));
        }

        double bmi = bean.getBmi();
        double whr = bean.getWhr();
        // Same BMI bands as BmiListAdapter but without arrows. For example, 24.0 gets colorNormal,
        // 24.1 gets colorHigh and 18.4 gets colorLow.
        if (bmi > 24) {
            holder.tvBmi.setTextColor(colorHigh);
        } else if (bmi < 18.5) {
            holder.tvBmi.setTextColor(colorLow);
        } else {
            holder.tvBmi.setTextColor(colorNormal);
        }
        // The threshold is 0.9 for gender 1 and 0.85 otherwise, matching whrLevel in
        // BmiListAdapter. At or above it the ratio is high and gets colorHigh.
        if (gender == 1) {
            if (whr < 0.9) {
                holder.tvWaistHip.setTextColor(colorNormal);
            } else {
                holder.tvWaistHip.setTextColor(colorHigh);
            }
        } else {
            if (whr < 0.85) {
                holder.tvWaistHip.setTextColor(colorNormal);
            } else {
                holder.tvWaistHip.setTextColor(colorHigh);
            }
        }

        return convertView;
    }

    /**
     * Holds one row's seven text views and is stored in the row's tag.
     */
    private class BmiHolder {
        private TextView tvTime;
        private TextView tvWeight;
        private TextView tvHeight;
        private TextView tvBmi;
        private TextView tvWaistline;
        private TextView tvHipline;
        private TextView tvWaistHip;
    }
}
