/*
 * Renders the summary card for an order's detail screen from an OrderStatisticsBean. One bind
 * fills eight lines: title, order number, date, client, total, paid, unpaid and owner. Each line
 * is produced by formatting a string-resource template with one bean value. The three money values
 * pass through MyAppUtil.amountFormat and share their templates with the order statistics list
 * row, so both screens word the amounts alike.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.module.consumption.api.bean.OrderStatisticsBean;

/**
 * 统计-订单详情-统计
 */
public class OrderDetailSummaryDelegate implements RecyclerItemViewDelegate<OrderStatisticsBean> {
    @Override
    public int getViewType(AdapterViewItem<OrderStatisticsBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OrderStatisticsBean> item, int position) {
        // The bean is used directly, so an item without an OrderStatisticsBean payload fails on
        // the first line below.
        OrderStatisticsBean bean = item.getT();

        holder.setText(R.id.order_detail_summary_tv_title, holder.getContext().getString(R.string.template_order_summary_title, bean.getHtTitle()));
        holder.setText(R.id.order_detail_summary_tv_order_no, holder.getContext().getString(R.string.template_order_summary_order_no, bean.getHtNumber()));
        holder.setText(R.id.order_detail_summary_tv_order_date, holder.getContext().getString(R.string.template_order_summary_order_date, bean.getHtDate()));
        holder.setText(R.id.order_detail_summary_tv_client, holder.getContext().getString(R.string.template_order_summary_client, bean.getCustomerTitle()));
        // Total, paid and unpaid are all formatted the same way. Changing only one of these calls
        // would make this card's amounts inconsistent with one another and with the list row.
        holder.setText(R.id.order_detail_summary_tv_totalamount, holder.getContext().getString(R.string.template_order_summary_totalamount, MyAppUtil.amountFormat(bean.getHtSummoney())));
        holder.setText(R.id.order_detail_summary_tv_alreadypaied, holder.getContext().getString(R.string.template_order_summary_alreadypaied,  MyAppUtil.amountFormat(bean.getBackedPay())));
        holder.setText(R.id.order_detail_summary_tv_unpaied, holder.getContext().getString(R.string.template_order_summary_unpaied,  MyAppUtil.amountFormat(bean.getUnbackedPay())));
        holder.setText(R.id.order_detail_summary_tv_owner, holder.getContext().getString(R.string.template_order_summary_owner, bean.getDataUserId()));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_order_detail_summary;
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
