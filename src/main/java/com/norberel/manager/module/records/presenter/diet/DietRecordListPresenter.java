/*
 * Loads one patient's diet records a page at a time. parseIntent stores the patient, and loadData
 * requests page defaultPageNum. startRefresh resets that page to 1, and startLoadMore increments
 * it before loading. On success, page 1 clears the accumulated list, new rows are appended, the
 * whole list is pushed to the view, and the matching refresh or load-more indicator stops. On
 * failure all indicators stop and the page number steps back.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.diet.DietRecordBean;
import com.norberel.manager.module.records.view.diet.IDietRecordListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class DietRecordListPresenter extends AbstractBasePresenter<IDietRecordListView> {
    @Getter
    private PatientBean patientBean;
    /**
     * Incremented before a load-more request and decremented on failure, so a failed page is asked
     * for again next time. Example: on page 2, load more asks for page 3; if that fails the
     * counter returns to 2, and the next load more asks for 3 again.
     */
    private Integer defaultPageNum = 1;
    /**
     * Holds every page loaded since the last page-1 response, and is always handed to the view
     * whole.
     */
    private List<DietRecordBean> list = new ArrayList<>();

    @Override
    public void loadData() {
        getView().showLoading();
        PageRequest request = new PageRequest(11030305);
        // parseIntent must have stored the patient before loadData runs.
        request.setPatientId(patientBean.getPatientId());
        request.setPageNum(defaultPageNum);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getDietRecordList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void parseIntent(Bundle b) {
        patientBean = (PatientBean) b.getSerializable("params");
    }

    @Override
    public void onFailureCallBack(int resultCode, String message, String taskTag) {
        getView().dismissLoading();
        getView().stopRefresh();
        getView().stopLoadMore();
        if (defaultPageNum > 1) {
            defaultPageNum--;
        }
        ToastUtil.showToast("饮食记录获取失败，" + message);
    }

    @Override
    public void onSuccessCallBack(Object t, String taskTag) {
        getView().dismissLoading();
        BaseResponseV5<List<DietRecordBean>> response = (BaseResponseV5<List<DietRecordBean>>) t;
        List<DietRecordBean> data = response.getData();
        if (defaultPageNum == 1) {
            list.clear();
        }
        // An empty later page leaves the list unchanged and only stops load-more. An empty first
        // page shows the no-data text.
        if (data == null || data.size() == 0) {
            if (defaultPageNum == 1) {
                getView().setNoData("没有更多数据了");
            }
        } else {
            list.addAll(data);
            getView().setListData(list);
        }
        // Page 1 means a refresh, so the refresh indicator stops. Any later page stops the
        // load-more indicator.
        if (defaultPageNum == 1) {
            getView().stopRefresh();
        } else {
            getView().stopLoadMore();
        }
    }

    /**
     * 下拉刷新
     */
    public void startRefresh() {
        defaultPageNum = 1;
        loadData();
    }

    /**
     * 加载更多
     */
    public void startLoadMore() {
        defaultPageNum++;
        loadData();
    }
}
