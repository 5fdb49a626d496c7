/*
 * Splash screen built from a layout resource id, with no views or listeners of its own. It binds
 * itself to its presenter and starts the presenter's loading in initData. start logs the call and
 * then launches the activity from the given context.
 */
package com.norberel.manager.module.login.activity;

import android.content.Context;
import android.content.Intent;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.login.presenter.SplashPresenter;
import com.norberel.manager.module.login.view.ISplashView;

/**
 * 闪屏页面
 */
public class SplashActivity extends BaseSecondaryMvpActivity<SplashPresenter> implements ISplashView {

    public static void start(Context context) {
        MyUtil.showLog("com.norberel.manager.module.login.activity.SplashActivity.start.[context]");
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
       // The loading work, and where the app goes after this screen, are decided entirely inside
       // SplashPresenter.
       mPresenter.loadData();
    }

    @Override
    public void setListener() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }
}
