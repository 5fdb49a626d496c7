/*
 * Lists diet reports in a vertical RecyclerView, using the refresh and load-more support of its
 * base class, with data loaded by DietReportListPresenter. Arguments can be given at creation or
 * merged in later through withArguments. When a HealthyEvaluationItem event arrives, the presenter
 * loads the data again.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.DietReportListViewDelegate;
import com.norberel.manager.module.servicepack.presenter.DietReportListPresenter;

import org.greenrobot.eventbus.Subscribe;

public class DietReportListFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<DietReportListPresenter, DietReportListFragment.DietReportListAdapter> {

    public static DietReportListFragment newInstance() {
        return new DietReportListFragment();
    }

    public static DietReportListFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        // Uses the same "userid" key as BaseServicePackFragment.buildArguments.
        bundle.putInt("userid", userId);
        DietReportListFragment fragment = newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DietReportListFragment newInstance(Bundle argument) {
        DietReportListFragment fragment = DietReportListFragment.newInstance();
        if (argument != null) {
            fragment.setArguments(argument);
        }
        return fragment;
    }

    public DietReportListFragment withArguments(Bundle argument) {
        appendArguments(argument);
        return this;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initAdapter() {
        mAdapter = new DietReportListAdapter(getContext());
        // The presenter receives item clicks. Every row is drawn by one
        // DietReportListViewDelegate, registered under view type 0.
        mAdapter.setOnItemClickListener(mPresenter);
        DietReportListViewDelegate viewDelegate = new DietReportListViewDelegate();
        mAdapter.addItemViewDelegate(
                0
                , viewDelegate);
    }

    @Subscribe
    public void onMessageEvent(HealthyEvaluationItem item) {
        // The event's content is not read: any HealthyEvaluationItem triggers a full reload.
        mPresenter.loadData();
    }

    /**
     * 合并到已有参数中
     */
    protected void appendArguments(Bundle argument) {
        // Incoming keys overwrite existing ones. For example, existing {userid: 5} merged with
        // {userid: 7, recordId: 2} gives {userid: 7, recordId: 2}. With no existing arguments the
        // incoming bundle is used as it is, and a null bundle changes nothing.
        if (argument != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putAll(argument);
                argument = arguments;
            }
            setArguments(argument);
        }
    }

    /**
     * Adds nothing to BaseRecyclerViewAdapter and only gives the fragment a concrete adapter type.
     */
    static class DietReportListAdapter extends BaseRecyclerViewAdapter {

        public DietReportListAdapter(Context context) {
            super(context);
        }

    }
}
