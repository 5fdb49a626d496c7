/*
 * Container screen for one patient's time-period records, opened with a record type and a
 * PatientBean as extras. Layout and title bar come from a view binding, and the presenter drives
 * the screen. The presenter fills the header and controls through the show* callbacks. It also
 * receives radio-group changes directly, acting as the listener, and handles the add-record and
 * title-bar right-button taps.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivityTimeperiodFragmentContainerBinding;
import com.norberel.manager.module.customer.presenter.TimePeriodRadioFragmentPresenter;
import com.norberel.manager.module.customer.view.ITimePeriodRadioFragmentView;
import com.norberel.manager.module.service.api.bean.PatientBean;

public class TimePeriodRadioFragmentActivity extends BaseSecondaryFragmentContainerActivity<TimePeriodRadioFragmentPresenter> implements ITimePeriodRadioFragmentView {
    private ActivityTimeperiodFragmentContainerBinding mViewBinding;
    /**
     * The type goes under "type" and the patient object under "params".
     */
    public static void start(Context context, int type, PatientBean patientBean) {
        Intent starter = new Intent(context, TimePeriodRadioFragmentActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("params", patientBean);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutResId() {
        // No layout resource is given; the view is built from the binding in getRootLayout
        // instead.
        return 0;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityTimeperiodFragmentContainerBinding.inflate(inflater);
        // Stores the included title bar in the inherited field before the root is returned, so the
        // inherited title helpers have a bar to work on.
        mTitleBarViewBinding = mViewBinding.titlebar;
        return mViewBinding.getRoot();
    }

    @Override
    public void initView() {
        mPresenter.initViewModel(this);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setListener() {
        // The presenter itself is the radio group's change listener, so period switches reach it
        // with no activity code in between.
        mViewBinding.timeperiodRgPeriod.setOnCheckedChangeListener(mPresenter);
        mViewBinding.timeperiodAddRootView.suspendedLayoutAddRecord.setOnClickListener((v)->{mPresenter.goAddRecord();});
    }

    /**
     * The base class handles its own clicks first; only the title bar's right button is routed on
     * to the record list here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            mPresenter.goRecordList();
        }
    }

    @Override
    public void showCustomerInfoView(boolean isVisible) {
        //FragmentContainerActivity 不需要再显示这部分了
    }

    @Override
    public void showClientName(CharSequence ClientNameAndPhoneNumber) {
        mViewBinding.timeperiodPersonalTvName.setText(ClientNameAndPhoneNumber);
    }

    @Override
    public void showMemberName(String memberName) {
        mViewBinding.timeperiodPersonalTvVip.setText(memberName);
    }

    @Override
    public void showHealthyManager(String healthyManagerName) {
        mViewBinding.timeperiodPersonalTvHealthyManager.setText(healthyManagerName);
    }

    @Override
    public void showRecordType(int stringResId) {
        mViewBinding.timeperiodTvType.setText(stringResId);
    }

    @Override
    public void showPageTitle(int stringResId) {
        setTitle(stringResId);
    }

    /**
     * The label resource is resolved to a string and shown in the common blue colour.
     */
    @Override
    public void showRightBtn(int stringResId) {
        setTitleRight(ResLoader.String(this, stringResId), R.color.color_common_blue_4aa4fc);
    }

    /**
     * Hidden labels use INVISIBLE rather than GONE, so they keep their space and the neighbouring
     * views do not shift when a sign is toggled.
     */
    @Override
    public void showSigns(boolean isShowType, boolean isShowHigh, boolean isShowLow) {
        if(isShowType) {
            mViewBinding.timeperiodTvType.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.timeperiodTvType.setVisibility(View.INVISIBLE);
        }
        if(isShowHigh) {
            mViewBinding.timeperiodTvHigh.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.timeperiodTvHigh.setVisibility(View.INVISIBLE);
        }
        if(isShowLow) {
            mViewBinding.timeperiodTvLow.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.timeperiodTvLow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAddTip(int stringResId) {
        mViewBinding.timeperiodAddRootView.suspendedTvTip.setText(stringResId);
    }

    /**
     * The presenter receives the panel's root view and decides how to show or hide it.
     */
    @Override
    public void showOrHideAddView(boolean isShow) {
        mPresenter.hideOrShowView(mViewBinding.timeperiodAddRootView.getRoot(), isShow);
    }
}
