/*
 * Declares a paged diet record list view: it sets the rows, shows an empty-state text, and ends
 * the refresh or load-more indicator.
 */
package com.norberel.manager.module.records.view.diet;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.diet.DietRecordBean;

import java.util.List;

public interface IDietRecordListView extends IActivityBaseView {

    void setListData(List<DietRecordBean> beanList);

    void setNoData(String text);

    void stopRefresh();

    void stopLoadMore();
}
