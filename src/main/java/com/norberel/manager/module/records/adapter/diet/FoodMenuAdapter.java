/*
 * Lists food categories as a side menu, highlighting one selected row with a white background and
 * blue text. The other rows get a light gray background and dark text. The selection is a position
 * index that callers set through setSelectItem.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;

import java.util.List;

public class FoodMenuAdapter extends BaseAdapter {
    private List<FoodTypeBean> list;
    private Context mContext;
    /**
     * Starts at 0 so the first category is highlighted before any selection; a value outside the
     * list highlights nothing.
     */
    private int selectItem = 0;

    public FoodMenuAdapter(Context context, List<FoodTypeBean> list) {
        this.list = list;
        this.mContext = context;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Only stores the index; rows show the new highlight after the caller refreshes the list, for
     * example with notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FoodMenuAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new FoodMenuAdapter.ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_menu_food, null);
            holder.itemNameTv = convertView.findViewById(R.id.itemNameTv);
            convertView.setTag(holder);
        } else {
            holder = (FoodMenuAdapter.ViewHolder) convertView.getTag();
        }

        // Both branches set the background and text color, so a recycled row never keeps the
        // previous row's highlight.
        if (position == selectItem) {
            holder.itemNameTv.setBackgroundColor(Color.WHITE);
            holder.itemNameTv.setTextColor(mContext.getResources().getColor(R.color.color_common_blue_4aa4fc));
        } else {
            holder.itemNameTv.setBackgroundColor(0xFFF2F2F2);
            holder.itemNameTv.setTextColor(mContext.getResources().getColor(R.color.color_text_gray_black_333));
        }

        holder.itemNameTv.setText(list.get(position).getValue());
        return convertView;
    }

    static class ViewHolder {
        private TextView itemNameTv;
    }
}
