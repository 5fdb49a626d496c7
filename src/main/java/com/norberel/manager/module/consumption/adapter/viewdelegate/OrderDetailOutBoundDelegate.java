/*
 * Renders one outbound stock record inside an order detail list. Each bind takes the bean from the
 * item and writes six labelled lines: product, warehouse, outbound date, apply date, applicant and
 * confirm date. Each line is produced by formatting a string-resource template with one bean
 * field. Only the applicant value goes through StringUtil.StrTrim; the other values are passed
 * exactly as the bean returns them.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.OutStockBean;

public class OrderDetailOutBoundDelegate implements RecyclerItemViewDelegate<OutStockBean> {

    @Override
    public int getViewType(AdapterViewItem<OutStockBean> item) {
        // The view type comes from the item itself. The adapter's choice of this delegate
        // therefore depends on the type set when the item was built, not on anything in this
        // class.
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OutStockBean> item, int position) {
        // The bean is dereferenced directly on every line below, so each item must carry a
        // non-null OutStockBean.
        OutStockBean bean = item.getT();

        holder.setText(R.id.order_detail_outbound_tv_title, holder.getContext().getString(R.string.template_product_name, bean.getLibioname()));
        holder.setText(R.id.order_detail_outbound_tv_warehouse_name, holder.getContext().getString(R.string.template_outbound_warehouse, bean.getStocklibTitle()));
        holder.setText(R.id.order_detail_outbound_tv_warehouse_date, holder.getContext().getString(R.string.template_outbound_date, bean.getLibiodate()));
        holder.setText(R.id.order_detail_outbound_tv_apply_date, holder.getContext().getString(R.string.template_outbound_apply_date, bean.getApplyTime()));
        holder.setText(R.id.order_detail_outbound_tv_apply_name, holder.getContext().getString(R.string.template_outbound_apply_name, StringUtil.StrTrim(bean.getDataUserId())));
        holder.setText(R.id.order_detail_outbound_tv_confirm_date, holder.getContext().getString(R.string.template_outbound_confirm_date, bean.getAudittime()));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_order_detail_outbound;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Returns false, so outbound rows are reported as not clickable.
        return false;
    }
}
