/*
 * Shows a customer's blood-pressure records as a table in a ListView, without pull-to-refresh,
 * scroll loading, footer or dividers, but with item clicks. The layout holds an empty-state
 * container and a list container, and showAddEntry shows exactly one of them. Like the list
 * screen, it reloads on any posted BloodPressureRecordBean.
 */
package com.norberel.manager.module.records.fragment.bloodpressure;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.bloodpressure.BloodPressureTableListAdapter;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.presenter.bloodpressure.BloodPressureRecordTablePresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * @功能描述：血压记录 表格
 */
public class BloodPressureRecordTableFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<BloodPressureRecordTablePresenter, BloodPressureRecordBean, BloodPressureTableListAdapter> {

    /**
     * Empty-state container, shown instead of the list when there are no records.
     */
    private FrameLayout mLayoutEmpty;
    private View mListViewContainer;

    public static BloodPressureRecordTableFragment newInstance(int customerId) {
        Bundle bundle = new Bundle();
        BloodPressureRecordTableFragment fragment = new BloodPressureRecordTableFragment();
        bundle.putInt("userid", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter's view model is set up after super.initView. The two ids looked up next
        // must exist in fragment_bloodpressure_table_layout, the layout returned by
        // getLayoutResId.
        mPresenter.initViewModel(this);
        mLayoutEmpty = (FrameLayout) mContentView.findViewById(R.id.bloodpressuretable_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.bloodpressuretable_layout_list);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BloodPressureTableListAdapter(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bloodpressure_table_layout;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Of the four switches from here on, only item clicks stay enabled.
        return false;
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isOnItemClick() {
        return true;
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    protected Drawable getDividerDrawable() {
        // A null drawable together with a zero height leaves the rows without dividers.
        return null;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }

    @Override
    public void showNoResult(String emptyHintString) {
        // The hint string is ignored; an empty result just switches to the empty-state layout.
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean visible) {
        // The two containers always get opposite visibility: visible=true shows the empty layout
        // and hides the list.
        mPresenter.hideOrShowView(mLayoutEmpty, visible);
        mPresenter.hideOrShowView(mListViewContainer, !visible);
    }

    @Subscribe
    public void onMessageEvent(BloodPressureRecordBean recordBean) {
        this.reload();
    }
}
