/*
 * Lists health-class graphic items with refresh and load-more, drawn by one view delegate
 * registered as type 0, with the presenter handling item clicks. It keeps the base fragment's
 * default layout manager and padding.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.os.Bundle;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.fenrobex.base.view.IRefreshUpdateView;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.HealthClassGraphicViewDelegate;
import com.norberel.manager.module.servicepack.presenter.HealthClassGraphicPresenter;

public class HealthClassGraphicFragment
        extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<HealthClassGraphicPresenter, HealthClassGraphicFragment.HealthClassGraphicAdapter>
        implements IRefreshUpdateView {

    /**
     * Puts the patient id under userid in the given bundle, or in a fresh one when it is null, so
     * a caller's bundle is changed in place.
     */
    public static HealthClassGraphicFragment newInstance(int userId, Bundle bundle) {
        HealthClassGraphicFragment fragment = new HealthClassGraphicFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("userid", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAdapter() {
        mAdapter = new HealthClassGraphicAdapter(getContext());
        mAdapter.setOnItemClickListener(mPresenter);
        HealthClassGraphicViewDelegate healthClassGraphicViewDelegate = new HealthClassGraphicViewDelegate();
        mAdapter.addItemViewDelegate(0, healthClassGraphicViewDelegate);
    }

    @Override
    public <K> void updateItem(AdapterViewItem<K> item, int position) {
        mAdapter.updateItem(item, position);
    }

    static class HealthClassGraphicAdapter extends BaseRecyclerViewAdapter {
        public HealthClassGraphicAdapter(Context context) {
            super(context);
        }
    }
}
