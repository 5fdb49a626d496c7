/*
 * Drives the workbench screen from permission checks and one summary request. parseIntent asks
 * PermissionManager which statistics sections are allowed, records each answer in a flag, has the
 * view inflate those sections and then sends the summary request. The response or failure goes to
 * handleStatisticsData, which builds item lists from string-array resources and fills their
 * numbers by position, only for flagged sections. Manager and consumption sections are built
 * locally with no numbers. The go* methods turn taps on items into activity starts or fragment
 * navigation.
 */
package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.customer.activity.CustomerListFragmentContainerActivity;
import com.norberel.manager.module.main.api.bean.WorkBenchSummaryBean;
import com.norberel.manager.module.main.api.bean.WorkBenchSummaryItemBean;
import com.norberel.manager.module.main.fragment.WorkBenchFragmentDirections;
import com.norberel.manager.module.main.view.IWorkBenchView;
import com.norberel.manager.module.servicepack.activity.ServicePackStatisticActivity;
import com.norberel.manager.module.workbench.activity.ServiceRecordFilterActivity;
import com.norberel.manager.module.workbench.api.WorkBenchApi;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchPresenter extends AbstractBasePresenter<IWorkBenchView> {
    /**
     * Each flag starts false and is only set to true in parseIntent; handleStatisticsData,
     * showManagerStatistics and showConsumptionStatistics read them, so they must be set before
     * the summary response arrives.
     */
    private boolean isClientStatisticsEnable;//是否有客户统计权限
    private boolean isServiceStatisticsEntryEnable;
    private boolean isFivePointStatisticsEntryEnable;
    private boolean isNutritionStatisticsEntryEnable;
    private boolean isManagerStatisticsEntryEnable;
    private boolean isConsumptionStatisticsEntryEnable;

    /**
     * Must run before any callback, because handleStatisticsData builds only the sections whose
     * flags are set here; each section is inflated before its data is shown. The bundle argument
     * is not read.
     */
    public void parseIntent(Bundle bundle) {
        if (PermissionManager.getInstance().isClientStatisticsEntryEnable()) {
            this.isClientStatisticsEnable = true;
            getView().inflateClientStatistics();
        }

        if (PermissionManager.getInstance().isServiceStatisticsEntryEnable()) {
            this.isServiceStatisticsEntryEnable = true;
            getView().inflateServiceStatistics();
        }

        if (PermissionManager.getInstance().isFivePointStatisticsEntryEnable()) {
            this.isFivePointStatisticsEntryEnable = true;
            getView().inflateFivePointsStatistics();
        }

        if (PermissionManager.getInstance().isNutritionStatisticsEntryEnable()) {
            this.isNutritionStatisticsEntryEnable = true;
            getView().inflateNutritionStatistics();
        }

        if (PermissionManager.getInstance().isManagerStatisticsEntryEnable()) {
            this.isManagerStatisticsEntryEnable = true;
            getView().inflateManagerStatistics();
        }

        if (PermissionManager.getInstance().isConsumptionStatisticsEntryEnable()) {
            this.isConsumptionStatisticsEntryEnable = true;
            getView().inflateConsumptionStatistics();
        }

        // The permission result is passed straight through as the visibility flag.
        getView().showServicePackView(PermissionManager.getInstance().isServicePackStatisticsMenuEnable());

        // The notice area is shown when at least one of the six sections is enabled, and hidden
        // when none are.
        getView().showWorkNoticeView(isClientStatisticsEnable || isServiceStatisticsEntryEnable
                || isFivePointStatisticsEntryEnable || isNutritionStatisticsEntryEnable || isManagerStatisticsEntryEnable
                || isConsumptionStatisticsEntryEnable);

        // The summary request is asynchronous, so the manager and consumption sections, which need
        // no server data, are shown while it is still pending.
        doRequest();
        showManagerStatistics();
        showConsumptionStatistics();
    }

    private void doRequest() {
        // The request's act id is reused as the callback tag.
        BaseRequest request = new BaseRequest(Action.WORKBENCH_SUMMARY);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class).requestWorkBenchSummary(request)
                .enqueue(getCallBack(request.getActId()));
    }

    /**
     * Casts the payload to the summary envelope and hands its data, which may be null, to
     * handleStatisticsData; the tag is not checked, as doRequest is the only request made here.
     */
    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        BaseResponseV5<WorkBenchSummaryBean> summaryResponse = (BaseResponseV5<WorkBenchSummaryBean>) t;
        MyUtil.showLog("com.norberel.manager.module.main.presenter.WorkBenchPresenter.onSuccessCallBack.[t, tag] " + summaryResponse);
        handleStatisticsData(summaryResponse.getData());
    }

    /**
     * After the base failure handling, the sections are still built by passing null, so their
     * labels appear with no numbers set and two counts read 0.
     */
    @Override
    public void onFailureCallBack(int code, String failureMsg, String tag) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.WorkBenchPresenter.onFailureCallBack.[code, failureMsg, tag] ");
        handleFailureMsg(failureMsg);
        handleStatisticsData(null);
    }

    /**
     * With a bean, the birthday and unserviced counts come from it; with null they are set to 0.
     * Each enabled section then gets its labels from a resource array, and numbers are assigned by
     * position, so the array order must match the switch below. Example: with three client labels,
     * item 0 gets getTotalPatient, item 1 getMonthTotalPatient and item 2 getWeekTotalPatient.
     * Items past index 2 keep no number, and a shorter array leaves the later fields unused.
     */
    private void handleStatisticsData(WorkBenchSummaryBean bean) {
        if (bean != null) {
            getView().showBirthdayClients(bean.getMonthBirthdayPatient());
            getView().showNextMonthBirthdayClients(bean.getNextBirthdayPatient());
            getView().showUnServicedClients(bean.getMonthNoServicePatient());
        } else {
            getView().showBirthdayClients(0);
            getView().showUnServicedClients(0);
        }
        if (isClientStatisticsEnable) {
            List<WorkBenchSummaryItemBean> data = handleData(R.array.array_workbench_client_statistics);
            // Without a bean the items keep only their labels, and the view still receives them.
            if (null != bean) {
                for (int i = 0; i < data.size(); i++) {
                    WorkBenchSummaryItemBean itemBean = data.get(i);
                    switch (i) {
                        case 0:
                            itemBean.setNumber(bean.getTotalPatient());
                            break;
                        case 1:
                            itemBean.setNumber(bean.getMonthTotalPatient());
                            break;
                        case 2:
                            itemBean.setNumber(bean.getWeekTotalPatient());
                            break;
                    }
                }
            }
            getView().showClientStatistics(data);
        }
        if (isServiceStatisticsEntryEnable) {
            // Same position rule as the client section, except that index 2 takes the month count
            // of serviced clients instead of a week count.
            List<WorkBenchSummaryItemBean> data = handleData(R.array.array_workbench_service_summary);
            if (null != bean) {
                for (int i = 0; i < data.size(); i++) {
                    WorkBenchSummaryItemBean itemBean = data.get(i);
                    switch (i) {
                        case 0:
                            itemBean.setNumber(bean.getTotalService());
                            break;
                        case 1:
                            itemBean.setNumber(bean.getMonthTotalService());
                            break;
                        case 2:
                            itemBean.setNumber(bean.getMonthTotalServicePatient());
                            break;

                    }
                }
            }
            getView().showServiceStatistics(data);
        }
        if (isFivePointStatisticsEntryEnable) {
            // Index 0, 1 and 2 take the total, month and week five-point counts.
            List<WorkBenchSummaryItemBean> data = handleData(R.array.array_workbench_fivepoint_summary);
            if (null != bean) {
                for (int i = 0; i < data.size(); i++) {
                    WorkBenchSummaryItemBean itemBean = data.get(i);
                    switch (i) {
                        case 0:
                            itemBean.setNumber(bean.getTotalFive());
                            break;
                        case 1:
                            itemBean.setNumber(bean.getMonthTotalFive());
                            break;
                        case 2:
                            itemBean.setNumber(bean.getWeekTotalFive());
                            break;

                    }
                }
            }
            getView().showFivePointsStatistics(data);
        }
        if (isNutritionStatisticsEntryEnable) {
            // Index 0, 1 and 2 take the total, month and week nutrition counts.
            List<WorkBenchSummaryItemBean> data = handleData(R.array.array_workbench_nutrition_summary);
            if (null != bean) {
                for (int i = 0; i < data.size(); i++) {
                    WorkBenchSummaryItemBean itemBean = data.get(i);
                    switch (i) {
                        case 0:
                            itemBean.setNumber(bean.getTotalNutrition());
                            break;
                        case 1:
                            itemBean.setNumber(bean.getMonthTotalNutrition());
                            break;
                        case 2:
                            itemBean.setNumber(bean.getWeekTotalNutrition());
                            break;

                    }
                }
            }
            getView().showNutritionStatistics(data);
        }
    }

    /**
     * Built without the summary bean: a single enabled item with a fixed label and its number
     * hidden, shown only when the manager flag is set.
     */
    private void showManagerStatistics() {
        if (isManagerStatisticsEntryEnable) {
            List<WorkBenchSummaryItemBean> data = new ArrayList<>(1);
            WorkBenchSummaryItemBean itemBean = new WorkBenchSummaryItemBean();
            itemBean.setEnable(true);
            //统计的数字不显示
            itemBean.setShowNumberView(false);
            itemBean.setDimension("服务记录统计");
            data.add(itemBean);
            getView().showManagerStatistics(data);
        }
    }

    /**
     * Every label from the consumption array becomes an enabled item with its number hidden; no
     * count is ever assigned.
     */
    private void showConsumptionStatistics() {
        if (isConsumptionStatisticsEntryEnable) {
            List<WorkBenchSummaryItemBean> data = handleData(R.array.array_workbench_consumption_statistics);
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setEnable(true);
                data.get(i).setShowNumberView(false);
            }
            MyUtil.showLog("com.norberel.manager.module.main.presenter.WorkBenchPresenter.showConsumptionStatistics.[] " + data);
            getView().showConsumptionStatistics(data);
        }
    }

    /**
     * Turns each string of the array into an item whose dimension is that label, in resource
     * order, which the index switches depend on. An empty array yields an empty list, so the fill
     * loops do nothing.
     */
    private List<WorkBenchSummaryItemBean> handleData(int resId) {
        String[] res = ResLoader.StringArray(getContext(), resId);
        List<WorkBenchSummaryItemBean> itemBeans = new ArrayList<>(res.length);
        for (int i = 0; i < res.length; i++) {
            WorkBenchSummaryItemBean itemBean = new WorkBenchSummaryItemBean();
            itemBean.setDimension(res[i]);
            itemBeans.add(itemBean);
        }
        return itemBeans;
    }

    public void goClientStatistics(int index) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.WorkBenchPresenter.goClientStatistics.[index] " + index);
        // The second argument picks the section: 0 for client, 1 for service, 2 for five-point and
        // 3 for nutrition, as passed by the four go methods; index is the tapped item.
        CommonTabLayoutFragmentActivity.startStatistics(getContext(), 0, index);
    }

    public void goServiceStatistics(int index) {
        CommonTabLayoutFragmentActivity.startStatistics(getContext(), 1, index);
    }

    public void goFivePointStatistics(int index) {
        CommonTabLayoutFragmentActivity.startStatistics(getContext(), 2, index);
    }

    public void goNutritionStatistics(int index) {
        CommonTabLayoutFragmentActivity.startStatistics(getContext(), 3, index);
    }

    /**
     * Opens the customer list for the category only when StringUtil.StrTrimInt gives a value above
     * 0 for count, so a tap on a zero count does nothing.
     */
    public void goWorkNoticeCustomerListActivity(int category, String count) {
        if (StringUtil.StrTrimInt(count) > 0) {
            CustomerListFragmentContainerActivity.start(getContext(), category);
        }
    }

    /**
     * Opens the service record filter screen; the index is not used.
     */
    public void goServiceRecordStatistics(int index) {
        ServiceRecordFilterActivity.start(getContext());
    }

    /**
     * All four cases go to the same order-statistics destination. Index 0 leaves the category
     * argument at its default, 1 sets 2, 2 sets 3 and 3 sets 1. Any other index leaves
     * navDirections null, so no navigation happens.
     */
    public void goConsumptionStatistics(int index) {
        NavDirections navDirections = null;
        switch (index) {
            case 0:
                navDirections = WorkBenchFragmentDirections.actionNavigationWorkbenchToNavigationOrderStatistics();
                break;
            case 1:
                navDirections = WorkBenchFragmentDirections.actionNavigationWorkbenchToNavigationOrderStatistics()
                        .setStatisticsCategory(2);
                break;
            case 2:
                navDirections = WorkBenchFragmentDirections.actionNavigationWorkbenchToNavigationOrderStatistics()
                        .setStatisticsCategory(3);
                break;
            case 3:
                navDirections = WorkBenchFragmentDirections.actionNavigationWorkbenchToNavigationOrderStatistics()
                        .setStatisticsCategory(1);
                break;
        }
        if (navDirections != null) {
            // NavHostFragment.findNavController needs the view's fragment to sit inside a
            // navigation host; it throws if the fragment has no controller.
            NavHostFragment.findNavController(getView().getFragment()).navigate(navDirections);
        }

    }

    public void goServicePackStatisticsActivity() {
        // The second argument passed to the service pack statistics screen is null.
        ServicePackStatisticActivity.start(getContext(), null);
    }
}
