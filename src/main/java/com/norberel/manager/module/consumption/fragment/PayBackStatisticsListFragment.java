/*
 * A list screen with pull-to-refresh and load-more, topped by a summary line that reports a
 * paid-back total. initView inserts the summary view into the refresh layout. initAdapter
 * registers a header delegate and a row delegate under two record layout types. The presenter
 * fills the list and passes the total to showStatisticsValue. The date-label callbacks of the view
 * interface do nothing here.
 */
package com.norberel.manager.module.consumption.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.databinding.LayoutConsumptionOrderStatisticsViewBinding;
import com.norberel.manager.module.consumption.adapter.viewdelegate.OrderStatisticsHeaderDelegate;
import com.norberel.manager.module.consumption.adapter.viewdelegate.PayBackStatisticsListDelegate;
import com.norberel.manager.module.consumption.presenter.PayBackStatisticsListPresenter;
import com.norberel.manager.module.consumption.view.IPayBackStatisticsListView;

public class PayBackStatisticsListFragment extends
        BaseSecondaryRecyclerViewRefreshLoadMoreFragment<PayBackStatisticsListPresenter, PayBackStatisticsListFragment.PayBackStatisticsListAdapter>
        implements IPayBackStatisticsListView {

    private AppCompatTextView mTvStatistics;

    /**
     * Always attaches an empty Bundle, so this factory passes no arguments.
     */
    public static PayBackStatisticsListFragment newInstance() {
        Bundle bundle = new Bundle();
        PayBackStatisticsListFragment fragment = new PayBackStatisticsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

        LayoutConsumptionOrderStatisticsViewBinding orderStatisticsViewBinding = LayoutConsumptionOrderStatisticsViewBinding
                .inflate(LayoutInflater.from(getContext()), mRootEmptyView, false);
        mTvStatistics = orderStatisticsViewBinding.consumptionStatisticsTvStatistics;

        // Index 1 puts the summary after the refresh layout's first child; mTvStatistics keeps the
        // only reference needed to update it later.
        mRefreshLayout.addView(orderStatisticsViewBinding.getRoot(), 1);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void initAdapter() {
        mAdapter = new PayBackStatisticsListAdapter(getContext());
        // View types are enum ordinals: items of TYPE_CATEGORY go to the header delegate and items
        // of TYPE_VALUE go to the row delegate.
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_CATEGORY.ordinal(),
                new OrderStatisticsHeaderDelegate());
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_VALUE.ordinal(),
                new PayBackStatisticsListDelegate());
    }

    @Override
    public void showStatisticsValue(String value) {
        // Runs the raw value through MyAppUtil.amountFormat and wraps it in a fixed total label
        // that ends in the currency unit; it expects initView to have set mTvStatistics.
        mTvStatistics.setText(String.format("合计：已回款%s元", MyAppUtil.amountFormat(value)));
    }

    /**
     * Left empty because this screen shows no date label, so the presenter's date callbacks have
     * no effect here.
     */
    @Override
    public void initDateLabelView(String date) {

    }

    @Override
    public void showFilterDates(String date) {

    }


    class PayBackStatisticsListAdapter extends BaseRecyclerViewAdapter {
        public PayBackStatisticsListAdapter(Context context) {
            super(context);
        }
    }
}
