/*
 * Receives the pre-intervention views for blood sugar, weight, HbA1c, symptoms and medication.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public interface MemberEffectBeforeCallback {
    /**
     * Same view set as getAfter, for the state before the intervention.
     */
    void getBefore(HorizontalView viewEmptySugar,
                   HorizontalView viewTwoHoursSugar,
                   HorizontalView viewWeight,
                   HorizontalView viewHbalc,
                   MultiInputSelectView viewSymptom,
                   MultiInputSelectView viewMedicine);

}
