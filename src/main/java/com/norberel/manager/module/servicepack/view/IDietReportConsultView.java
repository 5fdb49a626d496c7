/*
 * View contract for the diet-report consult screen, which shows images, extra advice and image
 * indexes, and can lock editing.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.base.view.IBaseImageDisplayView;

public interface IDietReportConsultView extends IBaseImageDisplayView {

    // 展示医生的指导意见
    void showExtraInfo(String extraInfo);

    // 判断是否有附加意见，如果没有，就禁止使用编辑框
    void disableInputView(boolean disEditor);

    void showImageIndex(String position);

    /**
     * Takes the same disEditor flag name as disableInputView, so that saving can be toggled
     * together with editing.
     */
    void hideOrShowSaveBtn(boolean disEditor);
}
