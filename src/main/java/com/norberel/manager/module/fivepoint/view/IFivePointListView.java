/*
 * Callbacks for the five-point record list: deliver rows, show an empty message, report failed
 * first load, end refresh or load-more.
 */
package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;

import java.util.List;

public interface IFivePointListView extends IActivityBaseView {
    void setListData(List<FivePointInfoBean> infoBeans);

    void setNoData(String msg);

    void onInitLoadFailed();

    void stopLoadMore();

    void stopRefresh();
}
