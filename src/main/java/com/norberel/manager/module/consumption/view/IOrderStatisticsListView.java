/*
 * Order statistics list contract: adds access to the hosting Fragment and three statistic texts
 * (balance, consumption price, usage rate) to the base statistics list.
 */
package com.norberel.manager.module.consumption.view;

import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;

public interface IOrderStatisticsListView<T extends AdapterViewItem> extends IBaseStatisticsListView<T> {
    Fragment getFragment();

    void showStatisticsValue(String balanceStr, String consumptionPriceStr, String usageRateStr);
}
