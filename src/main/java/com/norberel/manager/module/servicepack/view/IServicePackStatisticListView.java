/*
 * View contract for the service-pack statistics list, a refresh/load-more list of AdapterViewItem
 * that also shows the date, member and store filters.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;

/**
 * <p> Description:服务包列表里面的下拉刷新视图层</p>
 **/
public interface IServicePackStatisticListView<T extends AdapterViewItem> extends IRefreshLoadMoreView<T> {

    void showDateSelection(String dateSelection);

    void showMember(String member);

    void showStore(String store);
}
