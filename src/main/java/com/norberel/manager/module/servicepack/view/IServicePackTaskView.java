/*
 * View contract for the task list, a refresh/load-more list of T with filter values for task
 * state, task category, client category, time range and store.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;

public interface IServicePackTaskView<T> extends IRefreshLoadMoreView<T> {

    void showTaskState(String taskState);

    void showTaskCategory(String taskCategory);

    void showClientCategory(String clientCategory);

    void showStartTime(String startTime);

    void showEndTime(String endTime);

    /**
     * The parameter is named jobNumber although the method fills the store filter.
     */
    void showStore(String jobNumber);


}
