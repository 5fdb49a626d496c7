/*
 * Lists health-class videos in a grid with refresh and load-more, drawn by one view delegate
 * registered as type 0, with clicks handled by the presenter. The column count and the item
 * decoration both come from VideoListItemDecoration, so the grid layout and its spacing rely on
 * one shared constant.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.base.view.IRefreshUpdateView;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.HealthClassVideoViewDelegate;
import com.norberel.manager.module.servicepack.presenter.HealthClassVideoPresenter;
import com.norberel.manager.module.servicepack.util.VideoListItemDecoration;

public class HealthClassVideoFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<HealthClassVideoPresenter, HealthClassVideoFragment.HealthClassVideoAdapter>
        implements IRefreshUpdateView {

    /**
     * Puts the patient id under userid in the given bundle, or in a new one when it is null; a
     * bundle passed in is modified.
     */
    public static HealthClassVideoFragment newInstance(int userId, Bundle bundle) {
        HealthClassVideoFragment fragment = new HealthClassVideoFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("userid", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new HealthClassVideoAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        HealthClassVideoViewDelegate healthClassVideoViewDelegate = new HealthClassVideoViewDelegate();
        mAdapter.addItemViewDelegate(0, healthClassVideoViewDelegate);
    }

    @Override
    protected int[] getAdapterViewPadding() {
        // Left, top and right use the margin_12 size and bottom is 0, packed in left, top, right,
        // bottom order.
        int leftAndRight = ResLoader.DimensionPixelSize(getContext(), R.dimen.margin_12);
        int top = ResLoader.DimensionPixelSize(getContext(), R.dimen.margin_12);
        int bottom = 0;
        return new int[]{leftAndRight, top, leftAndRight, bottom};
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Takes COLUMN_COUNT from the decoration class, so changing it changes both the grid and
        // the spacing rules together.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), VideoListItemDecoration.COLUMN_COUNT);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        VideoListItemDecoration videoListItemDecoration = new VideoListItemDecoration();
        return videoListItemDecoration;
    }

    @Override
    public <K> void updateItem(AdapterViewItem<K> item, int position) {
        mAdapter.updateItem(item, position);
    }

    static class HealthClassVideoAdapter extends BaseRecyclerViewAdapter {
        public HealthClassVideoAdapter(Context context) {
            super(context);
        }
    }
}
