/*
 * Hosts the customer entry fragment for one patient and keeps the page title in step with the
 * patient's name. parseIntent reads the patient and shows the title. getFragment then builds the
 * fragment from that same bean, while contactClient and onCustomerInfoUpdate read or change it
 * later.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.customer.fragment.CustomerEntryFragment;
import com.norberel.manager.module.customer.view.ICustomerIntroView;
import com.norberel.manager.module.service.api.bean.PatientBean;

/**
 * 描述： 客户数据切换的Presenter
 */
public class CustomerIntroPresenter extends BaseFragmentContainerPresenter<ICustomerIntroView> {
    private String customerName;
    private PatientBean patientBean;
    @Override
    public void parseIntent(Bundle parameter) {
        // With an empty bundle the title is not set and patientBean stays null.
        if (isBundleEmpty(parameter)) {
            return;
        }
        patientBean = (PatientBean) parameter.getSerializable("params");
        customerName = patientBean.getPatientName();
        getView().showPageTitle(customerName);
    }

    @Override
    public <T> void onSuccessCallBack(T resultObject, String currentTag) {

    }

    @Override
    public void onFailureCallBack(int code, String message, String currentTag) {

    }

    @Override
    public String getFragmentTag() {
        return "CustomerEntryFragment";
    }

    @Override
    public Fragment getFragment() {
        return CustomerEntryFragment.newInstance(patientBean);
    }

    /**
     * 联系用户
     */
    public void contactClient() {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerIntroPresenter.contactClient.[] patient = "+patientBean);
        // Dials only when a patient exists and its mobile number is not empty; otherwise nothing
        // happens.
        if (patientBean != null && CheckUtil.isNotEmpty(patientBean.getPatientMobile())) {
            MyAppUtil.makePhoneCall(getContext(), patientBean.getPatientMobile());
        }
    }

    /**
     * 客户信息更新
     * @param customerBean 客户信息Bean
     */
    public void onCustomerInfoUpdate(CustomerInfoBean customerBean) {

        // Updates the bean in place, then re-reads the name so the title reflects the change.
        patientBean.buildFromCustomerInfo(customerBean);

        customerName = patientBean.getPatientName();
        getView().showPageTitle(customerName);
    }
}
