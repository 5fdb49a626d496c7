/*
 * Binds one ServicePackRole to a role list row: getT supplies the bean, and its name, mobile and
 * organization name go into three text views, the same IDs the title delegate labels. The view
 * type is whatever the item was built with, and each row has span size 1 and reports clicks as
 * supported.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.api.bean.ServicePackRole;

public class ServicePackRoleViewDelegate implements RecyclerItemViewDelegate<ServicePackRole> {

    @Override
    public int getViewType(AdapterViewItem<ServicePackRole> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<ServicePackRole> item, int position) {
        // getT is used without a null check, so every item handed to this delegate must carry a
        // bean.
        ServicePackRole bean=item.getT();
        holder.setText(R.id.client_list_item_tv_name,bean.getName());
        holder.setText(R.id.client_list_item_tv_phone,bean.getMobile());
        holder.setText(R.id.client_list_item_tv_organ,bean.getOrgName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_service_pack_role_list_item;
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
