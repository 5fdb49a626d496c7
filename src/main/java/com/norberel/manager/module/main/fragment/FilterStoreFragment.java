/*
 * Dialog fragment built on the MVP base with a FilterStoreFragmentPresenter and a
 * DialogLayoutFilterStoreBinding, implementing IFilterStoreView. It only inflates its layout and
 * connects itself to the presenter. Every view callback here, including the store list, member
 * list, loading and error ones, has an empty body, so presenter calls to them have no visible
 * effect.
 */
package com.norberel.manager.module.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.appcontainer.fragment.AbstractMVPBaseDialogFragment;
import com.norberel.manager.common.bean.OrganizationBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.databinding.DialogLayoutFilterStoreBinding;
import com.norberel.manager.module.main.presenter.FilterStoreFragmentPresenter;
import com.norberel.manager.module.main.view.IFilterStoreView;

import java.util.List;

public class FilterStoreFragment extends AbstractMVPBaseDialogFragment<FilterStoreFragmentPresenter, DialogLayoutFilterStoreBinding>
        implements IFilterStoreView {
    /**
     * Creates the fragment with an empty argument bundle; nothing here reads from it.
     */
    public static FilterStoreFragment newInstance() {
        Bundle args = new Bundle();
        FilterStoreFragment fragment = new FilterStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands this view to mPresenter, so mPresenter must not be null when this is called.
     */
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // The binding is stored in mViewBinding before its root is returned, so later code can
        // reach the views through it.
        mViewBinding = DialogLayoutFilterStoreBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void showStoreList(List<OrganizationBean> beanList) {

    }

    @Override
    public void showStoreMemberList(List<OrganizationMemberBean> filterList) {

    }

    @Override
    public void clearStoreMemberList() {

    }

    @Override
    public void reload() {

    }


    @Override
    public void initView(View rootView) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finish() {

    }
}
