/*
 * Renders one line of an order's outbound detail by combining two nested parts of the bean.
 * Product fields supply the name, specification, unit, quantity and price; outbound-stock fields
 * supply the state, warehouse, remark and confirm time. Each text view is filled by formatting a
 * string-resource template with one value. Only the quantity passes through wrapperValue, and the
 * specification, state, remark and time pass through StringUtil.StrTrim first.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.OutBoundDetailBean;

public class OrderDetailOutBoundDetailDelegate implements RecyclerItemViewDelegate<OutBoundDetailBean> {

    @Override
    public int getViewType(AdapterViewItem<OutBoundDetailBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OutBoundDetailBean> item, int position) {
        // Both bean.getProduct() and bean.getOutStock() are dereferenced without checks, so each
        // item needs a bean with both parts present.
        OutBoundDetailBean bean = item.getT();

        holder.setText(R.id.order_detail_out_bound_detail_tv_title, holder.getContext().getString(R.string.template_product_name, bean.getProduct().getPname()));
        holder.setText(R.id.order_detail_out_bound_detail_tv_state, holder.getContext().getString(R.string.template_outbound_state, StringUtil.StrTrim(bean.getOutStock().getLibiostate())));
        holder.setText(R.id.order_detail_out_bound_detail_tv_warehouse, holder.getContext().getString(R.string.template_outbound_warehouse, bean.getOutStock().getStocklibTitle()));
        holder.setText(R.id.order_detail_out_bound_detail_tv_specification, holder.getContext().getString(R.string.template_product_specification, StringUtil.StrTrim(bean.getProduct().getPspcs())));
        holder.setText(R.id.order_detail_out_bound_detail_tv_unit, holder.getContext().getString(R.string.template_product_unit, bean.getProduct().getPunit()));
        holder.setText(R.id.order_detail_out_bound_detail_tv_amount, holder.getContext().getString(R.string.template_product_amount, wrapperValue(bean.getProduct().getPnum())));
        holder.setText(R.id.order_detail_out_bound_detail_tv_price, holder.getContext().getString(R.string.template_product_price, bean.getProduct().getPprice()));
        holder.setText(R.id.order_detail_out_bound_detail_tv_remark, holder.getContext().getString(R.string.template_outbound_remark, StringUtil.StrTrim(bean.getOutStock().getAuditreson())));
        holder.setText(R.id.order_detail_out_bound_detail_tv_time, holder.getContext().getString(R.string.template_outbound_confirm_datetime, StringUtil.StrTrim(bean.getOutStock().getAudittime())));
    }

    /**
     * Normalises a numeric string for display. When CheckUtil.isEmpty reports the value empty, the
     * result is "". When the value parses as a float equal to zero, it becomes "0"; for example,
     * "0.000" and "-0.0" both give "0", because -0.0f == 0 is true. Any other number keeps its
     * original text, so "12.50" stays "12.50". Text that fails to parse is returned unchanged
     * because the NumberFormatException is caught and ignored.
     */
    private String wrapperValue(String value) {
        if (CheckUtil.isEmpty(value)) {
            return "";
        }

        try {
            float val = Float.valueOf(value);
            if(val == 0) {
                value = "0";
            }
        } catch (NumberFormatException e) {
        }

        return value;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_order_detail_out_bound_detail;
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
