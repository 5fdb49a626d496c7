/*
 * Navigation view contract for order statistics, through which a presenter shows a search hint,
 * dictionary product choices, product filter visibility, the chosen store, a date label and a date
 * range.
 */
package com.norberel.manager.module.consumption.view;

import com.fenrobex.base.view.INavigationBaseView;
import com.norberel.manager.common.bean.DictionItemBean;

import java.util.List;

public interface IOrderStatisticsView extends INavigationBaseView {

    void showSearchHint(String hint);

    void showProdcutSelection(List<DictionItemBean> list);

    void showFilterProductView(boolean show);

    void showStore(int storeId, String storeName);

    void changeDateLabel(String dateLabel);

    void showFilterDates(String fromDate, String toDate, String tempText);
}
