package com.fenrobex.base.presenter;

import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.AbstractBaseView;

/**
 * Presenter of a screen that hosts one fragment: it chooses the fragment (from the page
 * parameters) and the tag it is added under.
 *
 * @param <V> the view of the screen
 */
public abstract class BaseFragmentContainerPresenter<V extends AbstractBaseView> extends AbstractBasePresenter<V> {

    /**
     * Tag the fragment is added under.
     */
    public abstract String getFragmentTag();

    /**
     * The fragment to show, or null for none.
     */
    public abstract Fragment getFragment();

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
    }
}
