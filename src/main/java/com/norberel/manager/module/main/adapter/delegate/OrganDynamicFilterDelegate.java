/*
 * Item delegate for organization-level rows. The view type is read from each wrapped item, so
 * whoever builds the list decides which delegate handles it. convert fills the customer-info
 * selection layout: the level description goes into the gender label view and the organization
 * name into its select view.
 */
package com.norberel.manager.module.main.adapter.delegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;
import com.norberel.manager.module.main.api.bean.OrganLevel;

public class OrganDynamicFilterDelegate implements RecyclerItemViewDelegate<OrganLevel> {

    @Override
    public int getViewType(AdapterViewItem<OrganLevel> item) {
       return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<OrganLevel> item, int position) {
        holder.setText(R.id.customer_info_tv_gender,item.getT().getOrganLevel());
        holder.setText(R.id.customer_info_tv_gender_select,item.getT().getOrganName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_customer_basic_info_select;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public boolean isSupportClick() {
       // These rows report themselves as clickable, unlike the title rows.
       return true;
    }
}
