/*
 * Supplies list rows that each show one sport entry: an icon loaded through ImageLoaderUtil with
 * default_image as the fallback, the sport name and the kcal-per-hour value. getView inflates
 * layout_sportlist_item only when the list passes no recycled view and stores a holder in that
 * view's tag. On reuse it takes the holder back from the tag. This way the three findViewById
 * lookups run once per row view, and show rebinds the data for each position.
 */
package com.norberel.manager.module.records.adapter.sport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;

public class SportListAdapter extends BaseAdapter<SportsTypeBean> {

    public SportListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SportListItemViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_sportlist_item, parent, false);
            holder = new SportListItemViewHolder();
            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SportListItemViewHolder) convertView.getTag();
        }
        holder.show(position);
        return convertView;
    }

    /**
     * ListView的viewHolder
     */
    class SportListItemViewHolder extends BaseViewHolder {
        /**
         * 声明控件
         */
        private ImageView img;
        private TextView tvName;
        private TextView tvTime;

        @Override
        public void initView(View convertView) {
            img = (ImageView) convertView.findViewById(R.id.sportlist_item_img);
            tvName = (TextView) convertView.findViewById(R.id.sportlist_item_tv_name);
            tvTime = (TextView) convertView.findViewById(R.id.sportlist_item_tv_time);
        }

        @Override
        public void show(int position) {
            SportsTypeBean bean = getItem(position);
            ImageLoaderUtil.display(bean.getSportsIocn(), img, R.drawable.default_image);
            tvName.setText(bean.getSportsName());
            // Appending an empty string turns the value into a String, so setText shows the number
            // itself.
            tvTime.setText(bean.getKcalInHour() + "");
        }
    }
}
