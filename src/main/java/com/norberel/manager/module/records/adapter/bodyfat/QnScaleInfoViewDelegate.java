/*
 * Fills a scale-indicator row: a name with an optional unit, a value whose format depends on the
 * indicator type, an optional coloured state badge, and an optional tip that the value toggles.
 * Rows are recycled, so convert resets the badge, the value's end icon, its click listener and the
 * tip visibility wherever they would otherwise keep the previous item's state. Indicator types are
 * matched by comparing item.getType() with the type codes of QnScaleIndicator constants.
 */
package com.norberel.manager.module.records.adapter.bodyfat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.records.api.bean.QnScaleIndicator;
import com.norberel.manager.module.records.api.bean.QnScaleInfoBean;

import java.util.Optional;

public class QnScaleInfoViewDelegate implements RecyclerItemViewDelegate<QnScaleInfoBean> {

    public QnScaleInfoViewDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_qnscale_item;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, AdapterViewItem<QnScaleInfoBean> viewItem, int layoutPosition) {
        QnScaleInfoBean item = viewItem.getT();
        StringBuilder nameBuilder = new StringBuilder();
        // The name is the display name followed by the unit in full-width brackets, so a unit of
        // kg gives name（kg）; an empty unit leaves the name alone.
        nameBuilder.append(item.getDisplayName());

        if (CheckUtil.isNotEmpty(item.getUnit())) {
            nameBuilder.append("（");
            nameBuilder.append(item.getUnit());
            nameBuilder.append("）");
        }

        viewHolder.setText(R.id.qnscale_item_tv_name, nameBuilder.toString());
        nameBuilder.setLength(0);

        AppCompatTextView tvValue = viewHolder.getView(R.id.qnscale_item_tv_value);
        // The badge text and background are cleared first, so body type, metabolic age and BMR
        // rows, which set no badge, don't show one left from a recycled row.
        viewHolder.setText(R.id.qnscale_item_tv_state, "");
        viewHolder.setBackgroundRes(R.id.qnscale_item_tv_state, 0);
        // Body type shows the indicator name as its value instead of a number.
        if (item.getType() == QnScaleIndicator.TYPE_BODY_TYPE.getType()) {
            tvValue.setText(item.getIndicatorName());
        } else if (item.getType() == QnScaleIndicator.TYPE_METABOLIC_AGE.getType() ||
                item.getType() == QnScaleIndicator.TYPE_BMR.getType()) {
            // Metabolic age and BMR show as whole numbers. intValue truncates, so 1523.8 shows as
            // 1523, and a null value shows empty.
            tvValue.setText(Optional.ofNullable(item.getValue())
                    .map(value -> "" + value.intValue())
                    .orElse(""));
        } else {
            // The badge is set only when there is an indicator name. The low character is checked
            // first, so a name containing both the low and high characters gets the brown
            // background, and a name with neither gets blue.
            if (item.getIndicatorName() != null) {
                //根据状态来区别显示
                int bgResId = item.getIndicatorName().contains("低") ? R.drawable.shape_rectangle_round_brown_16
                        : (item.getIndicatorName().contains("高") ? R.drawable.shape_rectangle_round_red_16
                        : R.drawable.shape_rectangle_round_blue_16);
                viewHolder.setBackgroundRes(R.id.qnscale_item_tv_state, bgResId);
                viewHolder.setText(R.id.qnscale_item_tv_state, item.getIndicatorName());
            }
            // Other indicators show the value's full text, or an empty string when it is null.
            tvValue.setText(Optional.ofNullable(item.getValue())
                    .map(value -> "" + value)
                    .orElse(""));
        }

        //处理建议
        AppCompatTextView tvTips = viewHolder.getView(R.id.qnscale_item_tv_tips);
        // With a tip, the value gets an arrow icon and a click listener that flips the tip between
        // shown and hidden, swapping in the fold or unfold icon. The tip's starting visibility is
        // not changed on this path.
        if (item.getIndicatorTip() != null) {
            tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right_1830, 0);
            tvTips.setText(item.getIndicatorTip());
            tvValue.setOnClickListener(view -> {
                if (tvTips.getVisibility() == View.VISIBLE) {
                    tvTips.setVisibility(View.GONE);
                    tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.fold, 0);
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                    tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.unfold, 0);
                }
            });
        } else {
            // Without a tip, the icon and listener are cleared and the tip is hidden, so a
            // recycled row stops toggling.
            tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tvValue.setOnClickListener(null);
            tvTips.setVisibility(View.GONE);
        }
    }

}
