/*
 * Loads a patient's service records page by page into a pull-to-refresh list. doRequest sends the
 * patient id with the current pageNum, and responses tagged SERVICE_RECORD_LIST are checked by
 * hasData and passed to the view by handleData. Row taps and the add action both open
 * AddOrCheckServiceRecordActivity with the patient, the first with the tapped record and the
 * second with null. parseIntent must run before any request, because toRequestApi reads
 * patientBean.
 */
package com.norberel.manager.module.service.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.service.activity.AddOrCheckServiceRecordActivity;
import com.norberel.manager.module.service.api.ServiceApi;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.api.request.ServiceRecordListRequestBean;
import com.norberel.manager.module.service.api.response.ServiceRecordResponseBean;

import java.util.List;

/**
 * <p>Description: 服务记录列表
 */
public class ServiceRecordListPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<ServiceRecordBean>> {

    /**开单患者*/
    private PatientBean patientBean;

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        if(isBundleEmpty(bundle)){
            return;
        }
        patientBean = (PatientBean) bundle.getSerializable("params");
    }

    @Override
    protected <T> boolean hasData(T response) {
        // True only when the response's list holds at least one record; a null or empty list gives
        // false.
        BaseResponseV5 baseResponse = (BaseResponseV5) response;
        ServiceRecordResponseBean responseBean = (ServiceRecordResponseBean) baseResponse.getData();
        List<ServiceRecordBean> data = responseBean.getList();
        if(CheckUtil.isNotEmpty(data)){
            return true;
        }
        return false;
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5 baseResponse = (BaseResponseV5) response;
        ServiceRecordResponseBean responseBean = (ServiceRecordResponseBean) baseResponse.getData();
        List<ServiceRecordBean> data = responseBean.getList();
        getView().showLoadResult(data);
    }

    @Override
    protected boolean isTagMatch(String actTag) {
        return isTagMatch(actTag, Action.SERVICE_RECORD_LIST);
    }

    @Override
    protected void doRequest() {
        toRequestApi();
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errorCode, String msg) {
        // Error code 40005 shows the server's own message; every other failure shows the generic
        // no-data text.
        if(errorCode == 40005){
            return msg;
        }else {
            return getString(R.string.text_common_no_data);
        }
    }

    @Override
    protected <T> void onItemClick(T bean, int pos) {
        // Passes the tapped record along with the patient; gotoAddServiceRecord passes null for
        // the record instead.
        ServiceRecordBean serviceRecordBean = (ServiceRecordBean) bean;
        AddOrCheckServiceRecordActivity.start(getContext(), serviceRecordBean, patientBean);
    }

    public void gotoAddServiceRecord(){
        AddOrCheckServiceRecordActivity.start(getContext(), null, patientBean);
    }

    public void toRequestApi() {
        // patientBean must already be set by parseIntent, and pageNum, kept by the base class,
        // selects the page to fetch.
        ServiceRecordListRequestBean requestBean = new ServiceRecordListRequestBean(Action.SERVICE_RECORD_LIST, patientBean.getPatientId());
        requestBean.setPage(pageNum);
        RequestApiUtil.getRestApiV5(ServiceApi.class).requsetServiceRecordList(requestBean).enqueue(getCallBack(requestBean.getActId()));
    }

    public boolean isEnableAddOperation(){
        return PermissionManager.getInstance().isServiceAddOperationEnable();
    }
}
