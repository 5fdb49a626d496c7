/*
 * Drives a customer health-record screen for one patient and one record category. parseIntent
 * reads an int category and a PatientBean from the bundle, then fills the header (name with sex,
 * member card name, health manager) and the page title and add-record tip. The container base then
 * asks getFragmentTag and getFragment for the record list fragment to host, which is built from
 * the raw category value. goAddRecord opens the detail screen for a new record of the same
 * category and patient.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.customer.view.ICustomerRecordContainerActivityView;
import com.norberel.manager.module.records.fragment.examrecord.ExamRecordListFragment;
import com.norberel.manager.module.records.fragment.medical.MedicalRecordListFragment;
import com.norberel.manager.module.records.fragment.sport.SportRecordListFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

public class CustomerRecordContainerPresenter extends BaseFragmentContainerPresenter<ICustomerRecordContainerActivityView> {
    private PatientBean patientBean;
    private int patientId;
    private PatientHealthRecordCategory mRecordCategory;
    private int mCategory;

    @Override
    public void parseIntent(Bundle params) {
        // An empty bundle stops here, so neither header nor title is filled and patientBean stays
        // null.
        if (isBundleEmpty(params)) {
            return;
        }

        mCategory = params.getInt("type");
        // valueOf can give null, and showRecordInfo and getFragmentTag both handle that case.
        mRecordCategory = PatientHealthRecordCategory.valueOf(mCategory);
        patientBean = (PatientBean) params.getSerializable("params");
        // The "params" entry must hold a PatientBean, or this line throws.
        patientId = patientBean.getPatientId();

        showCustomerInfo();
        showRecordInfo();
    }

    @Override
    public <T> void onSuccessCallBack(T pojo, String actId) {

    }

    @Override
    public void onFailureCallBack(int errCode, String error, String apiName) {

    }


    private void showRecordInfo() {
        if (mRecordCategory != null) {
            getView().showPageTitle(mRecordCategory.getPageTitleRes());
            getView().showAddTip(mRecordCategory.getAddTipRes());
        } else {
            getView().showPageTitle(R.string.text_customer_recordlist);
            getView().showOrHideAddView(false);
        }
    }

    private void showCustomerInfo() {
        // Builds a styled string: the patient name, then the sex title after a space, with size 26
        // and the blue colour set through the builder between them.
        getView().showClientName(CharsequencePharse.init()
                .setText(patientBean.getPatientName())
                .setTextSize(26)
                .setTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc))
                .setText(" " + patientBean.getPatientSexTitle())
                .format());
        getView().showMemberName(patientBean.getMemberCardName());
        // The manager name is trimmed with StrTrim before being put into the template string.
        getView().showHealthyManager(ResLoader.String(getContext(), R.string.template_healthymanager, StringUtil.StrTrim(patientBean.getHealthyManager())));
    }

    @Override
    public String getFragmentTag() {
        if (mRecordCategory != null) {
            return mRecordCategory.getFragmentTag();
        }
        return "CustomerRecordContainerPresenter";
    }

    @Override
    public Fragment getFragment() {
        Fragment mFragment = null;

        // Compares the raw int with enum ordinals, so only exam, medical and sport give a
        // fragment; every other category value returns null.
        if (mCategory == PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal()) {
            mFragment = ExamRecordListFragment.newInstance(patientId);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_MEDICAL.ordinal()) {
            mFragment = MedicalRecordListFragment.newInstance(patientId);
        } else if (mCategory == PatientHealthRecordCategory.CATEGORY_SPORT.ordinal()) {
            mFragment = SportRecordListFragment.newInstance(patientId);
        }
        return mFragment;
    }

    public void goAddRecord() {
        // Passes 0 as the record id, together with the current category and patient id.
        CustomerRecordDetailActivity.start(getContext(), mCategory, patientId, 0);
    }
}
