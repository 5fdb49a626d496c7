/*
 * Shows food entries with a thumbnail, name, time of day, calories and amount, plus a checkbox
 * whose visibility is fixed at construction. Each row reads a FoodRecordReBean from the dataList
 * supplied by BaseAdapter2. It loads the thumbnail through Glide, which falls back to a failure
 * image when loading fails.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrobex.base.adapter.BaseAdapter2;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordReBean;

public class FoodCommendListAdapter extends BaseAdapter2<FoodRecordReBean> {

    /**
     * Fixed for the adapter's lifetime: every row shows the checkbox when this is true and hides
     * it when it is false.
     */
    private boolean isEnabled;

    public FoodCommendListAdapter(Context context, boolean isEnabled) {
        super(context);
        this.context = context;
        this.isEnabled = isEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ValueHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_food_commend_item, parent, false);
            holder = new ValueHolder();
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_kcal = (TextView) convertView.findViewById(R.id.tv_kcal);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ValueHolder) convertView.getTag();
        }
        if (isEnabled) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        FoodRecordReBean bean = dataList.get(position);
        Glide.with(context).load(bean.getFoodThumb()).error(R.drawable.image_download_failure).into(holder.iv_pic);
        // Keeps only what follows the first 11 characters. For a value made of a 10-character
        // date, a space and a time, that leaves just the time. Values of 11 characters or fewer,
        // or null, show an empty time instead of throwing.
        if (bean.getDate() != null && bean.getDate().length() > 11) {
            holder.tv_time.setText(bean.getDate().substring(11));
        } else {
            holder.tv_time.setText("");
        }
        holder.tv_name.setText(bean.getFoodName());
        // Entries with a food id show calories and grams. Those without an id show no amount, and
        // if they also lack calories they show 0千卡 with the not-entered label in the amount slot.
        if (!TextUtils.isEmpty(bean.getFoodId())) {
            holder.tv_kcal.setText(bean.getCalorie() + "千卡");
            holder.tv_count.setText(bean.getAmount() + "克");
        } else {
            holder.tv_count.setText("");
            if (!TextUtils.isEmpty(bean.getCalorie())) {
                holder.tv_kcal.setText(bean.getCalorie() + "千卡");
            } else {
                holder.tv_kcal.setText("0千卡");
                holder.tv_count.setText("未输入热量");
            }
        }
        return convertView;
    }

    private class ValueHolder {
        private ImageView iv_pic;
        private TextView tv_name, tv_time, tv_kcal, tv_count;
        private CheckBox checkBox;
    }


}
