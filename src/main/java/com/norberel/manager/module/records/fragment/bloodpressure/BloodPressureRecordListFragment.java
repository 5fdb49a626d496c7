/*
 * Shows a customer's blood-pressure records as a refreshable, paged list through
 * BloodPressureRecordListAdapter, with BloodPressureListPresenter supplying grouped items. It
 * reloads whenever a BloodPressureRecordBean is posted on the event bus.
 */
package com.norberel.manager.module.records.fragment.bloodpressure;

import android.os.Bundle;

import com.fenrobex.appcontainer.bean.BaseGroupItemBean;
import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.records.adapter.bloodpressure.BloodPressureRecordListAdapter;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.presenter.bloodpressure.BloodPressureListPresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * @功能描述：血压记录 列表
 */
public class BloodPressureRecordListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<BloodPressureListPresenter, BaseGroupItemBean<BloodPressureRecordBean>, BloodPressureRecordListAdapter> {

    public static BloodPressureRecordListFragment newInstance(int customerId) {
        Bundle bundle = new Bundle();
        BloodPressureRecordListFragment fragment = new BloodPressureRecordListFragment();
        bundle.putInt("userid", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        // Opts into the base class's event registration, which the @Subscribe handler below needs
        // in order to be called.
        return true;
    }

    @Override
    public void initAdapter() {
        mAdapter = new BloodPressureRecordListAdapter(getContext());
    }

    @Subscribe
    public void onMessageEvent(BloodPressureRecordBean recordBean) {
        this.reload();
    }
}
