/*
 * Product statistics view contract: shows a start and end date, three product amount texts
 * (bought, out, balance) and the chosen store with its id.
 */
package com.norberel.manager.module.consumption.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IProductStatisticsView extends AbstractBaseView {
    void showFilterDates(String startDate, String endDate);

    void showStatisticsValue(String productBuyAmountStr, String productOutAmountStr, String productBalanceStr);

    void showStore(int storeId, String storeName);

}
