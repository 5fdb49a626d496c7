/*
 * View contract for the blood fat record list: receives records, shows a no-data hint, and stops
 * the refresh and load-more states.
 */
package com.norberel.manager.module.records.view.bloodfat;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatRecordBean;

import java.util.List;

public interface IBloodFatListView extends IActivityBaseView {
    void setListData(List<BloodFatRecordBean> beans);

    void stopRefresh();

    void setNoData(String noDataHit);

    void stopLoadMore();
}
