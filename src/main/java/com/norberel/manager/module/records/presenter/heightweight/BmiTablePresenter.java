/*
 * Fetches height and weight records for one patient over a selected time period and shows the
 * result as a pull-to-refresh list. The period comes from an activity-scoped view model: each
 * value it emits is stored and then triggers loadData, which in the base class leads to doRequest.
 * Responses go to hasData and handleData, and since isTagMatch accepts every tag, every response
 * of this presenter is handled the same way. Patient id and gender come from the bundle, and an
 * item click opens the detail screen for that record.
 */
package com.norberel.manager.module.records.presenter.heightweight;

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
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.api.request.heightweight.BmiDurRequest;
import com.norberel.manager.module.records.fragment.heightweight.HeightWeightFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.List;

public class BmiTablePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<HwRecordDayListBean>> {
    /**
     * Set only by the view-model observer, so it holds 0 until the first period value arrives.
     */
    private int mTimePeriod;
    private int patientId;
    private int gender;
    private TimePeriodViewModel mViewModel;

    public int getGender() {
        return gender;
    }

    @Override
    protected void doRequest() {
        // Uses the latest period and the patient id, and the request's own action id serves as the
        // callback tag.
        BmiDurRequest request = new BmiDurRequest(mTimePeriod, patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .getBmiDur(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T data, int position) {
        HwRecordDayListBean item = (HwRecordDayListBean) data;
        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT.ordinal(), null,
                HeightWeightFragment.buildArguments(item, patientId));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        // The base class parses the bundle first. With an empty bundle, patientId and gender keep
        // their default of 0.
        if (isBundleEmpty(bundle)) {
            return;
        }
        patientId = bundle.getInt("userid", 0);
        // Gender is read from the "content" key, not from a key named after it.
        gender = bundle.getInt("content", 0);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Every tag counts as a match, so no response is filtered out by its tag.
        return true;
    }

    public void initViewModel(final Fragment fragment) {
        // Scoped to the activity, so every fragment in it shares one period value, and the
        // observer follows the fragment's lifecycle.
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        // LiveData passes the current value to a new observer once the fragment is active. So a
        // period that is already set reloads at once, and every later change reloads again.
        mViewModel.getTimePeriod().observe(fragment, integer -> {
            this.mTimePeriod = integer;
            loadData();
        });
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        // Always false, so fetching is driven only by period changes through the observer.
        return false;
    }

    @Override
    protected <T> boolean hasData(T data) {
        List<HwRecordDayListBean> list = ((BaseResponseV5<List<HwRecordDayListBean>>) data).getData();
        // A null or empty data list counts as no data.
        return CheckUtil.isNotEmpty(list);
    }

    @Override
    protected boolean isLazyMode() {
        // Lazy loading is off, so this presenter does not defer loading until the page is visible.
        return false;
    }

    @Override
    protected <T> void handleData(T data) {
        BaseResponseV5<List<HwRecordDayListBean>> response = (BaseResponseV5<List<HwRecordDayListBean>>) data;
        List<HwRecordDayListBean> dataList = response.getData();
        // The records are handed to the view unchanged.
        getView().showLoadResult(dataList);
    }
}
