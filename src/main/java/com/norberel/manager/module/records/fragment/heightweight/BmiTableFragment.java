/*
 * Shows a list of per-day height-weight records with a BMI table adapter, and swaps in an empty
 * layout when there is nothing to show. The presenter's view model is set up first, then the base
 * list fragment builds the list, using the adapter made from the gender argument. The list reloads
 * whenever a height-weight event arrives on the event bus. Pull-to-refresh, the footer and
 * load-on-scroll are all turned off, so event-driven reloads are how the list gets new data.
 */
package com.norberel.manager.module.records.fragment.heightweight;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.heightweight.BmiTableListAdapter;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;
import com.norberel.manager.module.records.api.bean.heightweight.HwRecordDayListBean;
import com.norberel.manager.module.records.presenter.heightweight.BmiTablePresenter;

import org.greenrobot.eventbus.Subscribe;

public class BmiTableFragment extends BaseSecondaryListViewRefreshLoadMoreFragment
        <BmiTablePresenter, HwRecordDayListBean, BmiTableListAdapter> {

    /**
     * Shown instead of the list when there are no results; showAddEntry always makes exactly one
     * of this and mListViewContainer visible.
     */
    private FrameLayout mLayoutEmpty;
    private View mListViewContainer;

    /**
     * The gender is stored under "content", which initAdapter reads again for the adapter; an
     * omitted value falls back to 0 there.
     */
    public static BmiTableFragment newInstance(int userid, int gender) {
        Bundle args = new Bundle();
        BmiTableFragment fragment = new BmiTableFragment();
        args.putInt("userid", userid);
        args.putInt("content", gender);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bmi_table_layout;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The presenter's view model is set up before anything else so the presenter is ready when
        // the base setup below starts loading.
        mPresenter.initViewModel(this);
        // Both containers are assigned before super.initView so showNoResult and showAddEntry have
        // views to toggle once data loading begins.
        mLayoutEmpty = mContentView.findViewById(R.id.bmi_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.bmi_layout_list);
        super.initView();
    }

    /**
     * 创建适配器
     */
    @Override
    public void initAdapter() {
        // getInt returns an int that is boxed here; getArguments() must be non-null, which
        // newInstance guarantees.
        Integer gender = getArguments().getInt("content", 0);
        mAdapter = new BmiTableListAdapter(getContext(), gender);
    }

    @Override
    protected boolean isOnItemClick() {
        return true;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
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
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected Drawable getDividerDrawable() {
        return null;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }

    /**
     * 如果刷新了数据 重新获取网络数据
     * @param message
     */
    @Subscribe
    public void onMessageEvent(HwBean message) {
        reload();
    }

    @Override
    public void showNoResult(String message) {
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean show) {
        mPresenter.hideOrShowView(mLayoutEmpty, show);
        mPresenter.hideOrShowView(mListViewContainer, !show);
    }
}
