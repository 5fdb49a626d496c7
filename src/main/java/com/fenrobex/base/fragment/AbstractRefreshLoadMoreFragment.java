package com.fenrobex.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.common.base.AbstractBaseFragment;
import com.fenrobex.common.view.FenroBexConnectDialog;
import com.fenrobex.commonlib.view.PullToRefreshView;

import org.greenrobot.eventbus.EventBus;

/**
 * What the ListView and RecyclerView list fragments share: pull down asks the presenter for the
 * first page again, pulling up asks for the next page; an empty first page shows the presenter's
 * no-result text. The first page is asked for once the arguments are parsed (in lazy mode once the
 * fragment is visible). Subclasses set up the list itself.
 *
 * @param <P> the list presenter
 * @param <T> the list item
 */
public abstract class AbstractRefreshLoadMoreFragment<P extends AbstractBasePullToRefreshPresenter, T>
        extends AbstractBaseFragment<P> implements IRefreshLoadMoreView<T> {

    /**
     * Parent of the list and of its no-result text.
     */
    protected ViewGroup mRootEmptyView;

    /**
     * The PullToRefreshView around the list (bars may be added above the list at index 1).
     */
    protected PullToRefreshView mRefreshLayout;

    protected TextView mEmptyView;

    /**
     * Creates the list's adapter.
     */
    public abstract void initAdapter();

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
        mEmptyView = mContentView.findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
        mRefreshLayout.setCanAutoRefresh(isOnScrollBottom());
    }

    /**
     * Sets the list's padding from getAdapterViewPadding.
     */
    protected void applyAdapterViewPadding(View listView) {
        int[] padding = getAdapterViewPadding();
        if (padding != null && padding.length >= 4) {
            listView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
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
     * Whether scrolling to the end loads the next page.
     */
    protected boolean isOnScrollBottom() {
        return true;
    }

    /**
     * Whether a click on an item goes to the presenter.
     */
    protected boolean isOnItemClick() {
        return true;
    }

    /**
     * Padding of the list: left, top, right, bottom; null for none.
     */
    protected int[] getAdapterViewPadding() {
        return null;
    }

    protected void stopRefreshing() {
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
    public void enableRefresh() {
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
    }

    @Override
    public void initEmptyView() {
        mEmptyView.setVisibility(View.GONE);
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
