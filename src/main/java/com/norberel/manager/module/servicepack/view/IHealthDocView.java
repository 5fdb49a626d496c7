/*
 * View contract for a member health document. Each field has a show method that fills it and a
 * disable method that locks editing; the client type and solar birthday are included, and the
 * right-button click is routed back through onRightBtnClick.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

public interface IHealthDocView extends IDateTimePickerView {

    // 填充姓名
    void showName(String name);

    // 设置姓名是否可以编辑状态
    void disableNameView(boolean disable);

    // 填充性别
    void showGender(String gender);

    void disableGenderView(boolean disable);

    // 填充联系方式
    void showMobile(String mobile);

    void disableMobileView(boolean disable);

    // 填充地址信息
    void showAddress(String address);

    void disableHouseAddressView(boolean disable);

    // 填充居住情况
    void showLiving(String living);

    void disableLivingSituationView(boolean disable);

    // 填充工作单位
    void showWork(String work);

    void disableWorkUnitView(boolean disable);

    // 填充疾病
    void showDisease(String disease);

    void disableDiseaseView(boolean disable);

    // 填充用药情况
    void showMedicineUsage(String medicineUsage);

    void disableMedicalView(boolean disable);

    /**
     * Client type and solar birthday have disable methods too, so every editable field can be
     * locked separately.
     */
    void disableClientTypeView(boolean disable);

    void showClientType(String clientType);

    void disableSolarBirthdayView(boolean disable);

    /**
     * Called through the view so that the right button's action stays with the implementing
     * screen.
     */
    void onRightBtnClick();

}
