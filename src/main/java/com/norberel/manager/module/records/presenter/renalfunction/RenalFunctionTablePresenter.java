/*
 * Loads a patient's renal-function records for a time period chosen elsewhere and shows them in a
 * refresh/load-more list. parseIntent reads the patient id and gender. initViewModel subscribes to
 * the activity-wide TimePeriodViewModel, so each new period is stored and triggers loadData.
 * doRequest sends the stored period and the patient id. hasData and handleData read the response
 * list as it is, and isTagMatch accepts every tag.
 */
package com.norberel.manager.module.records.presenter.renalfunction;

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
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionDurRequest;
import com.norberel.manager.module.records.fragment.renalfunction.RenalFunctionFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import java.util.List;

public class RenalFunctionTablePresenter
        extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<RenalFunctionBean>> {

    /**
     * Holds 0 until the view model first delivers a period.
     */
    private int mTimePeriod;
    private int patientId;
    private TimePeriodViewModel mViewModel;
    /**
     * Read from the "content" extra and only exposed through getGender.
     */
    private int gender;

    public int getGender() {
        return gender;
    }

    @Override
    protected void doRequest() {

        RenalFunctionDurRequest request = new RenalFunctionDurRequest(mTimePeriod, patientId);

        RequestApiUtil.getRestApiV5(RecordsApi.class).getRenalFunCur(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T itemData, int position) {

        CustomerRecordDetailActivity.start(getContext(),
                PatientHealthRecordCategory.CATEGORY_RENALFUNCTION.ordinal(),
                null,
                RenalFunctionFragment.buildArguments((RenalFunctionBean) itemData,
                        patientId)
        );
    }

    //控制是否为空
    @Override
    protected <T> boolean hasData(T entity) {
        // Raw cast of the response data; this returns true only when the list has items.
        List<RenalFunctionBean> list = (List<RenalFunctionBean>)
                ((BaseResponseV5) entity).getData();
        if (CheckUtil.isNotEmpty(list)) {
            return true;
        }
        return false;
    }

    @Override
    protected <T> void handleData(T entity) {
        BaseResponseV5<List<RenalFunctionBean>>
                responseV5 = (BaseResponseV5<List<RenalFunctionBean>>) entity;
        // Hands the response list to the view without conversion.
        getView().showLoadResult(responseV5.getData());
    }

    @Override
    protected boolean isTagMatch(String tag) {

        // Accepts every tag, so any answer on this presenter's callback is treated as
        // renal-function data.
        return true;
    }

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        return false;
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // super runs before the emptiness check, so the base class sees the bundle even when it is
        // empty.
        super.parseIntent(bundle);
        if (isBundleEmpty(bundle)) {
            return;
        }
        // Missing extras default to 0 for both patient id and gender.
        patientId = bundle.getInt("userid", 0);
        gender = bundle.getInt("content", 0);
    }

    public void initViewModel(Fragment fragment) {
        // Scoped to the activity, so every fragment in it shares one period. The observer follows
        // the fragment's lifecycle, and every period change triggers a reload.
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        mViewModel.getTimePeriod().observe(fragment, integer -> {
            // The period is stored before loadData, so doRequest sends the newly chosen value.
            mTimePeriod = integer;
            loadData();
        });
    }

}
