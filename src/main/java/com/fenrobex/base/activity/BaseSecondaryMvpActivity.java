package com.fenrobex.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.base.R;
import com.fenrobex.base.databinding.TitlebarBinding;
import com.fenrobex.base.view.IActivityBaseView;
import com.fenrobex.common.base.activity.AbstractBaseActivity;
import com.fenrobex.common.view.FenroBexConnectDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's secondary screens: a title bar (back button on the left, title, text button on
 * the right), the loading overlay, and the presenter receiving the intent's extras in initData.
 * The right button's click arrives at onClick(View) with the id btn_right.
 *
 * @param <P> the presenter of the screen
 */
public abstract class BaseSecondaryMvpActivity<P extends AbstractBasePresenter> extends AbstractBaseActivity<P>
        implements View.OnClickListener, IActivityBaseView {

    /**
     * The title bar of the layout: set by the subclass while building its view binding, or else
     * found in the content view (by its title_center_txt).
     */
    protected TitlebarBinding mTitleBarViewBinding;

    /**
     * The title bar's right button (btn_right of the layout), or null when there is none.
     */
    protected View btnRight;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    private void initTitleBar() {
        if (mTitleBarViewBinding == null) {
            View titleView = findViewById(R.id.title_center_txt);
            if (titleView != null && titleView.getParent() instanceof View) {
                try {
                    mTitleBarViewBinding = TitlebarBinding.bind((View) titleView.getParent());
                } catch (RuntimeException e) {
                    // A layout with title views of its own, not the library's title bar.
                    mTitleBarViewBinding = null;
                }
            }
        }
        // A layout with title views of its own still gets the back button and the right button.
        View btnLeft = mTitleBarViewBinding != null ? mTitleBarViewBinding.btnLeft : findViewById(R.id.btn_left);
        btnRight = mTitleBarViewBinding != null ? mTitleBarViewBinding.btnRight : findViewById(R.id.btn_right);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(v -> finish());
        }
        if (btnRight != null) {
            btnRight.setOnClickListener(this);
        }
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
    protected int getTitleTextRes() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected boolean interceptMultiTouch() {
        return true;
    }

    @Override
    protected void showActivityTitle(String title) {
        setTitle(title);
    }

    @Override
    public void initView() {
    }

    /**
     * Hands the intent's extras (an empty bundle when there are none) to the presenter.
     */
    @Override
    public void initData() {
        if (mPresenter != null) {
            Bundle extras = getIntent().getExtras();
            mPresenter.parseIntent(extras != null ? extras : new Bundle());
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Also shows the title in the title bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBarViewBinding != null) {
            mTitleBarViewBinding.titleCenterTxt.setText(title);
        }
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showPageTitle(int titleRes) {
        if (titleRes != 0) {
            setTitle(titleRes);
        }
    }

    /**
     * Shows text on the right button of the title bar in the colour colorRes; no text hides it.
     */
    protected void setTitleRight(String text, int colorRes) {
        setTitleRight(text);
        if (mTitleBarViewBinding != null && !TextUtils.isEmpty(text)) {
            mTitleBarViewBinding.btnRight.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    protected void setTitleRight(String text) {
        if (mTitleBarViewBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            hideTitleRight();
        } else {
            mTitleBarViewBinding.btnRight.setText(text);
            mTitleBarViewBinding.btnRight.setVisibility(View.VISIBLE);
        }
    }

    protected void setTitleRight(int textRes) {
        setTitleRight(getString(textRes));
    }

    protected void hideTitleRight() {
        if (mTitleBarViewBinding != null) {
            mTitleBarViewBinding.btnRight.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the back button on the left of the title bar; it closes the screen.
     */
    protected void setTitleLeft() {
        if (mTitleBarViewBinding != null) {
            mTitleBarViewBinding.btnLeft.setVisibility(View.VISIBLE);
            mTitleBarViewBinding.btnLeft.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void showLoading() {
        FenroBexConnectDialog.getInstanceDialog().showDialog(this);
    }

    @Override
    public void dismissLoading() {
        FenroBexConnectDialog.getInstanceDialog().dismissDialog(this);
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

    /**
     * Subscribes this screen to the EventBus (once).
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
