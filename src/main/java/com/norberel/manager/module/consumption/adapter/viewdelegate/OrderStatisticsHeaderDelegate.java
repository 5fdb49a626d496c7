/*
 * Binds a date-group header row by handing the RecordHeaderBean's label and content to the custom
 * DateGroupHeaderView in the row layout. The label is set first and the content is shown after it.
 */
package com.norberel.manager.module.consumption.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.component.consumption.DateGroupHeaderView;
import com.norberel.manager.module.consumption.api.bean.RecordHeaderBean;

public class OrderStatisticsHeaderDelegate implements RecyclerItemViewDelegate<RecordHeaderBean> {

    @Override
    public int getViewType(AdapterViewItem<RecordHeaderBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<RecordHeaderBean> item, int position) {
        RecordHeaderBean recordHeaderBean = item.getT();

        // The layout named in getItemViewLayoutId must contain the DateGroupHeaderView under this
        // id, since the view is used without a null check.
        DateGroupHeaderView dateGroupHeaderView = holder.getView(R.id.order_statistics_date_group_header);
        // When the label is null, the view is given an empty label so that no earlier label is
        // left on it.
        if(recordHeaderBean.getHeaderLabel() != null) {
            dateGroupHeaderView.setHeaderLabel(recordHeaderBean.getHeaderLabel());
       } else {
            dateGroupHeaderView.setHeaderLabel("");
       }
       // Content is passed exactly as the bean returns it, including null; what a null value shows
       // is decided by DateGroupHeaderView.
       dateGroupHeaderView.showContent(recordHeaderBean.getContent());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_fragment_order_statistics_date_group_header;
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
