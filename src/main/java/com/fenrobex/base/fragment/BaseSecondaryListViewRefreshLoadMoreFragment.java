package com.fenrobex.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.common.base.AbstractBaseFragment;
import com.fenrobex.common.view.FenroBexConnectDialog;
import com.fenrobex.commonlib.view.PullToRefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Fragment showing a paged list in a ListView: pull down asks the presenter for the first page
 * again, pulling up or scrolling to the end asks for the next page; an empty first page shows the
 * presenter's no-result text. The first page is asked for once the arguments are parsed (in lazy
 * mode once the fragment is visible). A layout of its own (getLayoutResId) must include
 * layout_base_refresh_listview.
 *
 * @param <P> the list presenter
 * @param <T> the list item
 * @param <A> the list adapter
 */
public abstract class BaseSecondaryListViewRefreshLoadMoreFragment<P extends AbstractBasePullToRefreshPresenter, T, A extends BaseAdapter<T>>
        extends AbstractBaseFragment<P> implements IRefreshLoadMoreView<T> {

    protected A mAdapter;

    /**
     * Parent of the list and of its no-result text.
     */
    protected ViewGroup mRootEmptyView;

    /**
     * The PullToRefreshView around the list (bars may be added above the list at index 1).
     */
    protected PullToRefreshView mRefreshLayout;

    protected ListView mRefreshView;

    private TextView mEmptyView;

    /**
     * Creates mAdapter.
     */
    public abstract void initAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.layout_base_refresh_listview;
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void initView() {
        mRefreshLayout = mContentView.findViewById(R.id.base_refresh_layout);
        mRefreshView = mContentView.findViewById(R.id.base_refresh_view);
        mEmptyView = mContentView.findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        int[] padding = getAdapterViewPadding();
        if (padding != null && padding.length >= 4) {
            mRefreshView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        mRefreshView.setDivider(getDividerDrawable());
        mRefreshView.setDividerHeight(getDividerHeight());
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
        mRefreshLayout.setCanAutoRefresh(isOnScrollBottom());
        initAdapter();
        mRefreshView.setAdapter(mAdapter);
    }

    /**
     * Hands the arguments (an empty bundle when there are none) to the presenter, then asks for
     * the first page.
     */
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        mPresenter.parseIntent(arguments != null ? arguments : new Bundle());
        mPresenter.prepareFetchData(false);
    }

    @Override
    public void setListener() {
        if (isRegisteEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isOnItemClick()) {
            mRefreshView.setOnItemClickListener(mPresenter);
        }
        mRefreshLayout.setOnHeaderRefreshListener(view -> {
            if (isRefreshEnable()) {
                reload();
            } else {
                view.onHeaderRefreshComplete();
            }
        });
        mRefreshLayout.setOnFooterRefreshListener(view -> {
            if (!isOnFooter() || !mPresenter.loadMoreData()) {
                view.onFooterRefreshComplete();
            }
        });
        mRefreshLayout.setOnScrollBottomListener(id -> {
            mPresenter.onScrollBottomRefresh(mRefreshView.getLastVisiblePosition());
            if (!mPresenter.isRequesting()) {
                mRefreshLayout.onFooterRefreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.setVisibleToUser(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mContentView != null && mPresenter != null) {
            mPresenter.setVisibleToUser(isVisibleToUser && isResumed());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mContentView != null) {
            mPresenter.setVisibleToUser(!hidden && isResumed());
        }
    }

    @Override
    public void onDestroy() {
        if (isRegisteEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Whether the fragment subscribes to the EventBus while it exists.
     */
    protected boolean isRegisteEvent() {
        return false;
    }

    /**
     * Whether pulling down reloads the list.
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    /**
     * Whether pulling up at the end loads the next page.
     */
    protected boolean isOnFooter() {
        return true;
    }

    /**
     * Whether scrolling to the last row loads the next page.
     */
    protected boolean isOnScrollBottom() {
        return true;
    }

    /**
     * Whether a click on a row goes to the presenter's onItemClick.
     */
    protected boolean isOnItemClick() {
        return true;
    }

    protected Drawable getDividerDrawable() {
        return new ColorDrawable(Color.parseColor("#e5e5e5"));
    }

    protected int getDividerHeight() {
        return 1;
    }

    /**
     * Padding of the list: left, top, right, bottom; null for none.
     */
    protected int[] getAdapterViewPadding() {
        return null;
    }

    private void stopRefreshing() {
        mRefreshLayout.onHeaderRefreshComplete();
        mRefreshLayout.onFooterRefreshComplete();
    }

    /**
     * Asks for the first page again.
     */
    @Override
    public void reload() {
        enableRefresh();
        mPresenter.loadData();
    }

    @Override
    public void showAddEntry(boolean show) {
    }

    @Override
    public void clearDataList() {
        mAdapter.clear();
        // A new first page: later pages may be loaded again.
        enableRefresh();
    }

    @Override
    public void enableRefresh() {
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
    }

    @Override
    public void initEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Appends a page to the list.
     */
    @Override
    public void showLoadResult(List<T> list) {
        stopRefreshing();
        mEmptyView.setVisibility(View.GONE);
        mAdapter.addItems(list);
    }

    @Override
    public void showNoResult(String msg) {
        stopRefreshing();
        mEmptyView.setText(msg);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the list: no further page is asked for until the list is loaded again.
     */
    @Override
    public void onNoMore(String msg) {
        stopRefreshing();
        mRefreshLayout.setDoneRefresh(msg);
    }

    @Override
    public void showLoading() {
        FenroBexConnectDialog.getInstanceDialog().showDialog(getActivity());
    }

    @Override
    public void dismissLoading() {
        FenroBexConnectDialog.getInstanceDialog().dismissDialog(getActivity());
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
