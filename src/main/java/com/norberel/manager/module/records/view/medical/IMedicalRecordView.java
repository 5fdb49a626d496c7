/*
 * Declares a medication record screen with date-time picking: it shows the medicine name and usage
 * category, plus four dose slots that share one shape.
 */
package com.norberel.manager.module.records.view.medical;

import com.fenrobex.appcontainer.view.IDateTimePickerView;
import com.norberel.manager.module.records.api.bean.medical.MedicalDoseBean;
import com.norberel.manager.module.records.view.IRecordView;

public interface IMedicalRecordView extends IDateTimePickerView, IRecordView {
    void showMedicalName(String name);

    void showRightArrow();

    void showMedicineUseCategory(String category);

    /**
     * Each dose slot takes the dose text, the zero-based index of the stage radio button and a
     * unit string.
     */
    void showMorningDose(String dose, int stageIndex, String unit);

    void showLunchDose(String dose, int stageIndex, String unit);

    void showDinnerDose(String dose, int stageIndex, String unit);

    void showSleepDose(String dose, int stageIndex, String unit);

    /**
     * The add and confirm buttons and the sleep slot are shown or hidden by booleans, and further
     * dose items arrive one at a time as MedicalDoseBean.
     */
    void hideOrShowAddButton(boolean show);

    void setSleepDoseVisible(boolean visible);

    /**
     * Returns how many custom views the screen currently holds, as counted by the implementer.
     */
    int getCurrentCustomViewCount();

    void hideOrShowConfirmButton(boolean show);

    void showMoreMedicineUseItem(MedicalDoseBean medicineUse);

    void enableRemarkView(boolean enable);

    /**
     * This call takes the usage mode as an int, while showMedicineUseCategory takes display text.
     * updateUnit sets the unit alone, without a dose.
     */
    void changeMedicineUseCategory(int useMode);

    void updateUnit(String unit);
}
