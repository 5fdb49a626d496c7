/*
 * Receives the post-intervention views for blood sugar, weight, HbA1c, symptoms and medication.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public interface MemberEffectAfterCallback {

    /**
     * The implementer gets the views themselves, so it can read or fill them.
     */
    void getAfter(HorizontalView viewEmptySugar,
                  HorizontalView viewTwoHoursSugar,
                  HorizontalView viewWeight,
                  HorizontalView viewHbalc,
                  MultiInputSelectView viewSymptom,
                  MultiInputSelectView viewMedicine);

}
