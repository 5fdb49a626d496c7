/*
 * List screen for organization filter entries with two row kinds, content and title, each drawn by
 * its own delegate. Pull-to-refresh, the footer and load-on-scroll-bottom are all turned off, and
 * no item decoration is set. The save button in the title bar calls the presenter's saveBack. The
 * presenter is also the item click listener, so it handles the taps on rows.
 */
package com.norberel.manager.module.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.activity.BaseSecondaryRecyclerViewRefreshLoadMoreActivity;
import com.norberel.manager.R;
import com.norberel.manager.module.main.adapter.delegate.OrganDynamicFilterDelegate;
import com.norberel.manager.module.main.adapter.delegate.OrganDynamicFilterTitleDelegate;
import com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter;

public class OrganDynamicFilterActivity extends BaseSecondaryRecyclerViewRefreshLoadMoreActivity<OrganDynamicFilterPresenter, OrganDynamicFilterActivity.OrganDynamicFilterAdapter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrganDynamicFilterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleRight() {
        setTitleRight(R.string.text_basic_save);
    }

    @Override
    protected void doRightButtonClick() {
        mPresenter.saveBack();
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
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
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_organ_filter;
    }

    @Override
    protected void initAdapter() {
        mAdapter = new OrganDynamicFilterAdapter(this);
        // The presenter receives item clicks, so it has to be of the adapter's listener type.
        mAdapter.setOnItemClickListener(mPresenter);
        // View type 1 maps to the content delegate and type 2 to the title delegate. Items must
        // report these constants for their rows to be drawn.
        mAdapter.addItemViewDelegate(OrganDynamicFilterAdapter.CONTENT, new OrganDynamicFilterDelegate());
        mAdapter.addItemViewDelegate(OrganDynamicFilterAdapter.TITLE, new OrganDynamicFilterTitleDelegate());
    }

    /**
     * Adds only the two view-type constants to BaseRecyclerViewAdapter.
     */
    public static class OrganDynamicFilterAdapter extends BaseRecyclerViewAdapter {
        public static final int CONTENT = 1;
        public static final int TITLE = 2;
        public OrganDynamicFilterAdapter(Context context) {
            super(context);
        }
    }
}
