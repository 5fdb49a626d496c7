/*
 * Presenter for the web screen; its intent parsing and both network callbacks are empty, so only
 * the base presenter's behaviour applies.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.module.customer.view.IWebView;

public class WebPresenter extends AbstractBasePresenter<IWebView> {
    @Override
    public void parseIntent(Bundle intent) {

    }

    @Override
    public void onFailureCallBack(int statusCode, String message, String actId) {

    }

    @Override
    public void onSuccessCallBack(Object arg, String actId) {

    }
}
