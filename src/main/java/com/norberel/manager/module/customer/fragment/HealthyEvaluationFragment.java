/*
 * Lists a customer's evaluation reports in a refreshable ListView. The arguments carry "userid"
 * and, optionally, an "action" that is passed to the adapter. A long press on a report row asks
 * the presenter to delete it. The adapter's select and cancel callbacks add and remove report ids
 * in the presenter. When nothing comes back, a fixed empty message is shown.
 */
package com.norberel.manager.module.customer.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.customer.adapter.HealthyEvaluationListViewAdapter;
import com.norberel.manager.module.customer.api.bean.HealthyEvaluationItem;
import com.norberel.manager.module.customer.presenter.HealthyEvaluationPresenter;

public class HealthyEvaluationFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<HealthyEvaluationPresenter, HealthyEvaluationItem, HealthyEvaluationListViewAdapter> {

    public static HealthyEvaluationFragment newInstance(int customerId) {
        final Bundle args = new Bundle();
        HealthyEvaluationFragment fragment = new HealthyEvaluationFragment();
        args.putInt("userid", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    public static HealthyEvaluationFragment newInstance(int customerId, int action) {
        final Bundle args = new Bundle();
        HealthyEvaluationFragment fragment = new HealthyEvaluationFragment();
        args.putInt("userid", customerId);
        args.putInt("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

        mRefreshView.setBackgroundColor(getResources().getColor(R.color.color_common_light_gray_f2f2f2));

        // Positions count header and footer rows too. With 1 header, 3 reports and 1 footer,
        // getCount is 5, so only positions 1 to 3 reach the presenter. Position 0 is rejected as a
        // header and position 4 because 4 >= 5 - 1.
        mRefreshView.setOnItemLongClickListener((parent, view, position, id) -> {
            MyUtil.showLog("com.norberel.manager.module.customer.fragment.HealthyEvaluationFragment.initView.[] position = " + position + "; id = " + id);
            ListView listView = (ListView) parent;
            int headViewCount = listView.getHeaderViewsCount();
            //跳过header
            if (headViewCount != 0 && position < headViewCount) {
                // Returning false leaves the long press unconsumed for header and footer rows.
                return false;
            }

            //跳过footer，避免越界
            int footViewCount = listView.getFooterViewsCount();
            if (footViewCount != 0 && position >= parent.getCount() - footViewCount) {
                return false;
            }
            // The presenter gets the row's data object and the raw list position, header offset
            // included.
            mPresenter.deleteteRecord(parent.getItemAtPosition(position), position);
            // Returning true consumes the long press, so Android does not also fire a normal click
            // for the same touch.
            return true;
        });
    }

    @Override
    protected int[] getAdapterViewPadding() {
        int padding = (int) ResLoader.Dimension(getContext(), R.dimen.margin_14);
        // All four sides get the same margin, with the float dimension truncated to whole pixels.
        return new int[]{padding, padding, padding, padding};
    }

    @Override
    public void showNoResult(String emptyText) {
        // Ignores the text it is given and always shows this screen's own empty-report message.
        super.showNoResult("您还没有数据报告产生哦~");
    }

    @Override
    public void initAdapter() {
        // Bundle.getInt returns 0 when the key is absent, so instances made by the one-argument
        // newInstance pass action 0 to the adapter.
        int action = getArguments().getInt("action");
        this.mAdapter = new HealthyEvaluationListViewAdapter(getContext(), action);

        mAdapter.setListListener(new HealthyEvaluationListViewAdapter.HealthyEvaluationListListener() {
            @Override
            public void onSelected(int reportId) {
                // Selecting a report hands its id to the presenter, and cancelling removes it
                // again, so the presenter holds the current selection.
                mPresenter.setReportId(reportId);
            }

            @Override
            public void onCancelSelected(int reportId) {
                mPresenter.deleteReportId(reportId);
            }
        });
    }
}
