/*
 * Shows a user's sugar records as a table in its own layout, which holds an empty-state frame and
 * a list container. Refresh, footer, load on scroll and dividers are all turned off, so the table
 * loads in a single pass and reloads only when a `SugarUpdateEvent` arrives. Row clicks are not
 * taken through the base class; the adapter passes them straight to the presenter. When there is
 * no result, the empty frame is shown and the list container is hidden.
 */
package com.norberel.manager.module.records.fragment.sugar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.SugarUpdateEvent;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.records.adapter.sugar.SugarRecordTableListAdapter;
import com.norberel.manager.module.records.api.bean.sugar.SugarRecordBean;
import com.norberel.manager.module.records.presenter.sugar.SugarRecordTablePresenter;

import org.greenrobot.eventbus.Subscribe;

public class SugarRecordTableFragment extends
        BaseSecondaryListViewRefreshLoadMoreFragment<SugarRecordTablePresenter, SugarRecordBean, SugarRecordTableListAdapter> {


    /**
     * Holds the empty-state frame and the list container; both are looked up in `initView` and are
     * swapped by `showAddEntry`.
     */
    private FrameLayout mLayoutEmptySugartable;
    private View mListViewContainer;

    public static SugarRecordTableFragment newInstance(int userid) {
        Bundle bundle = new Bundle();
        SugarRecordTableFragment fragment = new SugarRecordTableFragment();
        bundle.putInt("userid", userid);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onMessageEvent(SugarUpdateEvent event) {
        MyUtil.showLog("com.norberel.manager.module.records.fragment.sugar.SugarRecordTableFragment.onMessageEvent.[event] " + event);
        reload();
    }

    @Override
    public void initView() {
        // The base setup runs first so that `mContentView` exists before the two lookups below.
        super.initView();
        mPresenter.initViewModel(this);

        mLayoutEmptySugartable = mContentView.findViewById(R.id.sugartable_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.sugartable_layout_list);
    }

    @Override
    public void initAdapter() {
        mAdapter = new SugarRecordTableListAdapter(getContext());
        // The presenter is the adapter's click listener, which is why `isOnItemClick` returns
        // false.
        mAdapter.setonItemClickListener(mPresenter);
    }


    @Override
    protected boolean isOnItemClick() {
        return false;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }


    @Override
    protected int getDividerHeight() {
        return 0;// 这里不要分隔条
    }


    @Override
    public void showNoResult(String result) {
        // The message is ignored; an empty result always shows the empty-state frame instead of
        // text.
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean visible) {
        // The two views are always set to opposite states: passing true shows the empty frame and
        // hides the list, and false does the reverse.
        mPresenter.hideOrShowView(mLayoutEmptySugartable, visible);
        mPresenter.hideOrShowView(mListViewContainer, !visible);

    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }


    @Override
    protected Drawable getDividerDrawable() {
        return null;// 这里不要分隔条
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the `sugartable_layout_empty` and `sugartable_layout_list` ids
        // that `initView` looks up.
        return R.layout.fragment_sugartable_layout;
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }


}
