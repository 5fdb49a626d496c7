/*
 * Shows a fragment container screen built from the public-record view binding and presenter, with
 * a search view that forwards taps to the presenter's goSearch. getRootLayout inflates the binding
 * and hands its title bar to the base class. setListener relies on that binding already existing.
 */
package com.norberel.manager.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityPublicRecordFragmentContainerBinding;
import com.norberel.manager.module.customer.presenter.PublicRecordFragmentContainerActivityPresenter;
import com.norberel.manager.module.customer.view.IPublicRecordFragmentContainerActivityView;

/**
 * 工作通知
 */
public class WorkNoticeFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<PublicRecordFragmentContainerActivityPresenter>
        implements IPublicRecordFragmentContainerActivityView {

    /**
     * This field is assigned only in getRootLayout and stays null until that runs.
     */
    private ActivityPublicRecordFragmentContainerBinding mViewBinding;

    public static void start(Context content) {
        Intent starter = new Intent(content, WorkNoticeFragmentContainerActivity.class);
        content.startActivity(starter);
    }


    @Override
    public void setListener() {
        mViewBinding.publicRecordTvSearch.setOnClickListener(v -> mPresenter.goSearch());
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_public_record_fragment_container;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityPublicRecordFragmentContainerBinding.inflate(inflater);
        // This shares the inflated title bar with the base class through its mTitleBarViewBinding
        // field, so the base class's title handling acts on this layout's bar.
        mTitleBarViewBinding = mViewBinding.titlebar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }
}
