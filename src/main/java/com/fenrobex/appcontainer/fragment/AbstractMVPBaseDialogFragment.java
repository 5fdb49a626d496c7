package com.fenrobex.appcontainer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.PresenterFactory;

/**
 * Dialog fragment with a presenter: the view comes from getRootView (which sets mViewBinding);
 * then bindView, initView, the presenter's parseIntent of the arguments, initData and setListener
 * run in this order.
 *
 * @param <P>  the presenter of the dialog
 * @param <VB> the view binding of the dialog
 */
public abstract class AbstractMVPBaseDialogFragment<P extends AbstractBasePresenter, VB extends ViewBinding> extends DialogFragment
        implements View.OnClickListener {

    protected P mPresenter = PresenterFactory.create(getClass());

    protected VB mViewBinding;

    /**
     * Builds the dialog's view (setting mViewBinding).
     */
    protected abstract View getRootView(LayoutInflater inflater);

    /**
     * Binds this dialog to its presenter (mPresenter.bindView(this)).
     */
    public abstract void bindView();

    public abstract void initView(View rootView);

    public abstract void initData();

    public abstract void setListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        initView(view);
        if (mPresenter != null) {
            Bundle arguments = getArguments();
            mPresenter.parseIntent(arguments != null ? arguments : new Bundle());
        }
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
