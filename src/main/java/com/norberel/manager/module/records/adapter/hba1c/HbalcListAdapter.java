/*
 * Backs a RecyclerView of HbA1c records in which date title rows and record rows share one list.
 * isTitle on each bean picks the view type, the layout and the holder. A record row shows its time
 * and the value as a percentage, and the value is highlighted with an up arrow when it is above
 * 6.5. Tapping a record row reports the bean and its position to the listener set through
 * setOnItemClickListener.
 */
package com.norberel.manager.module.records.adapter.hba1c;

import android.content.Context;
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
import com.norberel.manager.module.records.api.bean.hba1c.HBA1ChildRecordBean;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;

import java.util.List;

public class HbalcListAdapter extends xRecyclerView.xAdapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so updateItems changes the caller's list object.
     */
    private List<HBA1ChildRecordBean> list;
    protected OnRecordItemClickListerner mOnItemClickListener;

    public void setOnItemClickListener(OnRecordItemClickListerner onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public HbalcListAdapter(Context context, List<HBA1ChildRecordBean> list) {
        this.list = list;
        colorNormal = ContextCompat.getColor(context, R.color.color_text_gray_black_333);
        colorLow = ContextCompat.getColor(context, R.color.color_sugar_low);
        colorHigh = ContextCompat.getColor(context, R.color.color_sugar_high);
    }

    /**
     * Clears and refills the same list the constructor received. Because clear runs before addAll,
     * the argument must be a different list object, or the adapter ends up empty. All rows are
     * then redrawn.
     */
    public void updateItems(List<HBA1ChildRecordBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getxItemCount() {
        return list.size();
    }

    /**
     * Title rows get type 1. Other rows take the base class's type, which onCreatexViewHolder
     * treats as a record row whenever it is not 1.
     */
    @Override
    protected int getxItemViewType(int i) {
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
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hbalc_record, viewGroup, false);
            return new HbalcHolder(view);
        }
    }

    @Override
    protected void onBindxViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        HBA1ChildRecordBean hw = list.get(i);
        // The row kind is chosen again from isTitle, matching getxItemViewType, so each cast hits
        // the holder created for that type.
        if(hw.isTitle()){
            TitleViewHolder mTitleViewHolder = (TitleViewHolder) viewHolder;
            mTitleViewHolder.hwRecordTv.setText(hw.getRecordTime());
        }else {
            HbalcHolder mViewHolder = (HbalcHolder) viewHolder;
            // Record rows drop the first ten characters of recordTime. A string of ten characters
            // or fewer is shown whole.
            if (hw.getRecordTime().length() > 10) {
                mViewHolder.timeTv.setText(hw.getRecordTime().substring(10));
            } else
                mViewHolder.timeTv.setText(hw.getRecordTime());
            // Above 6.5 counts as high and gets colorHigh plus the p_up arrow. Exactly 6.5 counts
            // as normal. INVISIBLE hides the arrow but keeps its space, so the text does not
            // shift.
            if (hw.getHba1c() > 6.5) {
                mViewHolder.hba1Tv.setTextColor(colorHigh);
                mViewHolder.highIv.setBackgroundResource(R.drawable.p_up);
                mViewHolder.highIv.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.hba1Tv.setTextColor(colorNormal);
                mViewHolder.highIv.setVisibility(View.INVISIBLE);
            }

            // Appends a percent sign, so 7.2 is shown as "7.2%".
            mViewHolder.hba1Tv.setText(String.format("%s%%", hw.getHba1c() + ""));

            // The listener is set again on each bind and captures this row's bean and bind
            // position. If no listener has been set, a tap does nothing.
            mViewHolder.root.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(hw, i);
                }
            });
        }

    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView hwRecordTv;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            hwRecordTv = itemView.findViewById(R.id.recordTv);
        }
    }

    static class HbalcHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView timeTv;
        private ImageView highIv;
        private TextView hba1Tv;

        public HbalcHolder(@NonNull View v) {
            super(v);
            root = v.findViewById(R.id.hba1c_record_list_item_root);
            timeTv = v.findViewById(R.id.timeTv);
            highIv = v.findViewById(R.id.highIv);
            hba1Tv = v.findViewById(R.id.hba1Tv);
        }

    }
}
