package com.fenrobex.base.view;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;

/**
 * Paged list view that can also replace one item in place.
 */
public interface IRefreshUpdateView extends IRefreshLoadMoreView<AdapterViewItem> {

    <K> void updateItem(AdapterViewItem<K> item, int position);
}
