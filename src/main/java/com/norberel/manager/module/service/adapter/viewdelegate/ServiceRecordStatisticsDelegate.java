/*
 * Renders one visit record row in a multi-type recycler list. The view type comes from the
 * wrapping item, the layout is fixed, and convert fills five text views: date, labelled patient
 * name, visit way, labelled visitor and description. Rows take a span of 1 and report click
 * support.
 */
package com.norberel.manager.module.service.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

public class ServiceRecordStatisticsDelegate implements RecyclerItemViewDelegate<ServiceRecordBean> {
    @Override
    public int getViewType(AdapterViewItem<ServiceRecordBean> item) {
        // The type is read from the item rather than fixed here, so whoever builds the item list
        // decides which rows this delegate draws.
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ServiceRecordBean> t, int position) {
        // The bean is used without a null check, so each item handed to this delegate must carry a
        // record.
        ServiceRecordBean bean = t.getT();
        holder.setText(R.id.service_record_statistics_list_tv_time, bean.getVisitDate());
        // The label uses a full-width colon, and String.format writes a null name as "null".
        holder.setText(R.id.service_record_statistics_list_tv_customername, String.format("客户姓名：%s", bean.getPatientName()));
        holder.setText(R.id.service_record_statistics_list_tv_service_way, bean.getVisitWay());
        holder.setText(R.id.service_record_statistics_list_tv_service_manager, String.format("回访人：%s", bean.getVisitor()));
        holder.setText(R.id.service_record_statistics_list_tv_content, bean.getVisitDesc());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_service_record_statistics_list_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Record rows report click support, while the summary delegate reports none.
        return true;
    }
}
