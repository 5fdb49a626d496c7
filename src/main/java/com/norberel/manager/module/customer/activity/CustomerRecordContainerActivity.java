/*
 * Customer record screen: a fragment container topped by a basic-info header for the patient and a
 * floating add-record button. Launch extras are the fragment type under "type" and the PatientBean
 * under "params". The presenter fills the header texts, picks the add-tip text and toggles the
 * visibility of the header and the add view. Taps on the add button go back to the presenter.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.databinding.ActivityCustomerRecordContainerBinding;
import com.norberel.manager.module.customer.presenter.CustomerRecordContainerPresenter;
import com.norberel.manager.module.customer.view.ICustomerRecordContainerActivityView;
import com.norberel.manager.module.service.api.bean.PatientBean;

/**
 * @desc: 客户档案
 */
public class CustomerRecordContainerActivity extends BaseSecondaryFragmentContainerActivity<CustomerRecordContainerPresenter>
        implements ICustomerRecordContainerActivityView {
    private com.norberel.manager.databinding.ActivityCustomerRecordContainerBinding mViewBinding;

    public static void start(Context context, int fragmentType, PatientBean patientBean) {
        Intent intent = new Intent(context, CustomerRecordContainerActivity.class);
        intent.putExtra("type", fragmentType);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        // super runs first so listeners set by the base container are in place before the
        // add-record click is attached.
        super.setListener();
        mViewBinding.customerRecordAddRootView.suspendedLayoutAddRecord.setOnClickListener(view -> mPresenter.goAddRecord());
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityCustomerRecordContainerBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titleBar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showPageTitle(int titleRes) {
        setTitle(titleRes);
    }

    @Override
    public void showCustomerInfoView(boolean show) {
        // Toggles the whole included header layout through the presenter helper, not its single
        // text views.
        mPresenter.hideOrShowView(mViewBinding.customerBasicInfoRoot.getRoot(), show);
    }

    @Override
    public void showClientName(CharSequence text) {
        // Takes a CharSequence, so any spans in the name text are kept when set.
        mViewBinding.customerBasicInfoRoot.customerBasicInfoTvName.setText(text);
    }

    @Override
    public void showMemberName(String memberName) {
        mViewBinding.customerBasicInfoRoot.customerBasicInfoTvVip.setText(memberName);
    }

    @Override
    public void showHealthyManager(String text) {
        mViewBinding.customerBasicInfoRoot.customerBasicInfoTvHealthyManager.setText(text);
    }

    @Override
    public void showAddTip(int resource) {
        // resource is a string resource id, not literal text.
        mViewBinding.customerRecordAddRootView.suspendedTvTip.setText(resource);
    }

    @Override
    public void showOrHideAddView(boolean show) {
        // Hides or shows the whole floating add view, so the tip and the add button change
        // together.
        mPresenter.hideOrShowView(mViewBinding.customerRecordAddRootView.getRoot(), show);
    }
}
