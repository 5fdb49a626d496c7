/*
 * Hosts a single CustomerListFragment, created with a null first argument and the public-record
 * search index and kept under the tag "CustomerListFragment". The presenter reads nothing from the
 * bundle and sends no requests of its own, so both callbacks are empty.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.module.common.activity.SearchIndexActivity;
import com.norberel.manager.module.customer.fragment.CustomerListFragment;
import com.norberel.manager.module.customer.view.IPublicRecordFragmentContainerActivityView;

public class PublicRecordFragmentContainerActivityPresenter extends BaseFragmentContainerPresenter<IPublicRecordFragmentContainerActivityView> {

    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) {
            return;
        }
    }

    @Override
    public String getFragmentTag() {
        return "CustomerListFragment";
    }

    @Override
    public Fragment getFragment() {
        return CustomerListFragment.newInstance(null, SearchIndex.SearchCustomerPublicRecord);
    }

    /**
     * Opens the search screen with the same public-record index that the list fragment uses.
     */
    public void goSearch() {
        SearchIndexActivity.start(getContext(), SearchIndex.SearchCustomerPublicRecord, true);
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {

    }

    @Override
    public void onFailureCallBack(int errId, String failure, String tag) {

    }
}
