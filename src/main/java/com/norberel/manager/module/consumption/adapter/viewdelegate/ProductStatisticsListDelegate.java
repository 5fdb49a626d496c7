/*
 * Binds one product statistics row from a ProductStatisticsListBean. The received, remaining and
 * total quantities are normalised by wrapperValue, while the name, specification and unit are
 * inserted as given; each value is formatted into a string-resource template. wrapperValue here
 * has the same body as the one in OrderDetailOutBoundDetailDelegate. Changing the zero handling in
 * only one of them would make the two screens behave differently.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.api.bean.ProductStatisticsListBean;

public class ProductStatisticsListDelegate implements RecyclerItemViewDelegate<ProductStatisticsListBean> {

    @Override
    public int getViewType(AdapterViewItem<ProductStatisticsListBean> item) {
        return item.getViewType();
    }


    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ProductStatisticsListBean> item, int position) {
        ProductStatisticsListBean bean = item.getT();
        // getLeaveNum feeds the already-received line, and getNoLeaveNum feeds the remaining line.
        holder.setText(R.id.product_statistics_list_item_tv_alread_received, holder.getContext().getString(R.string.template_product_alreadyrecived, wrapperValue(bean.getLeaveNum())));
        holder.setText(R.id.product_statistics_list_item_tv_left, holder.getContext().getString(R.string.template_product_left, wrapperValue(bean.getNoLeaveNum())));
        holder.setText(R.id.product_statistics_list_item_tv_title, holder.getContext().getString(R.string.template_product_name, bean.getPname()));
        holder.setText(R.id.product_statistics_list_item_tv_specification, holder.getContext().getString(R.string.template_product_specification, bean.getPspcs()));
        holder.setText(R.id.product_statistics_list_item_tv_unit, holder.getContext().getString(R.string.template_product_unit, bean.getPunit()));
        holder.setText(R.id.product_statistics_list_item_tv_amount, holder.getContext().getString(R.string.template_product_amount, wrapperValue(bean.getPnum())));
    }

    /**
     * Empty input yields "". A value that parses to zero, such as "0.0", is shown as "0". Other
     * numbers such as "3.50" are returned unchanged, and so is unparseable text, because the
     * NumberFormatException is caught and ignored.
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
        return R.layout.layout_fragment_product_statistics_list_item;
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
