/*
 * Lists a customer's body-fat records in a RecyclerView with vertical dividers, using a
 * delegate-based adapter. Rows of type TYPE_VALUE are drawn by BodyFatListDelegate and
 * TYPE_CATEGORY headers by BodyFatListHeaderDelegate. BodyFatListPresenter supplies the data and
 * also receives item clicks. Callers build the arguments with buildParams and pass them to
 * newInstance.
 */
package com.norberel.manager.module.records.fragment.bodyfat;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.records.adapter.bodyfat.BodyFatListDelegate;
import com.norberel.manager.module.records.adapter.bodyfat.BodyFatListHeaderDelegate;
import com.norberel.manager.module.records.presenter.bodyfat.BodyFatListPresenter;

public class BodyFatListFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<BodyFatListPresenter,
        BodyFatListFragment.BodyFatListAdapter> {

    /**
     * Adds nothing to BaseRecyclerViewAdapter; it exists so the fragment's generic adapter
     * parameter has a concrete type.
     */
    static class BodyFatListAdapter extends BaseRecyclerViewAdapter {

        public BodyFatListAdapter(Context context) {
            super(context);
        }

    }

    public static BodyFatListFragment newInstance(Bundle bundle) {
        BodyFatListFragment fragment = new BodyFatListFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * putInt unboxes customerId, so a null value throws NullPointerException.
     */
    public static Bundle buildParams(Integer customerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userid", customerId);
        return bundle;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    @Override
    public void initAdapter() {
        mAdapter = new BodyFatListAdapter(getContext());
        // This reads mPresenter, so the presenter must already exist when initAdapter runs.
        mAdapter.setOnItemClickListener(mPresenter);
        // View types are the enum ordinals, so each item must report the matching ordinal to be
        // drawn by the intended delegate.
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_VALUE.ordinal(), new BodyFatListDelegate());
        mAdapter.addItemViewDelegate(RecordLayoutType.TYPE_CATEGORY.ordinal(), new BodyFatListHeaderDelegate());
    }
}
