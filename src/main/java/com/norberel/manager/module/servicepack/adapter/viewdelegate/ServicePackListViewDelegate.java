/*
 * Binds one row of the service pack list. The row shows the pack name, validity period and
 * customer name, plus a status line whose colour depends on the state string. An exit-reason line
 * appears only when the bean has a reason.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import android.graphics.Color;
import android.text.TextUtils;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.ServicePackListBean;

public class ServicePackListViewDelegate implements RecyclerItemViewDelegate<ServicePackListBean> {
    // 列表项布局
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_servicepacklist_list_item;
    }

    @Override
    public int getViewType(AdapterViewItem<ServicePackListBean> item) {
        return item.getViewType();
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
        // Returns true, unlike the other delegates shown here, so these rows are treated as
        // clickable.
        return true;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ServicePackListBean> item, int position) {
        ServicePackListBean bean = item.getT();
        // 服务包名称
        holder.setText(R.id.msg_list_tv_title, bean.getServiceName());
        // 有效期
        holder.setText(R.id.msg_list_tv_valid_date,String.format("有效期：%s",bean.getTermOfValidity()));
        // 客户名称
        holder.setText(R.id.msg_list_tv_name,String.format("客户姓名：%s",bean.getPatientName()));
        // 服务包状态
        String servicePackState = bean.getServiceState();
        // Each of the four listed states gets its own colour. Any other state string leaves the
        // status text colour as this bind found it.
        switch (servicePackState){
            case "未启动":
                // 字体颜色红色字体：EC0808
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#EC0808"));
                break;
            case "进行中":
                // 字体颜色蓝色字体：4AA4FC
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#4AA4FC"));
                break;
            case "已完成":
                // 字体颜色绿色字体：116C42
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#116C42"));
                break;
            case "退出管理":
                // 字体颜色橙色字体：EC7508
                holder.setTextColor(R.id.msg_list_tv_status, Color.parseColor("#EC7508"));
                break;
        }

        // TextUtils.isEmpty treats null and "" alike, so either value hides the reason line;
        // visibility is set in both branches.
        if (!TextUtils.isEmpty(bean.getReason())){
            // 设置退出管理的内容
            holder.setText(R.id.msg_list_tv_exit,String.format("退出原因：%s",bean.getReason()));
            holder.setVisible(R.id.msg_list_tv_exit,true);
        }else {
            // 隐藏退出原因
            holder.setVisible(R.id.msg_list_tv_exit,false);
        }

        // The prefixed status text is written after the colour, and it reads getServiceState again
        // rather than using the local copy.
        holder.setText(R.id.msg_list_tv_status,String.format("服务包状态：%s",bean.getServiceState()));};

}
