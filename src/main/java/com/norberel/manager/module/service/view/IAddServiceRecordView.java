/*
 * Declares the display calls the add-or-check service record screen receives: callback way and
 * time, the return visit, record details, the right title button and edit mode.
 */
package com.norberel.manager.module.service.view;

import com.fenrobex.base.view.IBaseDateTimeImageDisplayView;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

/**
 * @see {@link com.norberel.manager.module.service.activity.AddOrCheckServiceRecordActivity}
 */
public interface IAddServiceRecordView extends IBaseDateTimeImageDisplayView {

    void setCallBackWay(String callBackWay);

    void removeCallBackWayArrow();

    void removeCallBackTimeArrow();

    void showReturnVisit(String time);

    void showReturnVisitLayout(boolean show);

    void showServiceDetails(ServiceRecordBean bean);

    void showOrHideRightBtn(boolean show);

    void setRightBtnText(String text);

    /**
     * Switches the screen between editable and read-only.
     */
    void setEnableEdit(boolean enableEdit);
}
