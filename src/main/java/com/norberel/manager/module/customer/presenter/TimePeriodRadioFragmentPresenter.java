/*
 * Drives a screen showing one kind of patient health record, with a week/month/three-month period
 * selector and a table fragment per record kind. parseIntent reads the category ordinal and a
 * PatientBean, then fills the patient header, titles, add tip and sign flags. The chosen period is
 * written into a TimePeriodViewModel scoped to the host activity, which is how it reaches other
 * components sharing that activity. getFragment and getFragmentTag choose the table for the
 * category, and goRecordList and goAddRecord open related screens. initPeriod dereferences
 * mViewModel, so initViewModel must run before parseIntent receives a non-empty bundle.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.base.fragment.BaseSecondaryListViewRefreshLoadMoreFragment;
import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.common.util.CommonFragmentCategory;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.customer.view.ITimePeriodRadioFragmentView;
import com.norberel.manager.module.customer.view.viewmodel.TimePeriodViewModel;
import com.norberel.manager.module.records.activity.BloodFatListActivity;
import com.norberel.manager.module.records.activity.BloodPressurerRecordListActivity;
import com.norberel.manager.module.records.activity.BmiListActivity;
import com.norberel.manager.module.records.activity.HbalcListActivity;
import com.norberel.manager.module.records.activity.RenalFunctionListActivity;
import com.norberel.manager.module.records.activity.SugarRecordListActivity;
import com.norberel.manager.module.records.fragment.bloodfat.BloodFatTableFragment;
import com.norberel.manager.module.records.fragment.bloodpressure.BloodPressureRecordTableFragment;
import com.norberel.manager.module.records.fragment.bodyfat.BodyFatListFragment;
import com.norberel.manager.module.records.fragment.bodyfat.BodyFatTableFragment;
import com.norberel.manager.module.records.fragment.hba1c.Hba1cTableFragment;
import com.norberel.manager.module.records.fragment.heightweight.BmiTableFragment;
import com.norberel.manager.module.records.fragment.renalfunction.RenalFunctionTableFragment;
import com.norberel.manager.module.records.fragment.sugar.SugarRecordTableFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

public class TimePeriodRadioFragmentPresenter extends BaseFragmentContainerPresenter<ITimePeriodRadioFragmentView>
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Holds an ordinal of PatientHealthRecordCategory and is compared against ordinal() values
     * throughout.
     */
    private int mCategory;
    private PatientBean patientBean;
    private int patientId;

    /**
     * Overwritten by the category default in showRecordInfo and by each radio change.
     */
    private int mPeriod = 2;
    private PatientHealthRecordCategory mRecordCategory;
    private TimePeriodViewModel mViewModel;

    public void initViewModel(FragmentActivity activity) {
        // Keyed to the activity, so anything in the same activity asking for this class gets the
        // same instance.
        mViewModel = ViewModelProviders.of(activity).get(TimePeriodViewModel.class);
        initPeriod();
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.TimePeriodRadioFragmentPresenter.initViewModel.[activity]");
    }

    private void initPeriod() {
        // Sugar records start at period 2 and every other category at 1; this writes the view
        // model, not mPeriod.
        if (mCategory == PatientHealthRecordCategory.CATEGORY_SUGAR.ordinal()) {
            mViewModel.setTimePeriod(2);
        } else {
            mViewModel.setTimePeriod(1);
        }
    }

    @Override
    public void parseIntent(Bundle intent) {
        // An empty bundle leaves all fields at their defaults and displays nothing.
        if (isBundleEmpty(intent)) {
            return;
        }
        mCategory = intent.getInt("type");
        patientBean = (PatientBean) intent.getSerializable("params");
        // A bundle that is not empty must hold a PatientBean under "params".
        patientId = patientBean.getPatientId();
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.TimePeriodRadioFragmentPresenter.parseIntent.[params] " + patientBean);
        // showRecordInfo must precede showSigns, which reads the mRecordCategory it sets.
        showCustomerInfo();
        showRecordInfo();
        initPeriod();
        showSigns();
    }

    private void showRecordInfo() {
        // Converts the int category to the enum constant that getFragment and showSigns switch on.
        mRecordCategory = PatientHealthRecordCategory.valueOf(mCategory);
        mPeriod = mRecordCategory.getDefaultPeriod();
        getView().showPageTitle(mRecordCategory.getPageTitleRes());
        getView().showRecordType(mRecordCategory.getRecordTypeRes());
        getView().showRightBtn(R.string.text_customer_recordlist);
        // A category without an add tip hides the add view entirely; otherwise the tip text is
        // shown.
        if(mRecordCategory.getAddTipRes() == null) {
            getView().showOrHideAddView(false);
        } else {
            getView().showAddTip(mRecordCategory.getAddTipRes());
        }
    }

    private void showCustomerInfo() {
        // Builds the patient's name at size 26 in blue, followed by a space and the sex title.
        getView().showClientName(CharsequencePharse.init()
                .setText(patientBean.getPatientName()).setTextSize(26)
                .setTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc))
                .setText(" "+patientBean.getPatientSexTitle())
                .format());
        getView().showMemberName(patientBean.getMemberCardName());
        // The manager name is trimmed before it is inserted into the template.
        getView().showHealthyManager(ResLoader.String(getContext(), R.string.template_healthymanager, StringUtil.StrTrim(patientBean.getHealthyManager())));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
        // The week, month and three-month buttons map to period indexes 0, 1 and 2 of the
        // category; an unknown id leaves mPeriod unchanged.
        switch (checkID) {
            case R.id.timeperiod_rb_week:
                mPeriod = mRecordCategory.getPeriod(0);
                break;
            case R.id.timeperiod_rb_month:
                mPeriod = mRecordCategory.getPeriod(1);
                break;
            case R.id.timeperiod_rb_triple_month:
                mPeriod = mRecordCategory.getPeriod(2);
                break;
            default:
                break;
        }
        // Runs for every check change, so the current period is published again even when it did
        // not change.
        notifyFragment();
    }

    private void notifyFragment() {
        mViewModel.setTimePeriod(mPeriod);
    }

    public void goRecordList() {
        // Sugar and blood pressure screens take only patientId, body scale goes through the common
        // container with params built by BodyFatListFragment, and the rest take the whole
        // PatientBean. Any category not matched falls to the blood-pressure list.
        if(mCategory == PatientHealthRecordCategory.CATEGORY_SUGAR.ordinal()) {
            SugarRecordListActivity.start(getContext(), patientId);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_HEIGHTWEIGHT.ordinal()) {
            BmiListActivity.start(getContext(), patientBean);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_BLOODFAT.ordinal()) {
            BloodFatListActivity.start(getContext(), patientBean);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_HBA1C.ordinal()) {
            HbalcListActivity.start(getContext(), patientBean);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_RENALFUNCTION.ordinal()) {
            RenalFunctionListActivity.start(getContext(), patientBean);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_BODYSCALE.ordinal()) {
            CommonFragmentContainerActivity.start(getContext(), CommonFragmentCategory.Category_BODYSCALE, BodyFatListFragment.buildParams(patientId));
        } else {
            BloodPressurerRecordListActivity.start(getContext(), patientId);
        }
    }

    @Override
    public String getFragmentTag() {
        // Before a category is set this returns Integer.MIN_VALUE as text, "-2147483648".
        return mRecordCategory != null ? mRecordCategory.getFragmentTag() : String.valueOf(Integer.MIN_VALUE);
    }

    @Override
    public Fragment getFragment() {
        BaseSecondaryListViewRefreshLoadMoreFragment fragment = null;
        // Each case creates the table for its category; a category without a case leaves the
        // result null.
        switch (mRecordCategory) {
            case CATEGORY_SUGAR:
                fragment = SugarRecordTableFragment.newInstance(patientId);
                break;
            case CATEGORY_BLOODPRESSURE:
                fragment = BloodPressureRecordTableFragment.newInstance(patientId);
                break;
            case CATEGORY_HEIGHTWEIGHT:
                // Height/weight, blood fat, renal function and body scale tables also receive the
                // patient's sex.
                fragment = BmiTableFragment.newInstance(patientId, patientBean.getPatientSex());
                break;
            case CATEGORY_BLOODFAT:
                fragment = BloodFatTableFragment.newInstance(patientId, patientBean.getPatientSex());
                break;
            case CATEGORY_HBA1C:
                fragment = Hba1cTableFragment.newInstance(patientId);
                break;
            case CATEGORY_RENALFUNCTION:
                fragment = RenalFunctionTableFragment.newInstance(patientId, patientBean.getPatientSex());
                break;
            case CATEGORY_BODYSCALE:
                fragment = BodyFatTableFragment.newInstance(patientId, patientBean.getPatientSex());
                break;
        }
        return fragment;
    }

    private void showSigns() {
        // Only HbA1c (true, true, false) and renal function (all true) set sign flags; other
        // categories make no call.
        if (mRecordCategory == PatientHealthRecordCategory.CATEGORY_HBA1C) {
            getView().showSigns(true, true, false);
        } else if (mRecordCategory == PatientHealthRecordCategory.CATEGORY_RENALFUNCTION) {
            getView().showSigns(true, true, true);
        }
    }

    public void goAddRecord() {
        // Opens the detail screen for this category and patient, with 0 as the last argument.
        CustomerRecordDetailActivity.start(getContext(), mCategory, patientId, 0);
    }
}
