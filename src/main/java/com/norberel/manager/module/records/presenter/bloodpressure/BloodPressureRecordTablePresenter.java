/*
 * Loads every blood pressure record of a patient for a time period chosen elsewhere in the
 * activity and shows them as a plain table list. The period arrives through an activity-scoped
 * TimePeriodViewModel, and each new value is stored and followed by loadData. That observer is the
 * only load trigger shown, since prepareFetchData returns false and lazy mode is off. Responses
 * are not filtered by tag, and each one replaces the view's list with its data. Tapping a row
 * opens the same edit screen the paged list uses.
 */
package com.norberel.manager.module.records.presenter.bloodpressure;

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
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressureDurRequest;
import com.norberel.manager.module.records.fragment.bloodpressure.BloodPressureFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.List;

/**
 * 血压数据表列表页面
 */
public class BloodPressureRecordTablePresenter
        extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<BloodPressureRecordBean>> {
    private int patientId;
    /**
     * Stays 0 until the view model first emits, so initViewModel must be called for requests to
     * carry a real period.
     */
    private int mTimePeriod;
    private TimePeriodViewModel mViewModel;

    @Override
    public void parseIntent(Bundle bundle) {
        // Unlike the paged list presenter, this one lets the base class read the bundle first.
        super.parseIntent(bundle);
        if (isBundleEmpty(bundle)) {
            return;
        }

        patientId = bundle.getInt("userid", 0);

    }

    @Override
    protected <T> boolean hasData(T t) {
        BaseResponseV5<List<BloodPressureRecordBean>> response = (BaseResponseV5<List<BloodPressureRecordBean>>) t;
        return CheckUtil.isNotEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T t) {
        // The records are shown as they arrive, with no date headers and no grouping.
        BaseResponseV5<List<BloodPressureRecordBean>> response = (BaseResponseV5<List<BloodPressureRecordBean>>) t;
        getView().showLoadResult(response.getData());
    }

    @Override
    protected void doRequest() {
        // No page number is sent, so each load asks for the whole period at once.
        BloodPressureDurRequest request = new BloodPressureDurRequest(mTimePeriod, patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getBloodPressureListByPeriod(request)
                .enqueue(getCallBack(request.getActId()));

    }


    @Override
    protected <T> void onItemClick(T t, int pos) {
        BloodPressureRecordBean recordBean = (BloodPressureRecordBean) t;
        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_BLOODPRESSURE.ordinal(),
                "编辑血压",
                BloodPressureFragment.buildArguments(recordBean, patientId)
        );
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Every callback tag is accepted, so a response from any request routed here is handled.
        return true;
    }

    /**
     * The view model is scoped to the activity, so every fragment of that activity shares one
     * period. Each new period reloads the data, and the observer follows the fragment's lifecycle.
     */
    public void initViewModel(Fragment fragment) {
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        mViewModel.getTimePeriod().observe(fragment, timePeriod -> {
            // The period is stored before loadData so that doRequest reads the new value.
            mTimePeriod = timePeriod;
            loadData();
        });
    }

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        // Returns false, so this hook never starts a fetch and loads come from period changes.
        return false;
    }
}
