/*
 * Renders a single text row in the consumption statistics layout. The String item is written as is
 * into the row's one TextView, with no template or formatting, and the row is not clickable.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;

public class OrderStatisticsViewDelegate implements RecyclerItemViewDelegate<String> {
    @Override
    public int getViewType(AdapterViewItem<String> item) {
        // As in the other delegates, the view type is taken from the item rather than fixed here.
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> item, int position) {
        holder.setText(R.id.consumption_statistics_tv_statistics, item.getT());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_consumption_order_statistics_view;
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
