package com.norberel.manager.module.workbench.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;

/**
 * View of the service record filter: shows each chosen filter value. showOrgan gets the organ
 * level (1 to 4) whose label to update.
 */
public interface IServiceRecordFilterView extends IDateTimePickerView {

    void showStartTime(String content);

    void showEndTime(String content);

    void showTimes(String times);

    void showCondition(String condition);

    void showOrgan(String value, Integer level);

    void showMember(String memberName);

    void showCustomerCategory(String typeName);
}
