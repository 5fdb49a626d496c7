/*
 * Backs the screen that adds, edits or deletes one medication entry of a five-point report.
 * parseIntent reads the mode and report id from the bundle and tells the view whether to prefill
 * the form and offer delete. The view then supplies the chosen drug and record id through the
 * setters. saveData and deleteRecord send requests whose actId routes the shared success and
 * failure callbacks, and a success for either refreshes the home screen and closes the page.
 */
package com.norberel.manager.module.fivepoint.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.fivepoint.api.FivePointApi;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.bean.MedicalTimeBean;
import com.norberel.manager.module.fivepoint.api.request.DelMedicalInfoRequest;
import com.norberel.manager.module.fivepoint.api.request.MedicalInfoRequest;
import com.norberel.manager.module.fivepoint.api.response.SaveMedicalResponse;
import com.norberel.manager.module.fivepoint.view.IAddMedicalView;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.records.util.MedicineUseCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.List;

public class AddMedicalPresenter extends AbstractBasePresenter<IAddMedicalView> {

    private PatientBean patientBean;
    private MedicalRecord mr;
    private Integer status;
    private Integer fivePointReportId;
    private MedicalInfoBean medicalInfoBean;
    private Integer dataId;

    @Override
    public void parseIntent(Bundle bundle) {
        patientBean = (PatientBean) bundle.getSerializable("params");
        // getInt returns 0 when "status" is absent, so only an explicit 1 takes the edit path
        // below.
        status = bundle.getInt("status");
        // 1: 修改已有的用药记录
        if (status == 1) {
            mr = (MedicalRecord) bundle.getSerializable("medicalRecord");
            // Only the view is filled from this record; medicalInfoBean and dataId are left to the
            // setters or the bundle.
            getView().showNeedModifyData(mr);
        }

        getView().showDel(status);
        // A missing "reportId" gives 0.
        fivePointReportId = bundle.getInt("reportId");

        // This can be null, and saveData then refuses to send anything until a drug is chosen.
        medicalInfoBean = (MedicalInfoBean) bundle.getSerializable("medicalInfoBean");
    }

    @Override
    public <T> void onSuccessCallBack(T response, String actId) {
        getView().dismissLoading();
        // 12050104: 保存用药, 12050105: 删除用药
        if (actId.equals(String.valueOf(Action.MEDICAL_SAVE))) {
            BaseResponseV5<SaveMedicalResponse> res = (BaseResponseV5<SaveMedicalResponse>) response;
            SaveMedicalResponse data = res.getData();
            // The id returned by the server replaces the one from the bundle only when the reply
            // carries one.
            if (data != null && data.getReportId() != null){
                fivePointReportId = data.getReportId();
            }
            getView().refreshHomeActivityData();
            getView().finish();
        } else if (actId.equals(String.valueOf(Action.MEDICAL_DEL))) {
            getView().refreshHomeActivityData();
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int code, String message, String actId) {
        getView().dismissLoading();
        // Failure only hides the loading and shows a toast, and the page stays open so the user
        // can try again.
        if (actId.equals(String.valueOf(Action.MEDICAL_SAVE))) {
            ToastUtil.showToast("保存用药信息失败");
        } else if (actId.equals(String.valueOf(Action.MEDICAL_DEL))) {
            ToastUtil.showToast("删除用药失败");
        }
    }


    public void selectUseMode(Integer useMode) {
        // MedicineUseCategory maps the use mode to its unit text, which the view then displays.
        getView().showUnit(MedicineUseCategory.getUnitByUseMode(useMode));
    }

    public void setMedicalInfoBean(MedicalInfoBean medicalInfoBean) {
        this.medicalInfoBean = medicalInfoBean;
    }

    public void setFivePointReportId(Integer fivePointReportId) {
        this.fivePointReportId = fivePointReportId;
    }


    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    /**
     * Builds the save request from the given times, remark and cycle plus the selected drug. With
     * no drug selected it stops before any request and hides the loading shown just above. The
     * drug's id and use mode go through toString, so both must be non-null in the selected bean.
     * dataId is sent as null unless setDataId was called.
     */
    public void saveData(List<MedicalTimeBean> medicalTimeBeans, String remark, String cycle) {
        getView().showLoading();
        MedicalInfoRequest request = new MedicalInfoRequest();
        request.setMedicalTimes(medicalTimeBeans);
        request.setUserId(LoginDataUtil.getInstance().getLoginUserId());
        if (medicalInfoBean == null) {
            getView().dismissLoading();
            ToastUtil.showToast("请选择药品名称");
            return;
        }
        request.setDrugPeriod(cycle);
        request.setDrugName(medicalInfoBean.getNameTrade());
        request.setDrugId(medicalInfoBean.getDataId().toString());
        request.setDrugMethod(medicalInfoBean.getUseMode().toString());
        request.setRemark(remark);
        request.setType("1");
        request.setFivePointReportId(fivePointReportId);
        request.setDataId(dataId);
        getView().showLoading();
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doSaveMedicalInfoRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }


    /**
     * Deletes by the dataId given through setDataId, which is the only identifier this request
     * carries.
     */
    public void deleteRecord() {
        getView().showLoading();
        DelMedicalInfoRequest request = new DelMedicalInfoRequest();
        request.setDataId(dataId);
        RequestApiUtil.getRestApiV5(FivePointApi.class)
                .doDelMedicalInfoRequest(request)
                .enqueue(getCallBack(request.getActId()));
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
