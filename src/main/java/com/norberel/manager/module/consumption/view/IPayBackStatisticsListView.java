/*
 * Payback statistics list contract over plain adapter items, adding one consumption price text.
 */
package com.norberel.manager.module.consumption.view;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;

public interface IPayBackStatisticsListView extends IBaseStatisticsListView<AdapterViewItem> {
    void showStatisticsValue(String consumptionPriceStr);

}
