/*
 * Renders nutrient breakdown rows from PercentageBean items: a color swatch, the name, a
 * percentage, a status word with a matching icon, and for some types a gram amount. Rows come from
 * the dataList and inflater supplied by BaseAdapter2. Each recycled view keeps its looked-up
 * children in a ValueHolder tag, so binding skips findViewById.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.base.adapter.BaseAdapter2;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.PercentageBean;

public class FoodAnalysisAdapter extends BaseAdapter2<PercentageBean> {


    public FoodAnalysisAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ValueHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_food_analysis_item, parent, false);
            holder = new ValueHolder();
            holder.viewColor = (View) convertView.findViewById(R.id.viewColor);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.iv_status_img = (ImageView) convertView.findViewById(R.id.iv_status_img);
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }
        PercentageBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_percent.setText(bean.getPercentage() + "%");

        // Status text: -1 reads as low (偏低), 1 as high (偏高), and every other value as normal (正常).
        if (bean.getStatus() == -1) {
            holder.tv_status.setText("偏低");
        } else if (bean.getStatus() == 1) {
            holder.tv_status.setText("偏高");
        } else {
            holder.tv_status.setText("正常");
        }
        // The icon is chosen separately from the text: 0 gives the normal icon, 1 the high icon,
        // and any other value, including -1, the low icon.
        if (bean.getStatus() == 0) {
            holder.iv_status_img.setBackgroundResource(R.drawable.ico_normal);
        } else if (bean.getStatus() == 1) {
            holder.iv_status_img.setBackgroundResource(R.drawable.ico_high);
        } else {
            holder.iv_status_img.setBackgroundResource(R.drawable.ico_low);
        }

        holder.viewColor.setBackgroundColor(bean.getColor());
        // Type 1 rows hide the gram count, and other rows show getSubName followed by 克. The count
        // is made visible again because a recycled view may have been hidden by an earlier type 1
        // row.
        if (bean.getType() == 1) {
            holder.tv_count.setVisibility(View.GONE);
        } else {
            holder.tv_count.setText(bean.getSubName() + "克");
            holder.tv_count.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    private class ValueHolder {
        private View viewColor;
        private TextView tv_name, tv_percent, tv_status, tv_count;
        private ImageView iv_status_img;
    }

}
