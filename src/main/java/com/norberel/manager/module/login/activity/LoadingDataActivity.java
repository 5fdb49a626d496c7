/*
 * Shows a data-loading screen whose progress bar and percentage label are filled only by the
 * presenter, through the two view methods. getRootLayout builds the view binding that both methods
 * write to, so progress calls only work after the layout is inflated. bindView hands this activity
 * to the presenter, which then pushes the updates.
 */
package com.norberel.manager.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.databinding.ActivityLoadingDataBinding;
import com.norberel.manager.module.login.presenter.LoadingDataPresenter;
import com.norberel.manager.module.login.view.ILoadingDataView;

public class LoadingDataActivity extends BaseSecondaryMvpActivity<LoadingDataPresenter> implements ILoadingDataView {

    private ActivityLoadingDataBinding mViewBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoadingDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // mViewBinding stays null until this runs. It inflates with the activity's own inflater
        // rather than the one passed in.
        mViewBinding = ActivityLoadingDataBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showProgress(int percent) {
        // The value goes straight to the bar. The presenter sends timer-derived values, for
        // example 50 halfway through its countdown and 99 when it ends.
        mViewBinding.loadingDataProgress.setProgress(percent);
    }

    @Override
    public void updateingProgressPercent(CharSequence text) {
        mViewBinding.loadingDataTvProgress.setText(text);
    }
}
