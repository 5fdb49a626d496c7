/*
 * Secondary fragment container screen for business statistics: it supplies its title and layout
 * resources to the base class and attaches itself to the presenter, leaving view setup and
 * listeners empty.
 */
package com.norberel.manager.module.consumption.activity;

import android.content.Context;
import android.content.Intent;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.R;
import com.norberel.manager.module.consumption.presenter.BusinessStatisticsFragmentContainerPresenter;
import com.norberel.manager.module.consumption.view.IBusinessStatisticsView;

public class BusinessStatisticsActivity extends BaseSecondaryFragmentContainerActivity<BusinessStatisticsFragmentContainerPresenter> implements IBusinessStatisticsView {


    /**
     * Launches the screen with no extras; starting it from a non-activity context may need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessStatisticsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_business_statistics;
    }

    @Override
    protected void bindView() {
        // Connects the presenter to this activity, which it drives through the
        // IBusinessStatisticsView methods.
        mPresenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_statistics;
    }


    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }


}
