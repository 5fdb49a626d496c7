package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.AbstractBaseView;

/**
 * Base presenter for the main screen; the intent and both response callbacks do nothing.
 */
public class MainPresenter extends AbstractBasePresenter<AbstractBaseView> {

    @Override
    public void parseIntent(Bundle bundle) {
    }

    @Override
    public void onSuccessCallBack(Object data, String actId) {

    }

    @Override
    public void onFailureCallBack(int what, String message, String actId) {

    }
}
