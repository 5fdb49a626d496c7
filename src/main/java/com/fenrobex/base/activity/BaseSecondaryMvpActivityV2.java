package com.fenrobex.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.R;

/**
 * Secondary screen built from a view binding: initViewBinding sets mViewBinding (and
 * mTitleBarViewBinding); a click on the title bar's right button calls onBtnRightClick.
 *
 * @param <P>  the presenter of the screen
 * @param <VB> the view binding of the screen
 */
public abstract class BaseSecondaryMvpActivityV2<P extends AbstractBasePresenter, VB extends ViewBinding>
        extends BaseSecondaryMvpActivity<P> {

    protected VB mViewBinding;

    /**
     * Inflates the screen's binding into mViewBinding (and sets mTitleBarViewBinding).
     */
    protected abstract void initViewBinding(LayoutInflater inflater);

    /**
     * The title bar's right button was clicked.
     */
    protected abstract void onBtnRightClick();

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        initViewBinding(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            onBtnRightClick();
        }
    }
}
