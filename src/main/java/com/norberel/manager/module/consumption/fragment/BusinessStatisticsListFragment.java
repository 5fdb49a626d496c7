/*
 * Shows a vertical list of business statistics rows in the base refresh and load-more fragment,
 * driven by BusinessStatisticsPresenter. initAdapter builds an adapter that renders items through
 * one delegate registered under view type 0 and sends item clicks to the presenter.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.consumption.adapter.viewdelegate.BusinessStatisticsListDelegate;
import com.norberel.manager.module.consumption.presenter.BusinessStatisticsPresenter;

/**
 * 营业统计-fragment
 */
public class BusinessStatisticsListFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<BusinessStatisticsPresenter, BusinessStatisticsListFragment.BusinessStatisticsAdapter> {
    public static BusinessStatisticsListFragment newInstance() {

        // An empty bundle is still attached, so getArguments() returns a bundle rather than null.
        Bundle bundle = new Bundle();
        BusinessStatisticsListFragment fragment = new BusinessStatisticsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returns null, so this fragment supplies no item decoration for the list.
        return null;
    }

    @Override
    public void initAdapter() {
        mAdapter = new BusinessStatisticsAdapter(getContext());
        // mPresenter is read at this moment, so the presenter must already exist when initAdapter
        // runs or clicks are wired to null.
        mAdapter.setOnItemClickListener(mPresenter);
        mAdapter.addItemViewDelegate(0, new BusinessStatisticsListDelegate());
    }

    class BusinessStatisticsAdapter extends BaseRecyclerViewAdapter {

        public BusinessStatisticsAdapter(Context context) {
            super(context);
        }
    }
}
