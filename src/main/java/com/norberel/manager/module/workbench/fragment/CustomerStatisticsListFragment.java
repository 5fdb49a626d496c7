/*
 * List fragment that shows customer statistics rows through WorkBenchStatisticsListAdapter, with
 * CustomerStatisticsListFragmentPresenter doing the loading and drill-down. newInstance is the
 * entry point, because the presenter reads the category from the "id" argument and the period from
 * "type".
 */
package com.norberel.manager.module.workbench.fragment;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.module.workbench.adapter.WorkBenchStatisticsListAdapter;
import com.norberel.manager.module.workbench.api.bean.StatisticsItemBean;
import com.norberel.manager.module.workbench.presenter.CustomerStatisticsListFragmentPresenter;

public class CustomerStatisticsListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<CustomerStatisticsListFragmentPresenter, StatisticsItemBean, WorkBenchStatisticsListAdapter> {


    /**
     * The argument keys must stay "id" and "type" to match the presenter's parseIntent, which also
     * adds 1 to the period before sending it.
     */
    public static CustomerStatisticsListFragment newInstance(int customerCategory, int timePeriod) {
        Bundle args = new Bundle();
        args.putInt("id", customerCategory);
        args.putInt("type", timePeriod);
        CustomerStatisticsListFragment fragment = new CustomerStatisticsListFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNoResult(String errorTip) {
        // Clears the old rows first so a drill-down that returns nothing does not leave the
        // previous level's rows beside the no-result tip.
        clearDataList();
        super.showNoResult(errorTip);
    }

    @Override
    public void initAdapter() {
        this.mAdapter = new WorkBenchStatisticsListAdapter(getContext());
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }
}
