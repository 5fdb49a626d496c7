/*
 * A refreshable, paged list of customers. Its arguments pick the mode: either a category id, or a
 * keyword with a search type. Two kinds of bus events re-query it. A String keyword updates the
 * presenter and the adapter and then reloads. A PickTransferRequest simply reloads.
 */
package com.norberel.manager.module.customer.fragment;

import android.os.Bundle;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.customer.adapter.CustomerListAdapter;
import com.norberel.manager.module.customer.api.request.PickTransferRequest;
import com.norberel.manager.module.customer.presenter.CustomerListFragmentPresenter;

import org.greenrobot.eventbus.Subscribe;

public class CustomerListFragment extends BaseSecondaryListViewRefreshLoadMoreFragment<CustomerListFragmentPresenter, CustomerInfoBean, CustomerListAdapter> {

    public static CustomerListFragment newInstance(String keyword) {
        // A keyword-only call falls back to the customer search type.
        return newInstance(keyword, SearchIndex.SearchCustomer);
    }

    public static CustomerListFragment newInstance(int category) {
        final Bundle args = new Bundle();
        args.putInt("id", category);
        args.putBoolean("falg", false);
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomerListFragment newInstance(String keyword, int type) {
        final Bundle args = new Bundle();
        args.putString("content", keyword);
        args.putInt("type", type);
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onMessageEvent(String keyword) {
        mPresenter.setSearchKeyWord(keyword);
        mAdapter.setKeyword(keyword);
        reload();
    }

    @Subscribe
    public void onMessageEvent(PickTransferRequest pickTransferRequest) {
        MyUtil.showLog("com.norberel.manager.module.customer.fragment.CustomerListFragment.onMessageEvent.[request = " + pickTransferRequest);
        // The request is only logged, and the list is fetched again from the start.
        reload();
    }

    @Override
    public void initAdapter() {
        this.mAdapter = new CustomerListAdapter(getContext());
        // Instances made with a category id have no "content" argument, so getString returns null
        // and the adapter keyword starts as null.
        mAdapter.setKeyword(getArguments().getString("content"));
    }

    @Override
    protected boolean isRegisteEvent() {
        return true;
    }

}
