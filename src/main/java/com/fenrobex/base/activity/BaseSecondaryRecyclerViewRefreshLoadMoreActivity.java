package com.fenrobex.base.activity;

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
import com.fenrobex.commonlib.view.PullToRefreshView;

import java.util.List;

/**
 * Screen showing a paged list in a RecyclerView: pull down asks the presenter for the first page
 * again, pulling up or scrolling to the end asks for the next page; an empty first page shows the
 * presenter's no-result text. The title bar's right button runs doRightButtonClick.
 *
 * @param <P> the list presenter
 * @param <A> the list adapter
 */
public abstract class BaseSecondaryRecyclerViewRefreshLoadMoreActivity<P extends AbstractBasePullToRefreshPresenter, A extends BaseRecyclerViewAdapter>
        extends BaseSecondaryMvpActivity<P> implements IRefreshLoadMoreView<AdapterViewItem> {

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
    protected abstract void initAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_refresh_recyclerview;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.base_refresh_layout);
        mRefreshView = findViewById(R.id.base_refresh_recycler_view);
        mEmptyView = findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRefreshView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(this));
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
     * Hands the extras to the presenter, then asks for the first page.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.setVisibleToUser(true);
        mPresenter.prepareFetchData(false);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        initTitleRight();
    }

    /**
     * Sets up the title bar's right button.
     */
    public void initTitleRight() {
    }

    @Override
    public void setListener() {
        if (isRegisteEvent()) {
            registerEvent();
        }
        mRefreshLayout.setOnHeaderRefreshListener(view -> {
            if (isRefreshEnable()) {
                refresh();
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
    protected void onDestroy() {
        if (isRegisteEvent()) {
            unRegisterEvent();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            doRightButtonClick();
        }
    }

    /**
     * The title bar's right button was clicked.
     */
    protected void doRightButtonClick() {
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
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
     * Whether the screen subscribes to the EventBus while it exists.
     */
    protected boolean isRegisteEvent() {
        return false;
    }

    private void refresh() {
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
        mPresenter.loadData();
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
        refresh();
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
}
