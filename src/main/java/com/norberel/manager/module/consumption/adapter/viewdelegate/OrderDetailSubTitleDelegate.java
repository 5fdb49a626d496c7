/*
 * Renders a section subtitle in the order detail list from a plain String item. The first bind
 * captures the subtitle TextView's original color list into a field that lasts as long as the
 * delegate. Later binds paint the fixed label 出库明细 in a fixed color and restore the captured
 * colors for any other text. Because both branches set a color, a recycled view never keeps the
 * highlight.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;

public class OrderDetailSubTitleDelegate implements RecyclerItemViewDelegate<String> {

    /**
     * Null until the first convert; after that it holds the layout's default text colors, which
     * are used to undo the highlight.
     */
    private ColorStateList defaultSubtitleColors;

    @Override
    public int getViewType(AdapterViewItem<String> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> item, int position) {
        TextView subtitleTv = holder.itemView.findViewById(R.id.order_detail_subtitle_tv);
        if (defaultSubtitleColors == null) {
            defaultSubtitleColors = subtitleTv.getTextColors();
        }
        if(TextUtils.equals("出库明细", item.getT())) {
            holder.setTextColor(R.id.order_detail_subtitle_tv, Color.parseColor("#EC7508"));
        } else {
            subtitleTv.setTextColor(defaultSubtitleColors);
        }

        holder.setText(R.id.order_detail_subtitle_tv, item.getT());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_order_detail_subtitle;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return false;
    }
}
