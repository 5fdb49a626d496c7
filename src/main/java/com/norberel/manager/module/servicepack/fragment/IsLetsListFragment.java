/*
 * Lists islet records with refresh and load-more, drawn by one view delegate registered as type 0,
 * with the presenter as click listener. The fragment registers itself on the EventBus when the
 * adapter is built and unregisters in onDestroy. Between those points, a five-point report picked
 * elsewhere reaches the presenter as its id through onMessageEvent.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.IsletsListViewDelegate;
import com.norberel.manager.module.servicepack.presenter.IsLetsListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IsLetsListFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<IsLetsListPresenter,
        IsLetsListFragment.IsLetsListAdapter> {

    public static IsLetsListFragment newInstance() {
        return new IsLetsListFragment();
    }

    public static IsLetsListFragment newInstance(int patientId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userid", patientId);
        IsLetsListFragment fragment = newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IsLetsListFragment newInstance(Bundle args) {
        IsLetsListFragment fragment = newInstance();
        if (args != null) fragment.setArguments(args);
        return fragment;
    }

    public IsLetsListFragment withArguments(Bundle args) {
        appendArguments(args);
        return this;
    }

    @Override
    public void initAdapter() {
        registerEvent();
        mAdapter = new IsLetsListAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        IsletsListViewDelegate itemViewDelegate = new IsletsListViewDelegate();
        mAdapter.addItemViewDelegate(0, itemViewDelegate);
    }

    @Subscribe
    public void onMessageEvent(FivePointInfoBean info) {
        mPresenter.setFivePointId(info.getReportId());
    }

    /**
     * Merges into the existing bundle when there is one. Keys in arguments replace same-named old
     * keys, and other old keys stay. Null arguments change nothing, and with no old bundle the new
     * one is set as it is.
     */
    protected void appendArguments(Bundle arguments) {
        if (arguments != null) {
            Bundle old = getArguments();
            if (old != null) {
                old.putAll(arguments);
                arguments = old;
            }
            setArguments(arguments);
        }
    }

    @Override
    public void onDestroy() {
        unRegisterEvent();
        super.onDestroy();
    }

    protected void registerEvent() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        // Guarded the same way, so onDestroy does nothing here if initAdapter never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    static class IsLetsListAdapter extends BaseRecyclerViewAdapter {
        public IsLetsListAdapter(Context context) {
            super(context);
        }
    }
}
