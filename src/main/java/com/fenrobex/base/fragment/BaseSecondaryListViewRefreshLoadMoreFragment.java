package com.fenrobex.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import com.fenrobex.appcontainer.adapter.BaseAdapter;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.base.R;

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
        extends AbstractRefreshLoadMoreFragment<P, T> {

    protected A mAdapter;

    protected ListView mRefreshView;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_base_refresh_listview;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshView = mContentView.findViewById(R.id.base_refresh_view);
        applyAdapterViewPadding(mRefreshView);
        mRefreshView.setDivider(getDividerDrawable());
        mRefreshView.setDividerHeight(getDividerHeight());
        initAdapter();
        mRefreshView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        if (isOnItemClick()) {
            mRefreshView.setOnItemClickListener(mPresenter);
        }
        mRefreshLayout.setOnScrollBottomListener(id -> {
            mPresenter.onScrollBottomRefresh(mRefreshView.getLastVisiblePosition());
            if (!mPresenter.isRequesting()) {
                mRefreshLayout.onFooterRefreshComplete();
            }
        });
    }

    protected Drawable getDividerDrawable() {
        return new ColorDrawable(Color.parseColor("#e5e5e5"));
    }

    protected int getDividerHeight() {
        return 1;
    }

    @Override
    public void clearDataList() {
        mAdapter.clear();
        // A new first page: later pages may be loaded again.
        enableRefresh();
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
}
