/*
 * Hosts a customer list in a fragment container with a search entry and a category filter in its
 * title area. Clicks on both go to the presenter. The presenter also decides whether each control
 * is visible, through showSearchView and showFilterView, and pushes back the page title and the
 * chosen category text.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.databinding.ActivityCustomerListFragmentContainerBinding;
import com.norberel.manager.module.customer.presenter.CustomerListFragmentContainerActivityPresenter;
import com.norberel.manager.module.customer.view.ICustomerListFragmentContainerActivityView;

public class CustomerListFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<CustomerListFragmentContainerActivityPresenter>
        implements ICustomerListFragmentContainerActivityView {

    private com.norberel.manager.databinding.ActivityCustomerListFragmentContainerBinding mViewBinding;

    /**
     * category travels under the "id" extra key, not "type".
     */
    public static void start(Context context, int category) {
        Intent intent = new Intent(context, CustomerListFragmentContainerActivity.class);
        intent.putExtra("id", category);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        mViewBinding.publicRecordTvSearch.setOnClickListener(view -> mPresenter.goSearch());
        // The category text view itself is passed to the presenter; it is the same view that
        // showClientCategory writes the chosen category into.
        mViewBinding.publicRecordTvCategory.setOnClickListener(view -> ((CustomerListFragmentContainerActivityPresenter) mPresenter).showCategoryFilter(mViewBinding.publicRecordTvCategory));
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // setListener reads mViewBinding, so it relies on this inflation having run first; the
        // embedded title bar binding is handed to the base class.
        mViewBinding = ActivityCustomerListFragmentContainerBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titlebar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showSearchView(boolean show) {
        // Visibility is not set directly but through the presenter's hideOrShowView helper; the
        // filter toggle below works the same way.
        mPresenter.hideOrShowView(mViewBinding.publicRecordTvSearch, show);
    }

    @Override
    public void showFilterView(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.publicRecordTvCategory, show);
    }

    @Override
    public void showClientCategory(String clientCategory) {
        mViewBinding.publicRecordTvCategory.setText(clientCategory);
    }

}
