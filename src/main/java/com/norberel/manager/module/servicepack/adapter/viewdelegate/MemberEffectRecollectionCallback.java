/*
 * Hands the owner the recollection input view after a testimonials row binds it.
 */
package com.norberel.manager.module.servicepack.adapter.viewdelegate;

import com.norberel.manager.common.view.packageview.MultiInputSelectView;

public interface MemberEffectRecollectionCallback {
    void getRecollections(MultiInputSelectView recollection);
}
