package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.module.main.view.IFilterStoreView;

/**
 * Presenter with no intent parsing and no request handling; every callback is left empty.
 */
public class FilterStoreFragmentPresenter extends AbstractBasePresenter<IFilterStoreView> {
    @Override
    public void parseIntent(Bundle bundle) {

    }

    @Override
    public <T> void onSuccessCallBack(T data, String actId) {

    }

    @Override
    public void onFailureCallBack(int what, String message, String actId) {

    }
}
