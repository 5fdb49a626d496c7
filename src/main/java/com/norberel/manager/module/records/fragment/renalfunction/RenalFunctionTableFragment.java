/*
 * Lists a user's renal function records in a table and shows an empty-state layout in place of the
 * list when there is nothing to show. The arguments carry the user id and a gender that initView
 * passes to the adapter, so the adapter is built there and initAdapter stays empty. Any
 * RenalFunctionBean posted on the event bus triggers a reload. The footer, scroll-to-bottom and
 * refresh flags are all off.
 */
package com.norberel.manager.module.records.fragment.renalfunction;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.renalfunction.RenalFunctionTableListAdapter;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.presenter.renalfunction.RenalFunctionTablePresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 *     desc   : 肾功能表格列表界面
 * </pre>
 */
public class RenalFunctionTableFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<RenalFunctionTablePresenter, RenalFunctionBean, RenalFunctionTableListAdapter> {

    private FrameLayout mLayoutEmpty;
    private View mListViewContainer;

    /**
     * The gender is stored under "content" and read back in initView with a default of 0.
     */
    public static RenalFunctionTableFragment newInstance(int userId, Integer gender) {
        Bundle args = new Bundle();
        RenalFunctionTableFragment fragment = new RenalFunctionTableFragment();
        args.putInt("userid", userId);
        // A null gender throws a NullPointerException here, because it is unboxed for putInt.
        args.putInt("content", gender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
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
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    /**
     * 收到肾功能记录变更后重新加载列表
     */
    @Subscribe
    public void onMessageEvent(RenalFunctionBean data) {
        reload();
    }

    @Override
    public void initView() {
        // The presenter is initialised and the adapter created before super.initView, so mAdapter
        // is already set when the base setup runs.
        mPresenter.initViewModel(this);

        mLayoutEmpty = mContentView.findViewById(R.id.renal_function_layout_empty);
        mListViewContainer = mContentView.findViewById(R.id.renal_function_layout_list);
        Integer gender = getArguments().getInt("content", 0);
        mAdapter = new RenalFunctionTableListAdapter(getContext(), gender);
        super.initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_renal_function_table_layout;
    }

    @Override
    protected Drawable getDividerDrawable() {
        return null;
    }

    @Override
    protected int getDividerHeight() {
        return 0;
    }

    @Override
    public void initAdapter() {
    }

    @Override
    public void showNoResult(String hint) {
        // The hint text is ignored; having no result only switches to the empty layout.
        showAddEntry(true);
    }

    @Override
    public void showAddEntry(boolean show) {
        // The empty layout and the list container are always given opposite visibility.
        mPresenter.hideOrShowView(mLayoutEmpty, show);
        mPresenter.hideOrShowView(mListViewContainer, !show);
    }
}
