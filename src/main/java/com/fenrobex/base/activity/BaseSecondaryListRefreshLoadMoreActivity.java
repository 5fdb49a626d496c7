package com.fenrobex.base.activity;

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
 * Screen showing a paged list in a ListView: pull down asks the presenter for the first page
 * again, pulling up or scrolling to the end asks for the next page; an empty first page shows the
 * presenter's no-result text. The title bar's right button runs doAddOperation.
 *
 * @param <P> the list presenter
 * @param <T> the list item
 * @param <A> the list adapter
 */
public abstract class BaseSecondaryListRefreshLoadMoreActivity<P extends AbstractBasePullToRefreshPresenter, T, A extends BaseAdapter<T>>
        extends AbstractRefreshLoadMoreActivity<P, T> {

    protected A mAdapter;

    protected ListView mRefreshView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_refresh_list;
    }

    @Override
    public void initView() {
        super.initView();
        mRefreshView = findViewById(R.id.base_refresh_view);
        int[] padding = getListViewPadding();
        if (padding != null && padding.length >= 4) {
            mRefreshView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        mRefreshView.setBackgroundColor(getRefreshViewBackgroundColor());
        mRefreshView.setDivider(getDividerDrawable());
        mRefreshView.setDividerHeight(getDividerHeight());
        initAdapter();
        mRefreshView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        mRefreshView.setOnItemClickListener(mPresenter);
        mRefreshLayout.setOnScrollBottomListener(id -> {
            mPresenter.onScrollBottomRefresh(mRefreshView.getLastVisiblePosition());
            if (!mPresenter.isRequesting()) {
                mRefreshLayout.onFooterRefreshComplete();
            }
        });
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
