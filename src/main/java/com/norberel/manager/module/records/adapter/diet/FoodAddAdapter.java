/*
 * Lists the foods chosen for a record, showing each food's name and a calorie line, with a clear
 * icon that hands that row's FoodRecordBean to a listener. The listener can be given as an
 * ItemClickListener or as an onDeleteFoodListener. Both are stored in the one listener field that
 * the icon's click handler calls, so whichever setter runs last wins.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;

import java.util.List;

public class FoodAddAdapter extends BaseAdapter {
    private Context mContext;
    private List<FoodRecordBean> list;
    protected ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the delete callback as an ItemClickListener through a method reference, so getView
     * needs only one listener type.
     */
    public void setListener(onDeleteFoodListener listener) {
        this.listener = listener::getFoodRecordBean;
    }

    public FoodAddAdapter(Context context, List<FoodRecordBean> list) {
        this.list = list;
        this.mContext = context;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_add_food, null);
            holder.clearIv = convertView.findViewById(R.id.clearIv);
            holder.nameTv = convertView.findViewById(R.id.nameTv);
            holder.docTv = convertView.findViewById(R.id.docTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameTv.setText(list.get(position).getName());
        // Picks the calorie text. With an amount it shows calories per grams, so calorie 120 and
        // amount 100 give 120千卡/100克. Without an amount it shows calories alone, and with neither
        // it shows the not-entered label 未输入热量.
        if(!TextUtils.isEmpty(list.get(position).getAmount())){
            holder.docTv.setText(list.get(position).getCalorie() + "千卡" + "/" + list.get(position).getAmount() + "克");
        }else {
            if(!TextUtils.isEmpty(list.get(position).getCalorie())){
                holder.docTv.setText(list.get(position).getCalorie() + "千卡");
            }else {
                holder.docTv.setText("未输入热量");
            }
        }
        // A fresh handler is set on every bind, so a recycled row reports its current position
        // rather than the one it was created for.
        holder.clearIv.setOnClickListener(v -> {
             listener.onClick( list.get(position));
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView clearIv;
        TextView nameTv, docTv;
    }

    public interface ItemClickListener {
        void onClick(FoodRecordBean bean);
    }

    public interface onDeleteFoodListener {
        void getFoodRecordBean(FoodRecordBean foodRecordBean);
    }
}
