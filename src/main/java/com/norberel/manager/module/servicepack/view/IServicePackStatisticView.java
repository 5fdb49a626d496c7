/*
 * View contract for the service-pack statistics page. It shows the overview bean, a map of state
 * counts, the date, the task status and the unfinished tasks, along with the filter values for
 * client category, start and end time, and store.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.module.servicepack.api.bean.ServicePackPreviewBean;
import com.norberel.manager.module.servicepack.api.bean.ServicePackTaskPreviewBean;

import java.util.List;
import java.util.Map;

/**
 * <p> Description:服务包统计页面的视图层</p>
 **/
public interface IServicePackStatisticView extends IRefreshLoadMoreView {

    void showServicePackageOverview(ServicePackPreviewBean.ServicePackageOverview servicePackageOverview);

    /**
     * Each map key is a state label and each value is its count.
     */
    void showServicePackageState(Map<String, Integer> map);

    void showServicePackageDate(String date);

    void showTaskPreview(ServicePackTaskPreviewBean.ServiceTaskStatus serviceTaskStatus);

    /**
     * Receives the unfinished tasks as a list, separately from the overall task status shown by
     * showTaskPreview.
     */
    void showUnCompleteTaskPreview(List<ServicePackTaskPreviewBean.UnCompleteTask> list);

    void showClientCategory(String clientCategory);

    void showStartTime(String startTime);

    void showEndTime(String endTime);

    void showStore(String store);
}
