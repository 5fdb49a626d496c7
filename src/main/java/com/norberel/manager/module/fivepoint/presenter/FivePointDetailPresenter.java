/*
 * Holds the report passed in the bundle under "params" for the five-point detail screen. It sends
 * no requests, so both network callbacks are left empty.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.fivepoint.view.IFivePointDetailView;

public class FivePointDetailPresenter extends AbstractBasePresenter<IFivePointDetailView> {

    private FivePointInfoBean bean;
    @Override
    public void parseIntent(Bundle bundle) {
        bean = (FivePointInfoBean) bundle.getSerializable("params");
    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {

    }
    @Override
    public <T> void onSuccessCallBack(T response, String actId) {

    }

}
