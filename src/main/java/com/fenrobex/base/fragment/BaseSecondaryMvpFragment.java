package com.fenrobex.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.AbstractBaseFragment;
import com.fenrobex.common.base.AbstractBaseView;
import com.fenrobex.common.view.FenroBexConnectDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment of the app's screens: the presenter receives the fragment's arguments in initData, the
 * fragment subscribes to the EventBus while alive when isRegiste() says so, and the loading overlay
 * covers the hosting activity.
 *
 * @param <P> the presenter of the fragment
 */
public abstract class BaseSecondaryMvpFragment<P extends AbstractBasePresenter> extends AbstractBaseFragment<P>
        implements AbstractBaseView {

    /**
     * Arguments naming the patient ("userid") a fragment is about.
     */
    public static Bundle buildArguments(int userId) {
        Bundle arguments = new Bundle();
        arguments.putInt("userid", userId);
        return arguments;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void initView() {
    }

    /**
     * Hands the fragment's arguments (an empty bundle when there are none) to the presenter, then
     * lets it load what the page needs (loadData).
     */
    @Override
    public void initData() {
        if (mPresenter != null) {
            Bundle arguments = getArguments();
            mPresenter.parseIntent(arguments != null ? arguments : new Bundle());
            mPresenter.loadData();
        }
    }

    @Override
    public void setListener() {
        if (isRegiste() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (isRegiste() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Whether the fragment subscribes to the EventBus from setListener until onDestroy.
     */
    protected boolean isRegiste() {
        return false;
    }

    /**
     * Adds args to the fragment's arguments (creating them when there are none).
     */
    protected void appendArguments(Bundle args) {
        if (args == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            setArguments(new Bundle(args));
        } else {
            arguments.putAll(args);
        }
    }

    @Override
    public void showLoading() {
        FenroBexConnectDialog.getInstanceDialog().showDialog(getActivity());
    }

    @Override
    public void dismissLoading() {
        FenroBexConnectDialog.getInstanceDialog().dismissDialog(getActivity());
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
