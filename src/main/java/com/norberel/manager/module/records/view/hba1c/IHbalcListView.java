/*
 * Declares a paged Hba1c record list: it sets the rows, shows an empty-state text, and ends the
 * refresh or load-more indicator.
 */
package com.norberel.manager.module.records.view.hba1c;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.hba1c.HBA1RecordBean;

import java.util.List;

public interface IHbalcListView extends IActivityBaseView {
    void setListData(List<HBA1RecordBean> beanList);

    void setNoData(String text);

    void stopRefresh();

    void stopLoadMore();
}
