/*
 * Shows a customer's body-fat data as a table in a ListView, with the gender passed in the
 * arguments alongside the id. Refresh, scroll loading, the footer and dividers are off, while item
 * clicks stay on. An empty result swaps the list container for an empty-state layout through
 * showAddEntry, which always shows exactly one of the two.
 */
package com.norberel.manager.module.records.fragment.bodyfat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.bodyfat.BodyFatTableListAdapter;
import com.norberel.manager.module.records.api.bean.BodyFatDataPo;
import com.norberel.manager.module.records.presenter.bodyfat.BodyFatTablePresenter;

public class BodyFatTableFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<BodyFatTablePresenter,
        BodyFatDataPo, BodyFatTableListAdapter> {

    /**
     * Both containers are found by id in fragment_body_fat_table_layout during initView.
     */
    private FrameLayout mLayoutEmpty;
    private View mListViewContainer;

    /**
     * The gender is stored under "falg", the key BodyFatTablePresenter.parseIntent reads; the two
     * spellings must stay identical.
     */
    public static BodyFatTableFragment newInstance(int customerId, int gender) {
        Bundle bundle = new Bundle();
        BodyFatTableFragment fragment = new BodyFatTableFragment();
        bundle.putInt("userid", customerId);
        bundle.putInt("falg", gender);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // After super.initView, the presenter's view model is bound to this fragment before the
        // containers are looked up.
        mPresenter.initViewModel(this);
        mLayoutEmpty = (FrameLayout) mContentView.findViewById(R.id.body_fat_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.body_fat_layout_list);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BodyFatTableListAdapter(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_body_fat_table_layout;
    }

    @Override
    public void showNoResult(String emptyHintString) {
        // The hint string is dropped; no records simply means the empty-state layout is shown.
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean visible) {
        // The two views get opposite visibility: true shows the empty layout and hides the list,
        // false does the reverse.
        mPresenter.hideOrShowView(mLayoutEmpty, visible);
        mPresenter.hideOrShowView(mListViewContainer, !visible);
    }

    @Override
    protected boolean isRefreshEnable() {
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
        return null;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }
}
