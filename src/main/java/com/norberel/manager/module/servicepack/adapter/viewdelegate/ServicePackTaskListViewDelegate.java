/*
 * Binds a ServicePackTaskBean to a task list row. The process code name becomes the title, the
 * customer name is labelled, and the integer task state is turned into a status word and color
 * before being written as the status text.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.graphics.Color;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskBean;

public class ServicePackTaskListViewDelegate implements RecyclerItemViewDelegate<ServicePackTaskBean> {
    @Override
    public int getViewType(AdapterViewItem<ServicePackTaskBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ServicePackTaskBean> item, int position) {
        ServicePackTaskBean bean=item.getT();
        holder.setText(R.id.msg_list_tv_title,bean.getProcessCodeName());
        holder.setText(R.id.msg_list_tv_name,String.format("客户姓名：%s",bean.getPatientName()));
        // status starts empty so that a state other than 0 or 1 still yields a string. For
        // example, state 2 matches no case, so the row shows "任务状态：" with nothing after it and
        // keeps the view's current color.
        String status="";
        switch (bean.getTaskState()){
            case 0:
                status="未完成";
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#EC0808"));
                break;
            case 1:
                status="已完成";
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#116C42"));
                break;

        }
        holder.setText(R.id.msg_list_tv_status, String.format("任务状态：%s",status));
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_servicepack_task_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        return true;
    }
}
