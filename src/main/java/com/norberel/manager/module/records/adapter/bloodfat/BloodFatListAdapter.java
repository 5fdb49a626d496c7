/*
 * Feeds a recycler list that mixes header rows and blood-lipid readings held in one flat list: an
 * entry flagged as a title becomes a header showing its record time, and every other entry becomes
 * a reading row. Each reading row shows four lipid values in mmol/L. Values above a fixed limit
 * are coloured high with an up arrow, and HDL at or below a gender-dependent limit is coloured low
 * with a down arrow. The list passed to the constructor is kept and later refilled in place by
 * updateItems, and a click on a reading row is handed to the registered listener.
 */
package com.norberel.manager.module.records.adapter.bloodfat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatChildRecordBean;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;

import java.util.List;

public class BloodFatListAdapter extends xRecyclerView.xAdapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, and mutated by updateItems, so the caller's list must be
     * modifiable and changes to it show up here.
     */
    private List<BloodFatChildRecordBean> list;
    /**
     * Only the value 1 selects the lower HDL limit of 1.0; any other value uses 1.3.
     */
    private int gender;

    public void setOnItemClickListener(OnRecordItemClickListerner mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * May stay null, in which case row clicks do nothing.
     */
    protected OnRecordItemClickListerner mOnItemClickListener;


    public BloodFatListAdapter(Context context, List<BloodFatChildRecordBean> list, int gender) {
        this.list = list;
        this.colorNormal = ContextCompat.getColor(context, R.color.color_text_gray_black_333);
        this.colorLow = ContextCompat.getColor(context, R.color.color_sugar_low);
        this.colorHigh = ContextCompat.getColor(context, R.color.color_sugar_high);
        this.gender = gender;
    }

    /**
     * Clears and refills the held list rather than replacing it, then redraws every row. The
     * argument must be a different list object from the held one, because clear runs first and
     * passing the held list itself would leave it empty.
     */
    public void updateItems(List<BloodFatChildRecordBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getxItemCount() {
        return list.size();
    }

    @Override
    protected int getxItemViewType(int position) {
        // View type 1 marks a header row; other rows fall back to the base type, which
        // onCreatexViewHolder inflates as a reading row.
        if (list.get(position).isTitle()) {
            return 1;
        }
        return super.getxItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_title, parent, false);
            return new BloodFatListAdapter.TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blood_fat_record, parent, false);
            return new BloodFatListAdapter.BloodFatViewHolder(view);
        }
    }

    @Override
    protected void onBindxViewHolder(RecyclerView.ViewHolder holder, int position) {
        BloodFatChildRecordBean bean = list.get(position);
        if (bean.isTitle()) {
            ((BloodFatListAdapter.TitleViewHolder) holder).hwRecordTv.setText(bean.getRecordTime());
        } else {
            BloodFatListAdapter.BloodFatViewHolder holder1 = (BloodFatListAdapter.BloodFatViewHolder) holder;
            double tg = bean.getTg();
            double tc = bean.getTc();
            double hdl = bean.getHdl();
            double ldl = bean.getLdl();
            // Limits are strict, so a tc of 4.5 stays normal and 4.6 turns high. Every branch sets
            // both the colour and the arrow's visibility, because a recycled holder otherwise
            // keeps the previous row's state.
            if (tc > 4.5) {
                holder1.tcTv.setTextColor(colorHigh);
                holder1.tcIv.setBackgroundResource(R.drawable.p_up);
                holder1.tcIv.setVisibility(View.VISIBLE);
            } else {
                holder1.tcTv.setTextColor(colorNormal);
                // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
                holder1.tcIv.setVisibility(View.INVISIBLE);
            }
            holder1.tcTv.setText(bean.getTc() + "mmol/L");
            if (tg > 1.7) {
                holder1.tgTv.setTextColor(colorHigh);
                holder1.tgIv.setBackgroundResource(R.drawable.p_up);
                holder1.tgIv.setVisibility(View.VISIBLE);
            } else {
                holder1.tgTv.setTextColor(colorNormal);
                holder1.tgIv.setVisibility(View.INVISIBLE);
            }
            holder1.tgTv.setText(bean.getTg() + "mmol/L");
            if (ldl > 2.6) {
                holder1.ldlTv.setTextColor(colorHigh);
                holder1.ldlIv.setVisibility(View.VISIBLE);
                holder1.ldlIv.setBackgroundResource(R.drawable.p_up);
            } else {
                holder1.ldlTv.setTextColor(colorNormal);
                holder1.ldlIv.setVisibility(View.INVISIBLE);
            }
            holder1.hdlTv.setText(bean.getHdl() + "mmol/L");
            // HDL is the only value flagged low, and its limit is inclusive: with gender 1, a
            // value of 1.0 is low and 1.01 is normal; with any other gender, 1.3 is low.
            if (gender == 1) {
                if (hdl <= 1.0) {
                    holder1.hdlTv.setTextColor(colorLow);
                    holder1.hdlIv.setVisibility(View.VISIBLE);
                    holder1.hdlIv.setBackgroundResource(R.drawable.p_down);
                } else {
                    holder1.hdlTv.setTextColor(colorNormal);
                    holder1.hdlIv.setVisibility(View.INVISIBLE);
                }
            } else {
                if (hdl <= 1.3) {
                    holder1.hdlTv.setTextColor(colorLow);
                    holder1.hdlIv.setVisibility(View.VISIBLE);
                    holder1.hdlIv.setBackgroundResource(R.drawable.p_down);
                } else {
                    holder1.hdlTv.setTextColor(colorNormal);
                    holder1.hdlIv.setVisibility(View.INVISIBLE);
                }
            }
            holder1.ldlTv.setText(bean.getLdl() + "mmol/L");
            // Shows the record time from index 11 onward, so a stamp that starts with an
            // 11-character date-and-space prefix shows only its clock part; a string shorter than
            // 11 characters throws.
            holder1.timeTv.setText(bean.getRecordTime().substring(11));
            // The lambda captures the position at bind time, so the listener receives this row's
            // bean together with the index the row had when it was bound.
            holder1.root.setOnClickListener((view) -> {
                if (null != mOnItemClickListener) mOnItemClickListener.onItemClick(bean, position);
            });
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView hwRecordTv;

        public TitleViewHolder(View view) {
            super(view);
            hwRecordTv = (TextView) view.findViewById(R.id.recordTv);
        }
    }

    /**
     * Looks up the row's views once per holder, so binding needs no further lookups.
     */
    static class BloodFatViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView tcTv;
        private TextView tgTv;
        private TextView hdlTv;
        private TextView ldlTv;
        private TextView timeTv;
        private ImageView tcIv, tgIv, hdlIv, ldlIv;

        public BloodFatViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.blood_fat_list_item_root);
            timeTv = (TextView) view.findViewById(R.id.timeTv);
            tcTv = (TextView) view.findViewById(R.id.tcTv);
            tgTv = (TextView) view.findViewById(R.id.tgTv);
            hdlTv = (TextView) view.findViewById(R.id.hdlTv);
            ldlTv = (TextView) view.findViewById(R.id.ldlTv);
            tcIv = (ImageView) view.findViewById(R.id.tcIv);
            tgIv = (ImageView) view.findViewById(R.id.tgIv);
            hdlIv = (ImageView) view.findViewById(R.id.hdlIv);
            ldlIv = (ImageView) view.findViewById(R.id.ldlIv);
        }
    }
}
