/*
 * Shows the current user's account page and passes each entry's click to the presenter, which
 * decides where to go or whether to log out. The presenter in turn calls showLoginName and
 * hideOrShowPublicRecordEntry to fill in the page.
 */
package com.norberel.manager.module.main.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.databinding.FragmentMineBinding;
import com.norberel.manager.module.main.presenter.MineFragmentPresenter;
import com.norberel.manager.module.main.view.IMineView;

public class MineFragment extends BaseSecondaryMvpFragment<MineFragmentPresenter> implements IMineView {

    private FragmentMineBinding mViewBinding;

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // The binding is created here, so setListener and the view callbacks depend on this having
        // run first.
        mViewBinding = FragmentMineBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public int getLayoutResId() {
        // Returns 0 because the view comes from the binding built in getRootLayout.
        return 0;
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.mineTvPublicRecord.setOnClickListener(view -> {
            mPresenter.goPublicRecord();
        });
        mViewBinding.mineTvMsgCenter.setOnClickListener(view -> {
            mPresenter.goMsgCenter();
        });
        mViewBinding.mineTvUpdatePwd.setOnClickListener(view -> {
            mPresenter.updatePwd();
        });
        mViewBinding.mineTvSettings.setOnClickListener(view -> {
            mPresenter.goSettings();
        });
        mViewBinding.mineBtnLogout.setOnClickListener(view -> {
            mPresenter.logout();
        });
        mViewBinding.mineImgTop.setOnClickListener(view -> {
            mPresenter.goMemberCenter();
        });
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showLoginName(String loginName) {
        // Appends to the view's existing text, so each call adds the name again after what is
        // already there.
        mViewBinding.mineTvLoginName.append(loginName);
    }

    @Override
    public void hideOrShowPublicRecordEntry(boolean visible) {
        // Visibility is set through the presenter's helper rather than directly on the view.
        mPresenter.hideOrShowView(mViewBinding.mineTvPublicRecord, visible);
    }
}
