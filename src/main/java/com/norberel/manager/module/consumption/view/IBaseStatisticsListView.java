/*
 * Extends the refresh and load-more list view contract with showing filter-date text and a date
 * label, for statistics lists.
 */
package com.norberel.manager.module.consumption.view;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;

public interface IBaseStatisticsListView<T extends AdapterViewItem> extends IRefreshLoadMoreView<T> {
    void showFilterDates(String buffer);

    void initDateLabelView(String dateLabel);
}
