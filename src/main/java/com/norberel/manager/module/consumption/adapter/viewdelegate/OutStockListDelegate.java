/*
 * Binds one outbound stock record row from an OutStockRecordBean. The product name, specification,
 * quantity, manager, confirm time and order title are each formatted through a string-resource
 * template. The specification, time and order title are first passed through StringUtil.StrTrim.
 * The client line is the only conditional part and is filled only when the bean asks for it.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.OutStockRecordBean;

public class OutStockListDelegate implements RecyclerItemViewDelegate<OutStockRecordBean> {

    @Override
    public int getViewType(AdapterViewItem<OutStockRecordBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OutStockRecordBean> item, int position) {
        OutStockRecordBean bean = item.getT();
        holder.setText(R.id.outstock_list_tv_title, holder.getContext().getString(R.string.template_product_name, bean.getPname()));
        holder.setText(R.id.outstock_list_tv_specification, holder.getContext().getString(R.string.template_product_specification, StringUtil.StrTrim(bean.getPspcs())));
        holder.setText(R.id.outstock_list_tv_num, holder.getContext().getString(R.string.template_outstock_amount, bean.getPnum()));

        // The client line is made visible and given the customer name only when isShowClient is
        // true.
        if (bean.isShowClient()) {
            holder.setVisible(R.id.outstock_list_tv_client, true);
            holder.setText(R.id.outstock_list_tv_client, holder.getContext().getString(R.string.template_outstock_client, bean.getCustomerName()));
        }

        // The manager line takes bean.getClient(), while the client line above uses
        // getCustomerName().
        holder.setText(R.id.outstock_list_tv_owner, holder.getContext().getString(R.string.template_outstock_manager, bean.getClient()));
        holder.setText(R.id.outstock_list_tv_time, holder.getContext().getString(R.string.template_outbound_confirm_datetime, StringUtil.StrTrim(bean.getAudittime())));
        holder.setText(R.id.outstock_list_tv_order, holder.getContext().getString(R.string.template_outstock_order, StringUtil.StrTrim(bean.getOrderTitle())));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_fragment_out_stock_list_item;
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
