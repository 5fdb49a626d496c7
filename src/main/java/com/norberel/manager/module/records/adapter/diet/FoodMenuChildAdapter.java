/*
 * Lists the foods of one category with a rounded thumbnail, name and calories per grams, and an
 * add icon that passes that row's FoodRecordBean to a listener. Either an ItemClickListener or an
 * onAddFoodsListener can be set, and both land in the single listener field. setData swaps in a
 * new list and redraws, so one adapter can follow the selected category.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;

import java.util.List;

public class FoodMenuChildAdapter extends BaseAdapter {
    private List<FoodRecordBean> list;
    private Context mContext;
    protected  ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setListener(onAddFoodsListener listener) {
        // Adapts the add callback to ItemClickListener through a method reference; a later call to
        // either setter replaces it.
        this.listener = listener::getFoodRecordBean;
    }
    public FoodMenuChildAdapter(Context context, List<FoodRecordBean> list) {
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
        FoodMenuChildAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new FoodMenuChildAdapter.ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_food_recored, null);
            holder.foodPicIv = convertView.findViewById(R.id.foodPicIv);
            holder.foodAddIv = convertView.findViewById(R.id.foodAddIv);
            holder.nameTv = convertView.findViewById(R.id.nameTv);
            holder.docTv = convertView.findViewById(R.id.docTv);
            convertView.setTag(holder);
        } else {
            holder = (FoodMenuChildAdapter.ViewHolder) convertView.getTag();
        }

        holder.nameTv.setText(list.get(position).getName());
        // Always uses the calories-per-grams form, so calorie 90 and amount 100 give 90千卡/100克.
        holder.docTv.setText(list.get(position).getCalorie() + "千卡" + "/" + list.get(position).getAmount() + "克");
        ImageLoaderUtil.displayRoundedCornerV2(list.get(position).getThumb(), holder.foodPicIv, 10, R.drawable.default_image);
        // Set again on each call, so a recycled row adds the food now at this position.
        holder.foodAddIv.setOnClickListener(v -> {
            listener.onClick(list.get(position));
        });
        return convertView;
    }

    /**
     * Replaces the list reference instead of copying the items, then notifies the view to redraw
     * every row against it.
     */
    public void setData(List<FoodRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView foodPicIv, foodAddIv;
        TextView nameTv, docTv;
    }

    public interface ItemClickListener {
        void onClick(FoodRecordBean bean);
    }

    public interface onAddFoodsListener {
        void getFoodRecordBean(FoodRecordBean foodRecordBean);
    }
}
