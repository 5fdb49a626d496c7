/*
 * Callbacks for medical search: deliver result rows, show an empty message, end refresh or
 * load-more, and set up views from keyword history.
 */
package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;

import java.util.List;

public interface IMedicalSearchView extends IActivityBaseView {

    void setListData(List<MedicalInfoBean> infoBeans);

    void setNoData(String msg);

    void stopRefresh();

    void stopLoadMore();

    void initAllNeedViews(List<String> keywordHistory);
}
