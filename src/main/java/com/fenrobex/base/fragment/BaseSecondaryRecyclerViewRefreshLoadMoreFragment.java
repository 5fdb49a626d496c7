package com.fenrobex.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.common.base.AbstractBaseFragment;
import com.fenrobex.common.view.FenroBexConnectDialog;
import com.fenrobex.commonlib.view.PullToRefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Fragment showing a paged list of AdapterViewItems in a RecyclerView: pull down asks the
 * presenter for the first page again, pulling up or scrolling to the end asks for the next page;
 * an empty first page shows the presenter's no-result text. The first page is asked for once the
 * arguments are parsed (in lazy mode once the fragment is visible). A layout of its own
 * (getLayoutResId) must include layout_base_refresh_recyclerview.
 *
 * @param <P> the list presenter
 * @param <A> the list adapter
 */
public abstract class BaseSecondaryRecyclerViewRefreshLoadMoreFragment<P extends AbstractBasePullToRefreshPresenter, A extends BaseRecyclerViewAdapter>
        extends AbstractBaseFragment<P> implements IRefreshLoadMoreView<AdapterViewItem> {

    protected A mAdapter;

    /**
     * Parent of the list and of its no-result text.
     */
    protected ViewGroup mRootEmptyView;

    /**
     * The PullToRefreshView around the list (bars may be added above the list at index 1).
     */
    protected PullToRefreshView mRefreshLayout;

    protected RecyclerView mRefreshView;

    private TextView mEmptyView;

    /**
     * Set when the last page was reached (until the first page is loaded again).
     */
    private boolean mNoMore;

    /**
     * Creates mAdapter.
     */
    public abstract void initAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh_recyclerview;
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
        mRefreshView = mContentView.findViewById(R.id.base_refresh_recycler_view);
        mEmptyView = mContentView.findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        int[] padding = getAdapterViewPadding();
        if (padding != null && padding.length >= 4) {
            mRefreshView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRefreshView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRefreshView.addItemDecoration(itemDecoration);
        }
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
        if (isOnItemClick() && mPresenter instanceof BaseRecyclerViewAdapter.OnItemClickListener) {
            mAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener) mPresenter);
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
        mRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reaching the end of the list asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isOnScrollBottom()
                        && !mNoMore && !recyclerView.canScrollVertically(1) && !mRefreshLayout.isFoot()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager instanceof LinearLayoutManager
                            ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                            : RecyclerView.NO_POSITION;
                    mPresenter.onScrollBottomRefresh(lastVisibleItem);
                }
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
     * Whether a click on an item goes to the presenter (when it is the adapter's OnItemClickListener).
     */
    protected boolean isOnItemClick() {
        return true;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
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
        mNoMore = false;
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
    public void showLoadResult(List<AdapterViewItem> list) {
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
        mNoMore = true;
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
