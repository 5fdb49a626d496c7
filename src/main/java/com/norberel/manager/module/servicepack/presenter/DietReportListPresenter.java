/*
 * Shows a paged list of diet reports for the current service-pack process. parseIntent registers a
 * right-button observer on the activity-scoped Activity2FragmentViewModel and stores the patient
 * id and process parameters. doRequest sends pageNum with those process ids. Responses whose tag
 * passes isTagMatch are checked by hasData and turned into adapter rows by handleData. Tapping a
 * row opens its nutrition report URL in a web view. Right-button action 6 opens the evaluation
 * report screen for the stored patient.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.CommonWebViewActivity;
import com.norberel.manager.module.customer.activity.EvaluationReportFragmentContainerActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.DietReportBean;
import com.norberel.manager.module.servicepack.api.request.DietReportRequest;
import com.norberel.manager.module.servicepack.api.response.DietReportResponse;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DietReportListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<DietReportBean>>>
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    private int patientId;
    /**
     * Static, so a new presenter instance can find the observer that an earlier instance
     * registered and remove it. The weak reference does not keep the observer alive;
     * observeForever holds it until it is removed.
     */
    private static WeakReference<Observer<Integer>> sRightBtnObserver;

    protected void initViewModel(Application application) {
        Activity2FragmentViewModel viewModel = new ViewModelProvider((AppCompatActivity) getContext(),
                new ViewModelProvider.AndroidViewModelFactory(application))
                .get(Activity2FragmentViewModel.class);
        // Removing the old observer first keeps repeated calls from stacking observers. Stacked
        // observers would each start the report screen on one click.
        Observer<Integer> previous = sRightBtnObserver == null ? null : sRightBtnObserver.get();
        if (previous != null) {
            viewModel.getRightbtnClickAction().removeObserver(previous);
        }
        Observer<Integer> observer = integer -> {
            // Only action code 6 reacts; any other value is ignored by this observer.
            if (integer == 6) {
                // patientId is read when the click happens, so it reflects the value parseIntent
                // stored.
                EvaluationReportFragmentContainerActivity.start(getContext(), 1, patientId, 1);
            }
        };
        sRightBtnObserver = new WeakReference<>(observer);
        // observeForever is not tied to any lifecycle. The observer stays active until the next
        // initViewModel removes it.
        viewModel.getRightbtnClickAction().observeForever(observer);
    }

    @Override
    public void parseIntent(Bundle savedInstanceState) {
        initViewModel(MyApplication.getInstance());
        // With an empty bundle, patientId stays 0 and the handler's process parameters are left as
        // they were.
        if (!isBundleEmpty(savedInstanceState)) {
            patientId = savedInstanceState.getInt("userid");
            ServicePackRecordsHandler.getInstance().parseServicePackParams(savedInstanceState);
        }
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        // The item carries the DietReportBean that handleData wrapped.
        DietReportBean data = (DietReportBean) item.getT();
        jumpNutritionReport(data);
    }

    @Override
    protected <T> void onItemClick(T t, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem item) {
        return false;
    }

    public void jumpNutritionReport(DietReportBean bean) {
        // Rows without a report URL do nothing when tapped.
        if (CheckUtil.isNotEmpty(bean.getNutritionReportUrl())) {
            CommonWebViewActivity.start(getContext(), bean.getNutritionReportUrl(), bean.getName(), true);
        }
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Loading is dismissed as soon as a matched response is checked, whether or not it has
        // rows.
        getView().dismissLoading();
        BaseResponseV5<DietReportResponse> response = (BaseResponseV5<DietReportResponse>) t;
        return CheckUtil.isNotEmpty(response.getData().getList());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<DietReportResponse> response = (BaseResponseV5<DietReportResponse>) t;
        List<DietReportBean> data = response.getData().getList();
        List<AdapterViewItem> adapterDatas = new ArrayList<>();
        for (DietReportBean item : data) {
            // Every row uses the TYPE_VALUE layout, with the bean as its payload.
            AdapterViewItem viewItem = new AdapterViewItem(RecordLayoutType.TYPE_VALUE.ordinal(), item);
            adapterDatas.add(viewItem);
        }
        ((IRefreshLoadMoreView) getView()).showLoadResult(adapterDatas);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_DIET);
    }

    @Override
    protected void doRequest() {
        getView().showLoading();
        DietReportRequest request = new DietReportRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_GET_DIET);
        // pageNum comes from the pull-to-refresh parent; the process ids come from the shared
        // handler.
        request.setPageNum(pageNum);
        request.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
        request.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getDietReportList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int responseStatus, String desc) {
        String emptyStr;
        switch (responseStatus) {
            // For status 40005, the server's description becomes the empty-state text. Every other
            // status shows the generic no-data string.
            case 40005:
                emptyStr = desc;
                break;
            default:
                emptyStr = getString(R.string.text_common_no_data);
                break;
        }
        return emptyStr;
    }
}
