/*
 * Shows a patient's HbA1c records for a selected time period in a pull-to-refresh list. The period
 * comes from a TimePeriodViewModel scoped to the host activity, so every fragment of that activity
 * observing it shares the same choice. Each new value stores the period and reloads. doRequest
 * builds the query from that period and the patient id read in parseIntent, and the response then
 * passes through hasData and handleData.
 */
package com.norberel.manager.module.records.presenter.hba1c;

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
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.api.request.hba1c.HbalcDurRequest;
import com.norberel.manager.module.records.fragment.hba1c.Hba1cFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.List;

public class Hba1cTablePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<HbalcBean>> {
    /**
     * Last period pushed by the view model; it stays 0 until the first value arrives.
     */
    private int mTimePeriod;

    private int patientId;
    private TimePeriodViewModel mViewModel;
    @Override
    protected void doRequest() {
        HbalcDurRequest request = new HbalcDurRequest(mTimePeriod,patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getHbalcDur(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T item, int position) {
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_HBA1C.ordinal(), null,
                Hba1cFragment.buildArguments((HbalcBean) item, patientId));
    }

    @Override
    protected <T> boolean hasData(T t) {
        BaseResponseV5<List<HbalcBean>> response = (BaseResponseV5<List<HbalcBean>>) t;
        // A response counts as having data only when its list is non-null and non-empty.
        return CheckUtil.isNotEmpty(response.getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<List<HbalcBean>> response = (BaseResponseV5<List<HbalcBean>>) t;
        getView().showLoadResult(response.getData());
    }

    /**
     * Every response tag is accepted, since this presenter sends only one kind of request.
     */
    @Override
    protected boolean isTagMatch(String tag) {
        return true;
    }

    @Override
    public void parseIntent(Bundle intent) {
        super.parseIntent(intent);
        if (isBundleEmpty(intent)) {
            return;
        }
        // Defaults to 0 when the extra is absent, and that 0 is then sent in every period query.
        patientId = intent.getInt("userid", 0);
    }

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        return false;
    }


    public void initViewModel(Fragment fragment) {
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        // Observing with the fragment as owner ties delivery to its lifecycle. parseIntent must
        // have run before the first value arrives, or the request carries patient id 0.
        mViewModel.getTimePeriod().observe(fragment, integer -> {
            mTimePeriod = integer;
            loadData();
        });
    }
}
