/*
 * Paged, pull-to-refresh list screen for HbA1c messages, driven by MsgHba1cListPresenter. Callers
 * create it with newInstance and can merge extra arguments with appendArguments. The adapter
 * renders every item through a single delegate registered under view type 0.
 */
package com.norberel.manager.module.message.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.fragment.BaseSecondaryRecyclerViewRefreshLoadMoreFragment;
import com.norberel.manager.module.message.adapter.viewdelegate.MsgHba1cListDelegate;
import com.norberel.manager.module.message.presenter.MsgHba1cListPresenter;

public class MsgHba1cListFragment extends BaseSecondaryRecyclerViewRefreshLoadMoreFragment<MsgHba1cListPresenter, MsgHba1cListFragment.MsgHba1cListAdapter> {

    static class MsgHba1cListAdapter extends BaseRecyclerViewAdapter {
        public MsgHba1cListAdapter(Context context) {
            super(context);
        }
    }

    public static MsgHba1cListFragment newInstance(){
        // An empty Bundle is attached here so that appendArguments can read a non-null arguments
        // bundle.
        Bundle args = new Bundle();
        MsgHba1cListFragment instance = new MsgHba1cListFragment();
        instance.setArguments(args);
        return instance;
    }

    public MsgHba1cListFragment appendArguments(Bundle args) {
        Bundle bundle = getArguments();
        // Null or empty bundles are skipped. Otherwise, keys in args overwrite any same-named keys
        // already present.
        if (args != null && !args.isEmpty()) {
            bundle.putAll(args);
        }
        return this;
    }

    /**
     * Packs the user id and message type under the keys "userid" and "type", ready to be merged
     * into this fragment's arguments.
     */
    public static Bundle buildArguments(int userId,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("userid", userId);
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public void initAdapter() {

        mAdapter = new MsgHba1cListAdapter(getContext());
        // View type 0 matches the type that MsgHba1cListPresenter gives every item it wraps.
        mAdapter.addItemViewDelegate(0, new MsgHba1cListDelegate());

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
