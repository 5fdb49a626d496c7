/*
 * Binds one row of the business statistics list. It names its row layout, takes the view type
 * stored on each item, and in convert fills the organisation, total, paid and unpaid text views.
 * The item's bean is never read, so every row receives the same fixed strings; three of those
 * strings are passed as the argument of the shared order-summary amount templates.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.BusinessStatisticsBean;

/**
 * 统计-业家-list
 */

public class BusinessStatisticsListDelegate implements RecyclerItemViewDelegate<BusinessStatisticsBean> {
    @Override
    public int getViewType(AdapterViewItem<BusinessStatisticsBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<BusinessStatisticsBean> item, int position) {
        holder.setText(R.id.business_statistics_list_item_tv_org, "xxxx");
        // The total, paid and unpaid lines use the same string resources as the order summary and
        // order list delegates, so wording changes to those resources show here too.
        holder.setText(R.id.business_statistics_list_item_tv_totalamount, holder.getContext().getString(R.string.template_order_summary_totalamount, "1200"));
        holder.setText(R.id.business_statistics_list_item_tv_alreadypaied, holder.getContext().getString(R.string.template_order_summary_alreadypaied, "200"));
        holder.setText(R.id.business_statistics_list_item_tv_unpaied, holder.getContext().getString(R.string.template_order_summary_unpaied, "1000"));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_fragment_business_statistics_list_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Returns false, so rows from this delegate are reported as not clickable.
        return false;
    }
}
