/*
 * Shows customer entry tiles in a two-column grid, with refresh, load-more and footer all turned
 * off. Each tile is drawn by CustomerEntryDelegate, and tile clicks go to the presenter. The
 * fragment registers for events and forwards each CustomerInfoBean it receives to the presenter.
 * newInstance stores the patient in the arguments under "params".
 */
package com.norberel.manager.module.customer.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.customer.adapter.viewdelegate.CustomerEntryDelegate;
import com.norberel.manager.module.customer.presenter.CustomerEntryPresenter;
import com.norberel.manager.module.customer.util.CustomerEntryDecoration;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.greenrobot.eventbus.Subscribe;

/**
 * 当患者信息变化时，通知presenter更新患者信息。
 */

public class CustomerEntryFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<CustomerEntryPresenter, CustomerEntryFragment.CustomerEntryAdapter> {

    public static CustomerEntryFragment newInstance(PatientBean patientBean) {
        final CustomerEntryFragment fragment = new CustomerEntryFragment();
        final Bundle args = new Bundle();
        args.putSerializable("params", patientBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns per row. The tile spacing comes from CustomerEntryDecoration.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new CustomerEntryDecoration();
    }

    @Subscribe
    public void onMessageEvent(CustomerInfoBean t) {
        MyUtil.showLog("com.norberel.manager.module.customer.fragment.CustomerEntryFragment.onMessageEvent.[t = " + t + "; presenter " + mPresenter);
        if (mPresenter != null) {
            mPresenter.onCustomerInfoUpdate(t);
        } else {
            MyUtil.showLog("com.norberel.manager.module.customer.fragment.CustomerEntryFragment.onMessageEvent.[t] mPresenter is null ");
        }
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    public void initAdapter() {
        this.mAdapter = new CustomerEntryAdapter(getContext());
        // Uses the presenter as the click listener, so mPresenter must already be set when
        // initAdapter runs.
        mAdapter.setOnItemClickListener(mPresenter);
        // Registers the delegate for view type 0. The delegate returns the item's own view type,
        // so only items that carry type 0 are drawn by it.
        mAdapter.addItemViewDelegate(0, new CustomerEntryDelegate());
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    public void setPatientBean(String vipNumber, String avatar, int vipId, int useStatus) {
    }

    /**
     * An empty subclass that gives the fragment's generic adapter parameter a concrete type.
     */
    class CustomerEntryAdapter extends BaseRecyclerViewAdapter {

        CustomerEntryAdapter(Context context) {
            super(context);
        }

    }

    @Override
    protected boolean isRegisteEvent() {
        // Turns on the base class's event registration, which the subscriber method above depends
        // on.
        return true;
    }
}
