/*
 * Renders one order's details as a list of mixed row types inside the base refresh and load-more
 * fragment. The adapter maps view types 1, 2, 3 and 5 to the subtitle, summary, product statistics
 * and outbound detail delegates. The footer, loading on scroll to bottom and item clicks are all
 * switched off through the base flags, so the page shows a fixed set of rows.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderDetailOutBoundDetailDelegate;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderDetailSubTitleDelegate;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderDetailSummaryDelegate;
import com.norberel.manager.module.consumption.adapter.viewdelegate.ProductStatisticsListDelegate;
import com.norberel.manager.module.consumption.presenter.OrderDetailPresenter;

public class OrderDetailFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<OrderDetailPresenter, OrderDetailFragment.OrderDetailFragmentAdapter> {
    /**
     * The caller's bundle becomes the fragment arguments as-is, without any check of its keys.
     */
    public static OrderDetailFragment newInstance(Bundle bundle) {

        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isOnItemClick() {
        return false;
    }

    @Override
    public void initAdapter() {
        mAdapter = new OrderDetailFragmentAdapter(getContext());
        // The view type numbers must match those the presenter's items report; 0 and 4 have no
        // delegate here.
        mAdapter.addItemViewDelegate(2, new OrderDetailSummaryDelegate());
        mAdapter.addItemViewDelegate(1, new OrderDetailSubTitleDelegate());
        mAdapter.addItemViewDelegate(3, new ProductStatisticsListDelegate());
        mAdapter.addItemViewDelegate(5, new OrderDetailOutBoundDetailDelegate());
    }

    static class OrderDetailFragmentAdapter extends BaseRecyclerViewAdapter {
        public OrderDetailFragmentAdapter(Context context) {
            super(context);
        }
    }
}
