/*
 * Renders the header row of the service pack role list by writing three fixed labels (name,
 * contact phone, organization) into the same view IDs that ServicePackRoleViewDelegate fills with
 * a role's data.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;

public class ServicePackRoleTitleViewDelegate implements RecyclerItemViewDelegate<String> {
    @Override
    public int getViewType(AdapterViewItem<String> item) {
        return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> item, int position) {
        // The item's String payload is never read; the three texts are always the same.
        holder.setText(R.id.client_list_item_tv_name,"姓名");
        holder.setText(R.id.client_list_item_tv_phone,"联系电话");
        holder.setText(R.id.client_list_item_tv_organ,"所属组织");
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_service_pack_role_title;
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
