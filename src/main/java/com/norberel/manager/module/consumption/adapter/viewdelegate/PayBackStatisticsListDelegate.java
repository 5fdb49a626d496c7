/*
 * Binds one payment-received row from a PayBackListBean. The order title, order number, receipt
 * date, client, owner and received amount are each formatted into a string-resource template. Only
 * the amount passes through StringUtil.StrTrim, and it is shown as given rather than through
 * MyAppUtil.amountFormat as the order delegates' amounts are. The client and owner templates are
 * shared with the order summary card.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.PayBackListBean;

/**
 * 回款统计-list
 */
public class PayBackStatisticsListDelegate implements RecyclerItemViewDelegate<PayBackListBean> {
    @Override
    public int getViewType(AdapterViewItem<PayBackListBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<PayBackListBean> item, int position) {
        // Each of the six lines reads the bean directly, so the item must carry a PayBackListBean.
        PayBackListBean bean = item.getT();
        holder.setText(R.id.payback_statistics_list_tv_title, holder.getContext().getString(R.string.template_payback_order, bean.getHtTitle()));
        holder.setText(R.id.payback_statistics_list_tv_order, holder.getContext().getString(R.string.template_payback_orderid, bean.getHtNumber()));
        holder.setText(R.id.payback_statistics_list_tv_time, holder.getContext().getString(R.string.template_payback_time, bean.getHkDate()));
        holder.setText(R.id.payback_statistics_list_tv_client, holder.getContext().getString(R.string.template_order_summary_client, bean.getCustomer()));
        holder.setText(R.id.payback_statistics_list_tv_owner, holder.getContext().getString(R.string.template_order_summary_owner, bean.getDataUserId()));
        holder.setText(R.id.payback_statistics_list_tv_amount, holder.getContext().getString(R.string.template_payback_amount, StringUtil.StrTrim(bean.getHkMoney())));
    }



    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_fragment_payback_statistics_list_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Returns false, so payback rows are reported as not clickable.
        return false;
    }
}
