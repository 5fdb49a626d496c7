/*
 * Declares a paged renal function record list: it sets the rows, shows an empty-state text, and
 * ends the refresh or load-more indicator.
 */
package com.norberel.manager.module.records.view.renalfunction;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionRecordBean;

import java.util.List;

public interface IRenalFunctionListView  extends IActivityBaseView {
    void setListData(List<RenalFunctionRecordBean> beanList);

    void setNoData(String text);

    void stopRefresh();

    void stopLoadMore();
}
