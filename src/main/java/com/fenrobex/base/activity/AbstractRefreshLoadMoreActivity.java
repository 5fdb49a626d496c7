package com.fenrobex.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.commonlib.view.PullToRefreshView;

/**
 * What the ListView and RecyclerView list screens share: pull down asks the presenter for the
 * first page again, pulling up asks for the next page; an empty first page shows the presenter's
 * no-result text. Subclasses set up the list itself.
 *
 * @param <P> the list presenter
 * @param <T> the list item
 */
public abstract class AbstractRefreshLoadMoreActivity<P extends AbstractBasePullToRefreshPresenter, T>
        extends BaseSecondaryMvpActivity<P> implements IRefreshLoadMoreView<T> {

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
    protected abstract void initAdapter();

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.base_refresh_layout);
        mEmptyView = findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
        mRefreshLayout.setCanAutoRefresh(isOnScrollBottom());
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
    protected void onDestroy() {
        if (isRegisteEvent()) {
            unRegisterEvent();
        }
        super.onDestroy();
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

    protected void stopRefreshing() {
        mRefreshLayout.onHeaderRefreshComplete();
        mRefreshLayout.onFooterRefreshComplete();
    }

    /**
     * Asks for the first page again.
     */
    @Override
    public void reload() {
        mRefreshLayout.setCanRefresh(isOnFooter() || isOnScrollBottom());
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
}
