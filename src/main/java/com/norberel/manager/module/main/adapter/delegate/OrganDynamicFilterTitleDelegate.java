/*
 * Item delegate for plain string title rows in the organization filter list; the string is placed
 * as the text in layout_organ_filter_title. The view type is read from each item. The row reports
 * itself as not clickable, unlike the organization-level rows.
 */
package com.norberel.manager.module.main.adapter.delegate;

import com.fenrobex.appcontainer.adapter.viewdelegate.RecyclerItemViewDelegate;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.norberel.manager.R;

public class OrganDynamicFilterTitleDelegate implements RecyclerItemViewDelegate<String> {

    @Override
    public int getViewType(AdapterViewItem<String> item) {
       return item.getViewType();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AdapterViewItem<String> item, int position) {
        holder.setText(R.id.organ_filter_title,item.getT());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_organ_filter_title;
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
