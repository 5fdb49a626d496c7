/*
 * Fills a row of the service pack completion statistics list from a ServicePackStateBean. Title,
 * validity period and customer name are written as labelled strings. The status text gets a color
 * chosen by matching the state string. An exit-reason line is shown only when a reason is present.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.graphics.Color;
import android.text.TextUtils;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.ServicePackStateBean;

public class ServicePackStatisticListViewDelegate implements RecyclerItemViewDelegate<ServicePackStateBean> {
    @Override
    public int getViewType(AdapterViewItem<ServicePackStateBean> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ServicePackStateBean> item, int position) {
        ServicePackStateBean stateBean=item.getT();
        holder.setText(R.id.msg_list_tv_title,stateBean.getServiceName());
        holder.setText(R.id.msg_list_tv_valid_date,String.format("有效期：%s",stateBean.getTermOfValidity()));
        holder.setText(R.id.msg_list_tv_name,String.format("客户姓名：%s",stateBean.getPatientName()));
        // The state is matched with a String switch, so it must be non-null. A value outside the
        // four listed cases skips setTextColor, and the status keeps whatever color the view
        // already had.
        switch (stateBean.getServiceState()){
            case "未启动":
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#EC0808"));
                break;
            case "进行中":
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#4AA4FC"));
                break;
            case "退出管理":
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#EC7508"));
                break;
            case "已完成":
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#116C42"));
                break;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the exit line.
        // Visibility is set in both branches, so the result never depends on what an earlier bind
        // left on the same holder.
        if(!TextUtils.isEmpty(stateBean.getReason())){
            holder.setText(R.id.msg_list_tv_exit,String.format("退出原因：%s",stateBean.getReason()));
            holder.setVisible(R.id.msg_list_tv_exit,true);
        }else
            holder.setVisible(R.id.msg_list_tv_exit,false);
        // The status text is written for every state, matched or not, after the color. For
        // example, "进行中" gives "服务包状态：进行中".
        holder.setText(R.id.msg_list_tv_status, String.format("服务包状态：%s",stateBean.getServiceState()));

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_servicepacklist_list_item;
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
