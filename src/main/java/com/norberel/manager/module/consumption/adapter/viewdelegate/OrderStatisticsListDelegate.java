/*
 * Binds one order row in the order statistics list from an OrderStatisticsBean. The title is set
 * as raw text, while the order number, client and three amounts are formatted through
 * string-resource templates, with the amounts first passed through MyAppUtil.amountFormat. The
 * order number reuses the payback list's order-id template. The client and amount templates are
 * the same ones the order detail summary uses.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.module.consumption.api.bean.OrderStatisticsBean;

/**
 * 统计-订单统计-list
 */

public class OrderStatisticsListDelegate implements RecyclerItemViewDelegate<OrderStatisticsBean> {
    @Override
    public int getViewType(AdapterViewItem<OrderStatisticsBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OrderStatisticsBean> item, int position) {
        OrderStatisticsBean bean=item.getT();
        // The title goes in as raw text rather than through a template like the other lines.
        holder.setText(R.id.order_statistics_list_item_tv_title, bean.getHtTitle());
        holder.setText(R.id.order_statistics_list_item_tv_orderno, holder.getContext().getString(R.string.template_payback_orderid, bean.getHtNumber()));
        holder.setText(R.id.order_statistics_list_item_tv_client, holder.getContext().getString(R.string.template_order_summary_client, bean.getCustomerTitle()));
        holder.setText(R.id.order_statistics_list_item_tv_totalamount, holder.getContext().getString(R.string.template_order_summary_totalamount, MyAppUtil.amountFormat(bean.getHtSummoney())));
        holder.setText(R.id.order_statistics_list_item_tv_alreadypaied, holder.getContext().getString(R.string.template_order_summary_alreadypaied,  MyAppUtil.amountFormat(bean.getBackedPay())));
        holder.setText(R.id.order_statistics_list_item_tv_unpaied, holder.getContext().getString(R.string.template_order_summary_unpaied,  MyAppUtil.amountFormat(bean.getUnbackedPay())));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_fragment_order_statistics_list_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Returns true. This is the only delegate in this set that does so; every other row
        // delegate here returns false.
        return true;
    }
}
