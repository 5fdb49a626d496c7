package com.fenrobex.base.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * Container presenter for screens that build their fragment themselves: it only reads the
 * patient id ("userid") the fragment needs.
 */
public class EmptyFragmentContainerPresenter extends BaseFragmentContainerPresenter<AbstractBaseView> {

    private int mPatientId;

    @Override
    public void parseIntent(Bundle bundle) {
        mPatientId = getInt(bundle, "userid", 0);
    }

    public int getPatientId() {
        return mPatientId;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
