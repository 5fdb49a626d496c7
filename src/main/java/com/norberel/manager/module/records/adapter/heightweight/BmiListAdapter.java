/*
 * Backs a RecyclerView of height and weight records in which date title rows and record rows share
 * one list. A record row shows height, weight, BMI, waist, hip and waist-to-hip ratio, and a value
 * of 0 is shown as "--". BMI gets a high or low colour and arrow from fixed bands. The ratio is
 * flagged against a limit that depends on the gender given to the constructor. Tapping a record
 * row reports the bean and its position to the listener set through setOnItemClickListener.
 */
package com.norberel.manager.module.records.adapter.heightweight;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;

import java.util.List;

public class BmiListAdapter extends xRecyclerView.xAdapter<RecyclerView.ViewHolder> {
    private List<HwRecordDayListBean> list;
    protected OnRecordItemClickListerner mOnItemClickListener;
    /**
     * Waist-to-hip limit, fixed once in the constructor.
     */
    private double whrLevel;

    public void setOnItemClickListener(OnRecordItemClickListerner onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public BmiListAdapter(Context context, List<HwRecordDayListBean> list, int gender) {
        this.list = list;
        colorNormal = ContextCompat.getColor(context, R.color.color_common_blue_4aa4fc);
        colorLow = ContextCompat.getColor(context, R.color.color_sugar_low);
        colorHigh = ContextCompat.getColor(context, R.color.color_sugar_high);
        // Gender 1 gets 0.9 and any other value gets 0.85.
        whrLevel = gender == 1 ? 0.9 : 0.85;
    }

    public void updateItems(List<HwRecordDayListBean> list) {
        // Clears and refills the list object the constructor received, so the caller's list
        // changes too. Passing that same object empties it, because clear runs first.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getxItemCount() {
        return list.size();
    }

    @Override
    protected int getxItemViewType(int i) {
        // Title rows get type 1. Any other type is built as a record row.
        if (list.get(i).isTitle()) {
            return 1;
        } else {
            return super.getxItemViewType(i);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreatexViewHolder(ViewGroup viewGroup, int type) {
        if (type == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_title, viewGroup, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bmi_record, viewGroup, false);
            return new BmiListViewHolder(view);
        }
    }

    @Override
    protected void onBindxViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        HwRecordDayListBean hw = list.get(i);
        // Uses the same isTitle test as getxItemViewType, so each cast matches the holder created
        // for that row.
        if(hw.isTitle()){
            TitleViewHolder mTitleViewHolder = (TitleViewHolder) viewHolder;
            mTitleViewHolder.hwRecordTv.setText(hw.getRecordTime());
        }else {
            BmiListViewHolder mViewHolder = (BmiListViewHolder) viewHolder;
            if (!TextUtils.isEmpty(hw.getRecordTime())) {
                // A non-empty time is shown from its twelfth character onward. A null or empty
                // time clears the text.
                mViewHolder.timeTv.setText(hw.getRecordTime().substring(11));
            } else {
                mViewHolder.timeTv.setText("");
            }
            double bmi = hw.getBmi();
            double whr = hw.getWhr();
            // Bands: above 24 is high (p_up), below 18.5 is low (p_down), and 18.5 to 24 inclusive
            // is normal with the arrow hidden. For example, 24.0 is normal, 24.1 is high and 18.4
            // is low.
            if (bmi > 24) {
                mViewHolder.bmiTv.setTextColor(colorHigh);
                mViewHolder.bmiIv.setImageResource(R.drawable.p_up);
                mViewHolder.bmiIv.setVisibility(View.VISIBLE);
            } else if (bmi < 18.5) {
                mViewHolder.bmiTv.setTextColor(colorLow);
                mViewHolder.bmiIv.setImageResource(R.drawable.p_down);
                mViewHolder.bmiIv.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.bmiTv.setTextColor(colorNormal);
                mViewHolder.bmiIv.setVisibility(View.INVISIBLE);
            }
            // A ratio at or above whrLevel is high: colorHigh and an up arrow. For gender 1, 0.9 is
            // flagged and 0.89 is not.
            if (whr < whrLevel) {
                mViewHolder.hipwaistTv.setTextColor(colorNormal);
                mViewHolder.hipwaistIv.setVisibility(View.INVISIBLE);
            } else {
                mViewHolder.hipwaistTv.setTextColor(colorHigh);
                mViewHolder.hipwaistIv.setVisibility(View.VISIBLE);
                mViewHolder.hipwaistIv.setImageResource(R.drawable.p_up);
            }
            // Because 0 stands for "no value", a missing ratio of 0 falls below whrLevel. It shows
            // as "--" in the normal colour with no arrow.
            mViewHolder.heightTv.setText(wrapperValue(hw.getHeight()));
            mViewHolder.weightTv.setText(wrapperValue(hw.getWeight()));
            mViewHolder.bmiTv.setText(wrapperValue(hw.getBmi()));
            mViewHolder.waistTv.setText(wrapperValue(hw.getWaist()));
            mViewHolder.hiplineTv.setText(wrapperValue(hw.getHip()));
            mViewHolder.hipwaistTv.setText(wrapperValue(hw.getWhr()));

            // The listener is set again on each bind and captures this row's bean and position. It
            // does nothing while no listener is set.
            mViewHolder.root.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(hw, i);
                }
            });
        }

    }

    /**
     * Formats one measurement: 0.0 becomes "--" and 22.5 becomes "22.5".
     */
    private String wrapperValue(double value) {
        return value == 0 ? "--" : value + "";
    }

    /**
     * Holds the single text view of a title row, which shows that row's recordTime.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView hwRecordTv;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            hwRecordTv = itemView.findViewById(R.id.recordTv);
        }
    }

    /**
     * Looks up each view of a record row once, when the holder is created.
     */
    static class BmiListViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView timeTv;
        private TextView heightTv;
        private TextView weightTv;
        private TextView bmiTv;
        private TextView waistTv;
        private TextView hiplineTv;
        private TextView hipwaistTv;
        private ImageView bmiIv;
        private ImageView hipwaistIv;

        public BmiListViewHolder(@NonNull View v) {
            super(v);
            root = v.findViewById(R.id.bmi_record_list_item_root);
            timeTv = v.findViewById(R.id.timeTv);
            heightTv = v.findViewById(R.id.heightTv);
            weightTv = v.findViewById(R.id.weightTv);
            bmiTv = v.findViewById(R.id.bmiTv);
            waistTv = v.findViewById(R.id.waistTv);
            hiplineTv = v.findViewById(R.id.hiplineTv);
            hipwaistTv = v.findViewById(R.id.hipwaistTv);
            bmiIv = v.findViewById(R.id.bmiIv);
            hipwaistIv = v.findViewById(R.id.hipwaistIv);
        }

    }
}
