/*
 * Loads a patient's records for a chosen time period into a pull-to-refresh list. The period comes
 * from a TimePeriodViewModel shared across the activity. Each value the view model emits sets
 * mTimePeriod and calls loadData, which reaches doRequest with the current patientId. parseIntent
 * should run before initViewModel, since an emission sends a request with whatever patientId is
 * set at that moment. Results are cast to a list response and handed whole to the view, and
 * clicking a row opens the same detail screen the list presenter uses.
 */
package com.norberel.manager.module.records.presenter.bloodfat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.customer.view.viewmodel.TimePeriodViewModel;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatDurRequest;
import com.norberel.manager.module.records.fragment.bloodfat.BloodFatFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.List;

public class BloodFatTablePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<BloodFatCurBean>> {
    /**
     * Read from "userid" in parseIntent, and 0 when missing.
     */
    private int patientId;
    /**
     * Set only by the view model observer and sent as the period in each request.
     */
    private int mTimePeriod;
    private TimePeriodViewModel mViewModel;
    /**
     * Read from the "falg" key; this presenter only stores it and exposes it through the
     * accessors.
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
        // Both values are read when the request is sent, so a period change followed by a reload
        // always uses the newest period.
        BloodFatDurRequest durRequest=new BloodFatDurRequest(mTimePeriod,patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getBloodFatDur(durRequest)
                .enqueue(getCallBack(durRequest.getActId()));
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Accepts every tag, so any callback reaching this presenter is treated as its own.
        return true;
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        return false;
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // The superclass reads the bundle first; an empty bundle then leaves patientId and gender
        // at 0.
        super.parseIntent(bundle);
        if (isBundleEmpty(bundle)) {
            return;
        }
        patientId = bundle.getInt("userid", 0);
        gender=bundle.getInt("falg",0);
    }

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    protected <T> boolean hasData(T data) {
        // Unchecked cast; the result is true only when the response holds at least one record.
        BaseResponseV5<List<BloodFatCurBean>> response=(BaseResponseV5<List<BloodFatCurBean>>)data;
        return CheckUtil.isNotEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T data) {
        BaseResponseV5<List<BloodFatCurBean>> response=(BaseResponseV5<List<BloodFatCurBean>>)data;
        List<BloodFatCurBean> records = response.getData();
        // The records are passed to the view as one list, with no paging state kept here.
        getView().showLoadResult(records);
    }



    public void initViewModel(Fragment fragment) {
        // The view model is scoped to the activity, so every fragment in that activity shares one
        // period. Observing with the fragment as owner removes this observer when the
        // fragment is destroyed. Each emission, including the current value delivered on registration,
        // triggers a reload.
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        mViewModel.getTimePeriod().observe(fragment, integer -> {
            mTimePeriod = integer;
            loadData();
        });
    }


    @Override
    protected <T> void onItemClick(T data, int pos) {
        BloodFatCurBean dataBean = (BloodFatCurBean) data;
        // Builds the same detail arguments as the list presenter, from the tapped record and the
        // stored patient id.
        Bundle arguments = BloodFatFragment.buildArguments(dataBean, patientId);
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_BLOODFAT.ordinal(),null,arguments);
    }
}
