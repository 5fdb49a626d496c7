/*
 * Container screen for public-pool customers, started with no extras. It has a fixed title
 * resource and a search entry whose clicks go to the presenter. The title bar from its own layout
 * is handed to the base class in getRootLayout.
 */
package com.norberel.manager.module.customer.activity;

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
 * @desc: 公海客户页面容器
 */
public class PublicRecordFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<PublicRecordFragmentContainerActivityPresenter>
        implements IPublicRecordFragmentContainerActivityView {
    private com.norberel.manager.databinding.ActivityPublicRecordFragmentContainerBinding mViewBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicRecordFragmentContainerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        // Search is the only listener; the presenter decides what the search action opens.
        mViewBinding.publicRecordTvSearch.setOnClickListener(view -> mPresenter.goSearch());
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityPublicRecordFragmentContainerBinding.inflate(inflater);
        // Handing over the embedded title bar binding lets the base class apply the title from
        // getTitleTextRes to it.
        mTitleBarViewBinding = mViewBinding.titlebar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_public_record_fragment_container;
    }

}
