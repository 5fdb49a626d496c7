/*
 * Shows one patient's body fat records for a chosen time period in a table. The period comes from
 * a TimePeriodViewModel scoped to the activity. initViewModel must be called so that each emitted
 * period is stored and triggers loadData. doRequest sends that period and the patient id, and
 * handleData passes the response's data list to the view unchanged. Clicking a row opens the scale
 * detail screen by data id.
 */
package com.norberel.manager.module.records.presenter.bodyfat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.view.viewmodel.TimePeriodViewModel;
import com.norberel.manager.module.records.activity.QnScaleInfoActivity;
import com.norberel.manager.module.records.api.BodyFatApi;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;
import com.norberel.manager.module.records.api.request.BodyFatListRequest;

import java.util.List;

public class BodyFatTablePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<BodyFatDataPo>> {
    /**
     * Stays 0 until the view model first emits a period.
     */
    private int mTimePeriod;
    private TimePeriodViewModel mViewModel;
    /**
     * Read from the "falg" extra. It is only stored here and exposed through the getter and
     * setter.
     */
    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }


    @Override
    protected void doRequest() {
        MyUtil.showLog("BodyFatTablePresenter.doRequest.[]");
        // The period goes into the constructor, and no page number is set, unlike the paged list
        // presenter.
        BodyFatListRequest request = new BodyFatListRequest(mTimePeriod);
        request.setPatientId(patientId);
        RequestApiUtil.getRestApiV5(BodyFatApi.class)
                .requestBodyFatList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private int patientId;

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        return false;
    }

    @Override
    public void parseIntent(Bundle b) {
        super.parseIntent(b);
        // With an empty bundle, the patient id and gender keep their default of 0.
        if (isBundleEmpty(b)) {
            return;
        }
        patientId = b.getInt("userid", 0);
        gender = b.getInt("falg", 0);
    }

    @Override
    protected boolean isTagMatch(String taskTag) {
        // Every tag matches, so any response delivered to this presenter goes through hasData and
        // handleData.
        return true;
    }

    @Override
    protected <T> boolean hasData(T t) {
        return CheckUtil.isNotEmpty(((BaseResponseV5<List<BodyFatDataPo>>) t).getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<List<BodyFatDataPo>> response = (BaseResponseV5<List<BodyFatDataPo>>) t;
        getView().showLoadResult(response.getData());
    }

    public void initViewModel(Fragment fragment){
        // Scoped to the activity, so all fragments of that activity share one period. Each emitted
        // period is stored first and then triggers a reload. The fragment owns the observer, so it
        // is removed when the fragment is destroyed.
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        mViewModel.getTimePeriod().observe(fragment, integer -> {
            this.mTimePeriod = integer;
            loadData();
        });
    }

    @Override
    protected <T> void onItemClick(T t, int position) {
        // The clicked item is cast straight to a body fat record, matching the view's item type.
        QnScaleInfoActivity.start(getContext(), ((BodyFatDataPo) t).getDataId());
    }
}
