/*
 * Loads a patient's blood sugar table for a time period that is chosen elsewhere and shared
 * through an activity-scoped TimePeriodViewModel. initViewModel subscribes to that period; each
 * value delivered is stored in mTimePeriod and triggers loadData, and doRequest builds its request
 * from it. handleData converts each daily record into a SugarRecordBean on a computation thread,
 * collects them on the main thread, and shows the finished list. Table rows call back through
 * goEditSugarRecord to open the edit screen for a single value.
 */
package com.norberel.manager.module.records.presenter.sugar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.customer.view.viewmodel.TimePeriodViewModel;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sugar.DailySugarRecordBean;
import com.norberel.manager.module.records.api.bean.sugar.SugarRecordBean;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.api.request.sugar.SugarDetailRequestBean;
import com.norberel.manager.module.records.api.response.SugarDetailResponseBean;
import com.norberel.manager.module.records.fragment.sugar.SugarRecordFragment;
import com.norberel.manager.module.records.util.OnSugarRecordItemClickListener;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SugarRecordTablePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<SugarRecordBean>> implements OnSugarRecordItemClickListener {

    private int patientId;
    private TimePeriodViewModel mViewModel;
    /**
     * Holds 0 until the observer delivers a period, so a request made before initViewModel uses
     * period 0.
     */
    private int mTimePeriod;
    /**
     * Kept so that a repeated initViewModel can detach the old observer first, otherwise each call
     * would add another reload trigger.
     */
    private Observer<Integer> mPeriodObserver;

    @Override
    protected void prepareFetchData() {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.SugarRecordTablePresenter.prepareFetchData.[] ");
        super.prepareFetchData();
    }

    @Override
    public void loadData() {
        super.loadData();
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.SugarRecordTablePresenter.loadData.[]");
    }

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);
        if (isBundleEmpty(bundle)) {
            return;
        }
        patientId = bundle.getInt("userid", 0);
    }

    @Override
    protected <T> boolean hasData(T t) {
        return CheckUtil.isNotEmpty(((SugarDetailResponseBean) t).getRecordList());
    }

    @Override
    protected <T> void handleData(T t) {
        SugarDetailResponseBean responseBean = (SugarDetailResponseBean) t;
        List<DailySugarRecordBean> recordList = responseBean.getRecordList();
        // Each daily record maps to exactly one bean, so the list ends up the same size as
        // recordList; the doubled capacity is only a sizing hint.
        List<SugarRecordBean> sugarRecordBeans = new ArrayList<>(recordList.size() * 2);
        // Conversion runs off the main thread, but add and the completion run on the main thread,
        // so the list is only changed there. An error is only printed, and then no result is
        // shown.
        Disposable disposable = Observable.fromIterable(recordList)
                .map(dailySugarRecordBean -> new SugarRecordBean().buildFromDailySugarRecord(dailySugarRecordBean))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sugarRecordBeans::add, Throwable::printStackTrace, () -> getView().showLoadResult(sugarRecordBeans));
        // Handing the subscription to add keeps it with the presenter's other subscriptions.
        add(disposable);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Every tag is accepted, so any successful callback from this presenter is treated as
        // table data.
        return true;
    }

    @Override
    protected void doRequest() {
        // The period chosen through the ViewModel goes into the request through its constructor.
        SugarDetailRequestBean requestBean = new SugarDetailRequestBean(mTimePeriod);
        requestBean.setPatientId(patientId);
        RequestApiUtil.getRestApiV4(RecordsApi.class).getSugarRecordTable(requestBean).enqueue(getCallBack(requestBean.getActId()));
    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    protected boolean isLazyMode() {
        return false;
    }

    @Override
    protected <T> void onItemClick(T t, int position) {

    }

    public void initViewModel(Fragment fragment) {
        // Detaches the earlier observer before re-subscribing, so repeated calls leave only one
        // active observer.
        if (mViewModel != null && mPeriodObserver != null) {
            mViewModel.getTimePeriod().removeObserver(mPeriodObserver);
        }
        // Scoping the ViewModel to the activity gives every fragment of that activity the same
        // instance, so a period picked elsewhere on the screen reaches this presenter.
        mViewModel = ViewModelProviders.of(fragment.requireActivity()).get(TimePeriodViewModel.class);
        // The observer follows the fragment's view lifecycle (or the fragment's before a view
        // exists); each delivered period, including the one current at subscription, triggers a reload.
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        mPeriodObserver = integer -> {
            mTimePeriod = integer;
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.SugarRecordTablePresenter.initViewModel.[fragment] "+mTimePeriod);
            loadData();
        };
        mViewModel.getTimePeriod().observe(owner, mPeriodObserver);
    }

    @Override
    public boolean prepareFetchData(boolean forceUpdate) {
        // Reports false whatever forceUpdate is.
        return false;
    }

    @Override
    public void goEditSugarRecord(SugarValueBean sugarValueBean) {
        // Uses the same arguments as SugarRecordListPresenter.onItemClick, so the value opens in
        // the same sugar edit screen.
        CustomerRecordDetailActivity.start(getContext(), PatientHealthRecordCategory.CATEGORY_SUGAR.ordinal(), null, SugarRecordFragment.buildArguments(patientId, sugarValueBean));
    }
}
