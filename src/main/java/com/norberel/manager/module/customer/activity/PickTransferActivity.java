/*
 * Collects a target store and person in charge for a pick transfer, then confirms it. Tapping
 * either result text view opens a presenter selector. The presenter writes the choice back into
 * that same view through showSelectedOrganization or showSelectedOrganizationMember. The confirm
 * button triggers the transfer in the presenter.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityPickTransferBinding;
import com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter;
import com.norberel.manager.module.customer.view.IPickTransferActivityView;

/**
 * @desc: 挑选件过户信息页
 */
public class PickTransferActivity extends BaseSecondaryMvpActivity<PickTransferActivityPresenter>
        implements IPickTransferActivityView {

    private com.norberel.manager.databinding.ActivityPickTransferBinding mViewBinding;

    /**
     * patientId is stored under the "userid" key.
     */
    public static void start(Context context, int patientId) {
        Intent intent = new Intent(context, PickTransferActivity.class);
        intent.putExtra("userid", patientId);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        // The store and person-in-charge result views act as both the tap target and the display
        // of the current choice.
        mViewBinding.pickTransferTvStoreResult.setOnClickListener(view -> mPresenter.showStoreSelector());
        mViewBinding.pickTransferTvInchargeResult.setOnClickListener(view -> mPresenter.showInChargeSelector());
        mViewBinding.pickTransferBtnConfirm.setOnClickListener(view -> mPresenter.doPickTransfer());
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // No title bar binding is assigned here, unlike the fragment container screens; the title
        // comes from getTitleTextRes.
        mViewBinding = ActivityPickTransferBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showSelectedOrganization(String text) {
        mViewBinding.pickTransferTvStoreResult.setText(text);
    }

    @Override
    public void showSelectedOrganizationMember(String text) {
        mViewBinding.pickTransferTvInchargeResult.setText(text);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_pick_transfer;
    }

}
