/*
 * View contract with one method that shows the medication consultation text.
 */
package com.norberel.manager.module.servicepack.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IUseMedicineConsultView extends AbstractBaseView {

    void showMedicationConsultation(String medicationConsultation);
}
