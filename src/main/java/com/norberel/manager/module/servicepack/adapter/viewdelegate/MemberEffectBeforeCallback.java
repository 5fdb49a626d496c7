package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.norberel.manager.common.view.packageview.HorizontalView;
import com.norberel.manager.common.view.packageview.MultiInputSelectView;

/**
 * Hands the before-section views to the implementer; the argument order must match its
 * declaration.
 */
public interface MemberEffectBeforeCallback {
    void getBefore(HorizontalView viewFbpg,
                   HorizontalView viewZcF,
                   HorizontalView viewWs,
                   HorizontalView weight1,
                   MultiInputSelectView jxTimesNatural,
                   MultiInputSelectView fblIndexNatural);

}
