/*
 * Declares a paged list whose rows are HwRecordDayBean items: it sets the rows, shows empty-state
 * text, and ends refresh or load-more.
 */
package com.norberel.manager.module.records.view.heightweight;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayBean;

import java.util.List;

public interface IBmiListView extends IActivityBaseView {
    void setListData(List<HwRecordDayBean> beanList);

    void setNoData(String text);

    void stopRefresh();

    void stopLoadMore();
}
