package com.fenrobex.common.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.base.PresenterFactory;

/**
 * Base of every activity. It creates the presenter named by the type argument P, sets the content
 * (the view of getRootLayout, else the layout getLayoutResId), and then runs, in this order:
 * bindView, initView, initData, initTitle, setListener.
 *
 * @param <P> the presenter of the screen
 */
public abstract class AbstractBaseActivity<P extends AbstractBasePresenter> extends AppCompatActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = PresenterFactory.create(getClass());
        View root = getRootLayout(getLayoutInflater());
        if (root != null) {
            setContentView(root);
        } else if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        bindView();
        initView();
        initData();
        initTitle();
        setListener();
    }

    /**
     * Shows the title given by getTitleTextRes (when not 0) or else getTitleText (when not null).
     */
    public void initTitle() {
        int titleRes = getTitleTextRes();
        String title = titleRes != 0 ? getString(titleRes) : getTitleText();
        if (title != null) {
            showActivityTitle(title);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A second finger is ignored on screens that intercept multi-touch.
        if (interceptMultiTouch() && ev.getPointerCount() > 1) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    protected abstract String getTitleText();

    protected abstract int getLayoutResId();

    protected abstract int getTitleTextRes();

    protected abstract boolean interceptMultiTouch();

    protected abstract void showActivityTitle(String title);

    /**
     * Binds this screen to its presenter (mPresenter.bindView(this)).
     */
    protected abstract void bindView();

    public abstract void setListener();

    public abstract void initData();

    public abstract void initView();

    /**
     * The content view built in code (e.g. from a view binding), or null to use getLayoutResId.
     */
    protected abstract View getRootLayout(LayoutInflater inflater);
}
