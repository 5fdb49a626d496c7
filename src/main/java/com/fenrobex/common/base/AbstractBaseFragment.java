package com.fenrobex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;

/**
 * Base of every fragment. The presenter named by the type argument P exists from construction on;
 * the view comes from getRootLayout, else from the layout getLayoutResId; once it is created the
 * fragment runs bindView, initView, initData and setListener in this order.
 *
 * @param <P> the presenter of the fragment
 */
public abstract class AbstractBaseFragment<P extends AbstractBasePresenter> extends Fragment {

    protected P mPresenter = PresenterFactory.create(getClass());

    /**
     * The fragment's view (from getRootLayout or getLayoutResId).
     */
    protected View mContentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getRootLayout(inflater);
        if (root == null && getLayoutResId() != 0) {
            root = inflater.inflate(getLayoutResId(), container, false);
        }
        mContentView = root;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        initView();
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

    /**
     * Binds this fragment to its presenter (mPresenter.bindView(this)).
     */
    public abstract void bindView();

    protected abstract int getLayoutResId();

    /**
     * The view built in code (e.g. from a view binding), or null to inflate getLayoutResId.
     */
    protected abstract View getRootLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();
}
