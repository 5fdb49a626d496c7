/*
 * Presents a paged list of a patient's nutrition assessment reports in one of two modes, picked by
 * the bundle's action value. With action 1 it lists unbound reports, collects the report ids the
 * user picks, and binds them when the hosting activity's right button sends Integer.MAX_VALUE
 * through the activity-scoped Activity2FragmentViewModel. Any other action lists all reports,
 * opens an item's jump URL in a web view on click, and deletes a record after the user confirms.
 * doRequest, hasData, handleData and isTagMatch all branch on the same action value, so the
 * request sent and the response shape read must stay paired per mode.
 */
package com.norberel.manager.module.customer.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.module.common.activity.CommonWebViewActivity;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;
import com.norberel.manager.module.customer.api.request.NutritionReportPageRequest;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.request.BindDietRequest;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthyEvaluationPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<HealthyEvaluationItem>> {

    /**
     * Patient whose reports are listed, bound or deleted; read from the bundle key "userid".
     */
    private int mPatientId;
    /**
     * Mode from the bundle key "action": 1 is the bind-selection mode, and any other value is the
     * plain list mode, including the default 0 when parseIntent returns early.
     */
    private int action;
    /**
     * Ids picked for binding, kept in pick order without duplicates; created only in mode 1 and
     * otherwise null, which makes setReportId and deleteReportId do nothing.
     */
    private List<Integer> reportIds;

    /**
     * Gets the view model from a provider scoped to the hosting activity, so it shares the
     * instance the activity writes its right-button clicks to; getContext() must be an
     * AppCompatActivity or the casts fail.
     */
    protected void initViewModel(Application application) {
        ViewModelProvider viewModelProvider = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(application));
        Activity2FragmentViewModel model = viewModelProvider.get(Activity2FragmentViewModel.class);
        // The activity owns the observer, so it is removed when the activity is destroyed.
        model.getRightbtnClickAction().observe((AppCompatActivity) getContext(), clickAction -> {
            // Only the Integer.MAX_VALUE click code starts a bind; other values are ignored here.
            if (clickAction == Integer.MAX_VALUE)
                if (reportIds.size() > 0) {
                    // Joins the ids with commas and drops the trailing one, e.g. [12, 7] becomes
                    // "12,7," and then "12,7"; the size check keeps the builder non-empty, so the
                    // substring end is never negative.
                    StringBuilder builder = new StringBuilder();
                    for (Integer id : reportIds) {
                        builder.append(id).append(",");
                    }
                    bind(builder.substring(0, builder.length() - 1));
                } else {
                    ToastUtil.showToast("请选择营养评估报告");
                }
        });

    }

    /**
     * Sends the comma-separated report ids together with the flow, process, code and group ids
     * held by the ServicePackRecordsHandler singleton; the callback is tagged with the bind act
     * id, so handleOtherResponse and handleOtherResponseFailure can pick it out and close the
     * loading shown here.
     */
    private void bind(String str) {
        getView().showLoading();
        BindDietRequest request = new BindDietRequest(ServicePackAction.DHMS_SERVICE_PACK_BIND_DIET);
        request.setReportIds(str);
        request.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
        request.setProcessId(ServicePackRecordsHandler.getInstance().getProcessId());
        request.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
        request.setGroupId(ServicePackRecordsHandler.getInstance().getProcessGroupId());
        RequestApiUtil.getRestApiV5(ServicePackApi.class).bindDietReport(request).enqueue(getCallBack(request.getActId()));
    }

    /**
     * Adds a picked id once; picking the same id again is ignored, so removing the first match in
     * deleteReportId removes it fully.
     */
    public void setReportId(Integer reportId) {
        if (reportIds == null) return;
        if (reportIds.contains(reportId)) return;
        reportIds.add(reportId);
        MyUtil.showLog(reportIds.toString());
    }

    public void deleteReportId(Integer reportId) {
        if (reportIds == null) return;
        if (reportIds.size() > 0) {
            for (int i = 0; i < reportIds.size(); i++) {
                // Compares with equals rather than identity, because boxed Integers outside the
                // small cached range are distinct objects; remove(i) takes an index, so it removes
                // that position and not an element equal to i.
                if (reportId.equals(reportIds.get(i))) {
                    reportIds.remove(i);
                    break;
                }
            }
            MyUtil.showLog(reportIds.toString());
        }
    }

    @Override
    protected boolean isLazyMode() {
        return true;
    }

    @Override
    public void loadData() {
        // After the base load, the inherited interceptRequest flag is set to true again, the same
        // state parseIntent leaves it in.
        super.loadData();
        if (!interceptRequest) {
            interceptRequest = true;
        }
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // An empty bundle leaves the view model unobserved and action at 0, so the presenter runs
        // in list mode for patient id 0.
        if (isBundleEmpty(bundle)) {
            return;
        }
        initViewModel(MyApplication.getInstance());
        mPatientId = bundle.getInt("userid");
        action = bundle.getInt("action");
        if (action == 1) {
            reportIds = new ArrayList<>();
        }
        interceptRequest = true;
    }

    @Override
    protected <T> boolean hasData(T data) {
        if (action == 1) {
            // Mode 1 responses wrap a paged object whose getList holds the items, while other
            // modes carry the item list directly as data; each cast must match what doRequest
            // asked for in that mode.
            BaseResponseV5<BaseListResponseV5<HealthyEvaluationItem>> response = (BaseResponseV5<BaseListResponseV5<HealthyEvaluationItem>>) data;
            return CheckUtil.isNotEmpty(response.getData().getList());
        }
        BaseResponseV5<List<HealthyEvaluationItem>> response = (BaseResponseV5<List<HealthyEvaluationItem>>) data;
        return CheckUtil.isNotEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T data) {
        if (action == 1) {
            BaseResponseV5<BaseListResponseV5<HealthyEvaluationItem>> response = (BaseResponseV5<BaseListResponseV5<HealthyEvaluationItem>>) data;
            getView().showLoadResult(response.getData().getList());
        } else {
            BaseResponseV5<List<HealthyEvaluationItem>> response = (BaseResponseV5<List<HealthyEvaluationItem>>) data;
            getView().showLoadResult(response.getData());
        }
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // The list response is recognised by the act id that doRequest used in the current mode,
        // so delete and bind responses are not treated as list pages.
        if (action == 1)
            return isTagMatch(tag, ServicePackAction.DHMS_GET_UNBIND_NUTRITION_LIST);
        else
            return isTagMatch(tag, Action.GET_REPORT_LIST);
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        // A successful delete reloads the list so the removed row disappears.
        if (isTagMatch(tag, Action.DELETE_NUTRITION_RECORD)) {
            ToastUtil.showToast("删除成功");
            loadData();
        }
        // Runs for every non-list response, closing the loading that bind shows.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_BIND_DIET)) {
            ToastUtil.showToast("绑定成功");
            // After a bind, the service-pack handler is notified with the values 2 and
            // "makeNutritionReport", an empty HealthyEvaluationItem is posted on EventBus as a
            // signal to subscribers, and the screen closes.
            ServicePackRecordsHandler.getInstance().sendEvent(2, "makeNutritionReport");
            EventBus.getDefault().post(new HealthyEvaluationItem());
            getView().finish();
        }
    }

    @Override
    protected void handleOtherResponseFailure(int code, String errMsg, String tag) {
        // A failed delete shows a fixed message, while a failed bind shows the server's errMsg.
        if (isTagMatch(tag, Action.DELETE_NUTRITION_RECORD)) {
            handleFailureMsg("删除失败");
        }
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_BIND_DIET)) {
            handleFailureMsg(errMsg);
        }
    }

    @Override
    protected void doRequest() {
        // Mode 1 pages with setPageNum on a PageRequest; the other mode uses setPage on
        // NutritionReportPageRequest, whose act id must equal Action.GET_REPORT_LIST for
        // isTagMatch to accept the response.
        if (action == 1) {
            PageRequest request = new PageRequest();
            request.setActId(ServicePackAction.DHMS_GET_UNBIND_NUTRITION_LIST);
            request.setPageNum(pageNum);
            request.setPatientId(mPatientId);
            RequestApiUtil.getRestApiV5(ServicePackApi.class).getUnbindNutritionList(request).enqueue(getCallBack(request.getActId()));
        } else {
            NutritionReportPageRequest request = new NutritionReportPageRequest();
            request.setPage(pageNum);
            request.setPatientId(mPatientId);
            RequestApiUtil.getRestApiV5(CustomerApi.class).getNutritionReportList(request).enqueue(getCallBack(request.getActId()));
        }
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    /**
     * Deletes one report of the current patient; the response carries the DELETE_NUTRITION_RECORD
     * tag, which triggers the reload in handleOtherResponse.
     */
    private void deleteRecord(String reportId) {
        DeleteRecordRequest request = new DeleteRecordRequest(Action.DELETE_NUTRITION_RECORD);
        request.setReportId(reportId);
        request.setUserId(mPatientId);
        RequestApiUtil.getRestApiV5(CustomerApi.class).deleteRecord(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T data, int position) {
        HealthyEvaluationItem item = (HealthyEvaluationItem) data;
        // In mode 1 item clicks open nothing; in the other mode an item opens only when it has a
        // jump URL, and the page is titled with the item name.
        if (action != 1 && CheckUtil.isNotEmpty(item.getJumpUrl())) {
            CommonWebViewActivity.start(getContext(), item.getJumpUrl(), item.getName(), true);
        }
    }

    /**
     * Asks for confirmation before deleting, and position is only logged. On OK the data is cast
     * to HealthyEvaluationItem and its report id is deleted; any exception, such as a failed cast,
     * is printed and swallowed. Cancel does nothing.
     */
    public <T> void deleteteRecord(T data, int position) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.HealthyEvaluationPresenter.deleteteRecord.[t, position = " + position + "; t = " + data);
        NoticeDialog.getInstance()
                .confirmDialog(getContext(), "提示", "确定删除该记录",
                        "确定", "取消", new PromptDialogBuilder.ConfirmDialog() {
                            @Override
                            public void onOKClick(Bundle bundle) {
                                try {
                                    HealthyEvaluationItem item = (HealthyEvaluationItem) data;
                                    deleteRecord(item.getReportId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancleClick() {
                            }
                        }
                ).show();
    }

}
