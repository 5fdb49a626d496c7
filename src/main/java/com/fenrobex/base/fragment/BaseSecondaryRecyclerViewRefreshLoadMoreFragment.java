package com.fenrobex.base.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.R;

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
        extends AbstractRefreshLoadMoreFragment<P, AdapterViewItem> {

    protected A mAdapter;

    protected RecyclerView mRefreshView;

    /**
     * Set when the last page was reached (until the first page is loaded again).
     */
    private boolean mNoMore;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_base_refresh_recyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshView = mContentView.findViewById(R.id.base_refresh_recycler_view);
        applyAdapterViewPadding(mRefreshView);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRefreshView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRefreshView.addItemDecoration(itemDecoration);
        }
        initAdapter();
        mRefreshView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        if (isOnItemClick() && mPresenter instanceof BaseRecyclerViewAdapter.OnItemClickListener) {
            mAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener) mPresenter);
        }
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

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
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
        super.enableRefresh();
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

    /**
     * Ends the list: no further page is asked for until the list is loaded again.
     */
    @Override
    public void onNoMore(String msg) {
        mNoMore = true;
        super.onNoMore(msg);
    }
}
