/*
 * Hosts a single BusinessStatisticsListFragment under a fixed tag through the base container
 * presenter. Bundle contents are not read, and both network callbacks are left empty.
 */
package com.norberel.manager.module.consumption.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.norberel.manager.module.consumption.fragment.BusinessStatisticsListFragment;
import com.norberel.manager.module.consumption.view.IBusinessStatisticsView;

public class BusinessStatisticsFragmentContainerPresenter extends BaseFragmentContainerPresenter<IBusinessStatisticsView> {
    @Override
    public void parseIntent(Bundle bundle) {
        isBundleEmpty(bundle);
    }

    @Override
    public String getFragmentTag() {
        return "BusinessStatisticsListFragment";
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new fragment instance; the base container uses getFragmentTag to
        // find an existing one.
        return BusinessStatisticsListFragment.newInstance();
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {

    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {

    }
}
