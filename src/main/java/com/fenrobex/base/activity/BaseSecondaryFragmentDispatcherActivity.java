package com.fenrobex.base.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrobex.base.R;
import com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;

/**
 * Secondary screen showing the fragment its dispatcher presenter registered for the extras'
 * "fragmentType", with that fragment's page title and right button; a click on the right button
 * goes to the presenter (onRightBtnClick).
 *
 * @param <P> the dispatcher presenter
 */
public abstract class BaseSecondaryFragmentDispatcherActivity<P extends BaseFragmentDispatcherPresenter>
        extends BaseSecondaryMvpActivity<P> implements IFragmentDispatcherView {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initData() {
        super.initData();
        String tag = mPresenter.getFragmentTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Fragment fragment = mPresenter.getFragment();
        if (fragment != null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
        }
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showRightBtn(String text) {
        setTitleRight(text);
    }

    /**
     * Shows text on the right button in color (a colour value, 0 keeps the current colour); no
     * text hides it.
     */
    @Override
    public void showRightBtn(String text, int color) {
        setTitleRight(text);
        if (mTitleBarViewBinding != null && !TextUtils.isEmpty(text) && color != 0) {
            mTitleBarViewBinding.btnRight.setTextColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            mPresenter.onRightBtnClick();
        }
    }
}
