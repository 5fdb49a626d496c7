/*
 * Renders a summary row in the same multi-type list. The item's payload is the string shown in its
 * single text view. The view type is taken from the item, the span is 1, and the row reports no
 * click support.
 */
package com.norberel.manager.module.service.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;

public class ServiceRecordStatisticsSummeryDelegate implements RecyclerItemViewDelegate<String> {

    @Override
    public int getViewType(AdapterViewItem<String> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> t, int position) {
        // The string payload is set as is, with no trimming or formatting.
        holder.setText(R.id.service_record_statistics_summary_tv, t.getT());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_service_record_statistics_summary_item;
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
