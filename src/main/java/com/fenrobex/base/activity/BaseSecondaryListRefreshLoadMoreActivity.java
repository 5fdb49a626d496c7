package com.fenrobex.base.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.base.R;
import com.fenrobex.commonlib.view.PullToRefreshView;

import java.util.List;

/**
 * Screen showing a paged list in a ListView: pull down asks the presenter for the first page
 * again, pulling up or scrolling to the end asks for the next page; an empty first page shows the
 * presenter's no-result text. The title bar's right button runs doAddOperation.
 *
 * @param <P> the list presenter
 * @param <T> the list item
 * @param <A> the list adapter
 */
public abstract class BaseSecondaryListRefreshLoadMoreActivity<P extends AbstractBasePullToRefreshPresenter, T, A extends BaseAdapter<T>>
        extends BaseSecondaryMvpActivity<P> implements IRefreshLoadMoreView<T> {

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
    protected abstract void initAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_refresh_list;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.base_refresh_layout);
        mRefreshView = findViewById(R.id.base_refresh_view);
        mEmptyView = findViewById(R.id.base_refresh_empty);
        mRootEmptyView = (ViewGroup) mRefreshLayout.getParent();
        int[] padding = getListViewPadding();
        if (padding != null && padding.length >= 4) {
            mRefreshView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        mRefreshView.setBackgroundColor(getRefreshViewBackgroundColor());
        mRefreshView.setDivider(getDividerDrawable());
        mRefreshView.setDividerHeight(getDividerHeight());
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
        mRefreshView.setOnItemClickListener(mPresenter);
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
        mRefreshLayout.setOnScrollBottomListener(id -> {
            mPresenter.onScrollBottomRefresh(mRefreshView.getLastVisiblePosition());
            if (!mPresenter.isRequesting()) {
                mRefreshLayout.onFooterRefreshComplete();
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
        if (v.getId() == R.id.btn_right && isEnableAddOperation()) {
            doAddOperation();
        }
    }

    /**
     * The title bar's right button was clicked.
     */
    protected void doAddOperation() {
    }

    protected boolean isEnableAddOperation() {
        return true;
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
     * Whether the screen subscribes to the EventBus while it exists.
     */
    protected boolean isRegisteEvent() {
        return false;
    }

    protected Drawable getDividerDrawable() {
        return new ColorDrawable(Color.parseColor("#e5e5e5"));
    }

    protected int getDividerHeight() {
        return 1;
    }

    /**
     * Colour (a colour value) behind the list.
     */
    protected int getRefreshViewBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Padding of the list: left, top, right, bottom; null for none.
     */
    protected int[] getListViewPadding() {
        return null;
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
}
