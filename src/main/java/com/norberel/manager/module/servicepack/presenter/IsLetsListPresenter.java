/*
 * Runs a paged list of five-point reports bound to a patient within a service-pack process, and
 * binds further reports to it. parseIntent reads the patient id and passes the bundle to the
 * ServicePackRecordsHandler singleton. It also registers, once, an observer on the activity's
 * shared Activity2FragmentViewModel that opens the report picker. doRequest sends the list request
 * tagged DHMS_GET_BIND_FIVE_POINT_LIST, with the process ids read back from that handler, and
 * hasData and handleData turn the response into rows. setFivePointId sends a bind request tagged
 * DHMS_BIND_FIVE_POINT; on success handleOtherResponse publishes a process event and reloads the
 * list.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseListResponseV5;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.activity.FivePointDetailActivity;
import com.norberel.manager.module.fivepoint.activity.FivePointListActivity;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;
import com.norberel.manager.module.servicepack.api.request.IsletBindFivePointRequest;
import com.norberel.manager.module.servicepack.api.request.IsletBindRequest;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.util.ArrayList;
import java.util.List;

public class IsLetsListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<HbalcIsletsFivePointBean>>> implements BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Stays 0 until parseIntent gets a non-empty bundle; both the list request and the picker
     * observer read it.
     */
    private int patientId;

    /**
     * Set on the first initViewModel call so later parseIntent calls don't add more observers,
     * each of which would open the picker again on one click.
     */
    private boolean rightBtnObserved;

    protected void initViewModel(Application application) {
        if (rightBtnObserved) {
            return;
        }
        rightBtnObserved = true;
        // Scoped to the activity, so every fragment of that activity gets the same instance; the
        // cast needs the context to be an AppCompatActivity.
        Activity2FragmentViewModel activity2FragmentViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(application)).get(Activity2FragmentViewModel.class);
        // The observer is tied to the activity lifecycle. It reads patientId when the click arrives, so
        // it uses the value parsed from the bundle, not the one at registration.
        activity2FragmentViewModel.getRightbtnClickAction().observe((AppCompatActivity) getContext(), action -> {

            // Only action 11 is handled here; other values pass through unchanged.
            if (action == 11){
                // 关联五项
                PatientBean patientBean = new PatientBean();
                // A fresh PatientBean carrying only the patient id is enough for the picker, which
                // is started with mode argument 1.
                patientBean.setPatientId(patientId);
                FivePointListActivity.start(getContext(),patientBean,1);
            }
        });
    }

    @Override
    public void parseIntent(Bundle b) {
        // Runs before the bundle check, so the observer exists even for an empty bundle, and
        // patientId then stays 0.
        initViewModel(MyApplication.getInstance());
        if(!isBundleEmpty(b)){
            patientId = b.getInt("userid");
            ServicePackRecordsHandler.getInstance().parseServicePackParams(b);
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {

    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        // Every row built in handleData wraps an HbalcIsletsFivePointBean, so this cast holds for
        // rows from this presenter.
        HbalcIsletsFivePointBean bean = (HbalcIsletsFivePointBean) t.getT();

        // The detail screen takes a FivePointInfoBean, so the report id, jump URL and report time
        // are copied across.
        FivePointInfoBean fivePointInfoBean = new FivePointInfoBean();
        fivePointInfoBean.setReportId(bean.getReportId());
        fivePointInfoBean.setFiveReportUrl(bean.getJumpUrl());
        fivePointInfoBean.setReportDate(bean.getReportTime());

        FivePointDetailActivity.start(getContext(),fivePointInfoBean);
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        return false;
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Hides the loading indicator that doRequest showed before the list is checked.
        getView().dismissLoading();
        List<HbalcIsletsFivePointBean> fivePointBeans = ((BaseResponseV5<BaseListResponseV5<HbalcIsletsFivePointBean>>)t).getData().getList();
        // An empty list is treated as no data.
        return CheckUtil.isNotEmpty(fivePointBeans);
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<BaseListResponseV5<HbalcIsletsFivePointBean>> response = (BaseResponseV5<BaseListResponseV5<HbalcIsletsFivePointBean>>) t;
        List<HbalcIsletsFivePointBean> fivePointBeans = response.getData().getList();
        List<AdapterViewItem<HbalcIsletsFivePointBean>> viewItems = new ArrayList<>();
        for (HbalcIsletsFivePointBean bean : fivePointBeans) {
            // Every report gets the same TYPE_VALUE layout.
            viewItems.add(new AdapterViewItem(RecordLayoutType.TYPE_VALUE.ordinal(), bean));
        }
        getView().showLoadResult(viewItems);

    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only the list response is matched here; the bind response is handled in
        // handleOtherResponse.
        return isTagMatch(tag, ServicePackAction.DHMS_GET_BIND_FIVE_POINT_LIST);
    }

    @Override
    protected void doRequest() {
        // Hidden again in hasData or handleOtherResponseFailure.
        getView().showLoading();
        IsletBindRequest request = new IsletBindRequest();
        request.setActId(ServicePackAction.DHMS_GET_BIND_FIVE_POINT_LIST);
        // pageNum is inherited paging state, sent with each request.
        request.setPageNum(pageNum);
        request.setPatientId(patientId);
        request.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
        request.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getBindFivePointList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int failureCode, String failureTips) {
        // For code 40005 the server's own tip is shown; any other code falls back to the generic
        // no-data text.
        return failureCode == 40005 ? failureTips : getString(R.string.text_common_no_data);
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        // Any tag other than the bind action is ignored here.
        if (isTagMatch(tag, ServicePackAction.DHMS_BIND_FIVE_POINT))
        {
            ToastUtil.showToast("绑定成功");
            // Publishes EVENT_PROCESS_NODE with the key "islets", then reloads so the newly bound
            // report appears.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE,"islets");
            loadData();

        }
    }

    @Override
    protected void handleOtherResponseFailure(int errorCode, String errorBody, String tag) {
        // For any tag, hides the loading indicator and shows the error body.
        getView().dismissLoading();
        handleFailureMsg(errorBody);
    }

    /**
     * A null id sends nothing and shows no loading. Otherwise the single id goes out as a string,
     * e.g. 42 becomes "42".
     */
    public void setFivePointId(Integer fivePointId) {
        if (fivePointId != null) {
            getView().showLoading();
            IsletBindFivePointRequest request = new IsletBindFivePointRequest();
            request.setActId(ServicePackAction.DHMS_BIND_FIVE_POINT);
            request.setProcessFlowId(ServicePackRecordsHandler.getInstance().getProcessFlowId());
            request.setProcessCodeId(ServicePackRecordsHandler.getInstance().getProcessCodeId());
            request.setProcessId(ServicePackRecordsHandler.getInstance().getProcessId());
            request.setGroupId(ServicePackRecordsHandler.getInstance().getProcessGroupId());
            request.setReportIds(String.valueOf(fivePointId));

            RequestApiUtil.getRestApiV5(ServicePackApi.class).bindFivePointReport(request)
                    .enqueue(getCallBack(request.getActId()));
        }
    }
}
