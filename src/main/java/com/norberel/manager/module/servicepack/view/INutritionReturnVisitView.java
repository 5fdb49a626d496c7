/*
 * View contract for the nutrition follow-up visit screen: it shows the visit way, date and
 * description, and it returns the description typed in.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

public interface INutritionReturnVisitView extends IDateTimePickerView {

    void showVisitWay(String visitWay);

    void showVisitDate(String visitDate);

    // 回调随访情况描述
    void showDescription(String description);

    String getDescription();
}
