/*
 * Callbacks for a paged medical-info list: deliver rows, show an empty message, report failed
 * first load, end refresh or load-more.
 */
package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.common.base.AbstractBaseView;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;

import java.util.List;

public interface IAddMedicineListView extends AbstractBaseView {
    void setListData(List<MedicalInfoBean> infoBean);

    void setNoData(String msg);

    void onInitLoadFailed();

    void stopLoadMore();

    void stopRefresh();
}
