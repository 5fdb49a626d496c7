package com.norberel.manager.module.fivepoint.view;

import com.fenrobex.base.view.IActivityBaseView;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;

public interface IAddMedicalView extends IActivityBaseView {

    void showUnit(String unit);

    /**
     * The status is boxed, so a null value can reach implementations.
     */
    void showDel(Integer status);

    void refreshHomeActivityData();

    void showNeedModifyData(MedicalRecord modify);

}
