/*
 * Shows HbA1c records as a table from fragment_blood_protein_table_layout, with no
 * pull-to-refresh, no footer, no load-on-scroll and no dividers. initView hands the fragment to
 * the presenter's view model and then finds an empty-state container and a list container. The
 * fragment shows exactly one of the two containers at a time. A posted HbalcBean reloads the list,
 * and an empty result switches to the empty container.
 */
package com.norberel.manager.module.records.fragment.hba1c;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.hba1c.HbalcTableListAdapter;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.presenter.hba1c.Hba1cTablePresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 糖化血红蛋白列表
 */
public class Hba1cTableFragment
        extends BaseSecondaryListViewRefreshLoadMoreFragment<Hba1cTablePresenter, HbalcBean, HbalcTableListAdapter> {

    private FrameLayout mLayoutEmpty;
    /**
     * Like mLayoutEmpty, this stays null until initView looks it up in mContentView.
     */
    private View mListViewContainer;

    public static Hba1cTableFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        Hba1cTableFragment fragment = new Hba1cTableFragment();
        bundle.putInt("userid", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.initViewModel(this);
        mLayoutEmpty = mContentView.findViewById(R.id.hbalc_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.hbalc_layout_list);
    }

    @Override
    public void initAdapter() {
        mAdapter = new HbalcTableListAdapter(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_blood_protein_table_layout;
    }

    /**
     * This flag and the ones below turn off loading on scroll, the footer and pull-to-refresh, and
     * keep item clicks on.
     */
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
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

    @Override
    protected int getDividerHeight() {
        // Zero height and a null drawable together leave no divider between rows.
        return 0;
    }

    @Override
    protected Drawable getDividerDrawable() {
        return null;
    }

    @Subscribe
    public void onMessageEvent(HbalcBean sugarBean) {
        reload();
    }

    @Override
    public void showNoResult(String tip) {
        // The tip text is not used; an empty result only switches to the empty container.
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean val) {
        // The two containers always take opposite states: true shows the empty container and hides
        // the list, and false does the reverse.
        mPresenter.hideOrShowView(mLayoutEmpty, val);
        mPresenter.hideOrShowView(mListViewContainer, !val);
    }
}
