/*
 * Common base for the service pack fragments. It provides a bundle holding only "userid", a
 * pass-through to ServicePackRecordsHandler for fuller arguments, and an abstract withArguments.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

/**
 * F is the concrete subclass, so withArguments returns that type to chained calls.
 */
public abstract class BaseServicePackFragment<P extends AbstractBasePresenter, F extends BaseServicePackFragment<P, F>> extends BaseSecondaryMvpFragment<P> {

    public static Bundle buildArguments(int userId) {
        Bundle arguments = new Bundle();
        arguments.putInt("userid", userId);
        return arguments;
    }

    public Bundle buildServicePackArguments(Integer userId, Integer recordId, Integer servicePackId, Integer servicePackPatientId) {
        return ServicePackRecordsHandler.getInstance().buildServicePackArguments(userId, recordId, servicePackId, servicePackPatientId);
    }

    public abstract F withArguments(Bundle arguments);
}
