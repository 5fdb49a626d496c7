/*
 * Shows a refreshable, load-more list of health-class audio items, all drawn by one view delegate
 * registered as type 0. The presenter is the item click listener, and it can rebind a single row
 * through updateItem.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.base.view.IRefreshUpdateView;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.HealthClassAudioViewDelegate;
import com.norberel.manager.module.servicepack.presenter.HealthClassAudioPresenter;

public class HealthClassAudioFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<HealthClassAudioPresenter, HealthClassAudioFragment.HealthClassAudioAdapter>
        implements IRefreshUpdateView {

    /**
     * Reuses and changes the caller's bundle when one is given, or creates one when it is null.
     * The patient id goes under the userid key and replaces any value already there.
     */
    public static HealthClassAudioFragment newInstance(int userId, Bundle bundle) {
        HealthClassAudioFragment fragment = new HealthClassAudioFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("userid", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new HealthClassAudioAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        HealthClassAudioViewDelegate healthClassAudioViewDelegate = new HealthClassAudioViewDelegate();
        mAdapter.addItemViewDelegate(0, healthClassAudioViewDelegate);
    }

    @Override
    protected int[] getAdapterViewPadding() {//设置偏移量
        int padding = ResLoader.DimensionPixelOffset(getContext(), R.dimen.margin_10);
        return new int[]{padding, padding, padding, padding};
    }

    @Override
    public <K> void updateItem(AdapterViewItem<K> item, int position) {
        // Hands straight to the adapter, so only the row at position is rebound instead of the
        // whole list.
        mAdapter.updateItem(item, position);
    }

    static class HealthClassAudioAdapter extends BaseRecyclerViewAdapter {
        public HealthClassAudioAdapter(Context context) {
            super(context);
        }
    }
}
