/*
 * View contract for the screen that creates or edits a service pack. It shows an existing
 * ServicePatientsRel, the category, the names of the three roles and the start and end times, and
 * it inherits date-time picking.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;

public interface IAddOrEditServicePackView extends IDateTimePickerView {
    void showEditInfo(ServicePatientsRel rel);
    void showServicePackCategory(String servicePackCategory);
    void showHealthManagerName(String healthManagerName);
    void showNutritionRoleName(String nutritionRoleName);
    void showDoctorRoleName(String doctorRoleName);
    void showStartTime(String startTime);
    void showEndTime(String endTime);
}
