/*
 * Decides what the splash screen does on load. When its activity is not the task root yet was
 * started by a launcher MAIN intent, it just finishes; otherwise it opens the login screen and
 * finishes.
 */
package com.norberel.manager.module.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.login.activity.LoginActivity;
import com.norberel.manager.module.login.view.ISplashView;

/**
 * Describe: 闪屏
 */

public class SplashPresenter extends AbstractBasePresenter<ISplashView> {

    /**
     * killApp is only logged; closing means finishing the view.
     */
    private void closeApp(boolean killApp) {
        getView().finish();
        MyUtil.showLog("com.norberel.manager.module.login.presenter.SplashPresenter.closeApp.[killApp] = " + killApp);
    }

    @Override
    public void parseIntent(Bundle bundle) {
    }

    @Override
    public void loadData() {

        // True means a launcher start landed on a task that already has activities, so no new
        // login screen is opened.
        if (taskRoot()) {
            MyUtil.showLog("com.norberel.manager.module.login.presenter.SplashPresenter.loadData. kill app");
            closeApp(false);

        } else {
            MyUtil.showLog("com.norberel.manager.module.login.presenter.SplashPresenter.loadData.[]isTaskRoot = false");

            LoginActivity.start(getContext());
        }
        // finish runs for both outcomes, so the first branch finishes twice, once inside closeApp.
        getView().finish();

    }

    private boolean taskRoot() {

        // getContext() must be an Activity here, or the cast throws.
        Activity activity = (Activity) getContext();
        MyUtil.showLog("com.norberel.manager.module.login.presenter.SplashPresenter.taskRoot.[] activity.isTaskRoot() = " + activity.isTaskRoot());


        // A task root always returns false; only a non-root activity launched with MAIN plus the
        // LAUNCHER category returns true.
        if (!activity.isTaskRoot()) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String action = intent.getAction();
                MyUtil.showLog("com.norberel.manager.module.login.presenter.SplashPresenter.taskRoot. action = " + action + "; categories = " + intent.getCategories());

                if (TextUtils.equals(Intent.ACTION_MAIN, action)
                        && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    Log.e("", "taskRoot: home error just finish");
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {

    }


    @Override
    public void onFailureCallBack(int code, String failureMsg, String tag) {

    }
}
