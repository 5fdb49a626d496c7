/*
 * Shows diet records in a list, one row per DietRecordBean with the record date, weekday and
 * calorie intake, and passes the tapped row's bean to an ItemClickListener. The adapter itself is
 * the click listener for every row: onCreatexViewHolder attaches it, onBindxViewHolder stores the
 * row position in the item view's tag, and onClick reads that tag back to look up the bean in the
 * same list.
 */
package com.norberel.manager.module.records.adapter.diet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.api.bean.diet.DietRecordBean;

import java.util.List;

public class DietRecordListAdapter extends xRecyclerView.xAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference rather than copied, so the row count and every row lookup read this list
     * directly.
     */
    private List<DietRecordBean> list;

    protected  ItemClickListener listener;
    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;

    }

    public DietRecordListAdapter(List<DietRecordBean> list) {
        this.list = list;
    }

    @Override
    protected int getxItemCount() {
        return list.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_diet_item, parent, false);
        view.setOnClickListener(this);
        return new DietRecordViewHolder(view);
    }

    @Override
    protected void onBindxViewHolder(RecyclerView.ViewHolder holders, int position) {
        DietRecordViewHolder holder = (DietRecordViewHolder) holders;
        DietRecordBean bean = list.get(position);
        holder.dateTv.setText(bean.getRecordDate() + " " + bean.getRecordWeek());
        holder.calorieTv.setText("摄入" + bean.getCalorie() + "千卡");
        // Rebinding a recycled view overwrites the tag, so onClick always resolves the row the
        // view currently shows.
        holders.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            int positon = (Integer) v.getTag();
            listener.onClick(list.get(positon));
        }
    }

    public interface ItemClickListener {
        void onClick(DietRecordBean bean);
    }


    static class DietRecordViewHolder extends RecyclerView.ViewHolder {

        TextView dateTv, calorieTv;

        public DietRecordViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            calorieTv = itemView.findViewById(R.id.calorieTv);
        }
    }
}
