/*
 * Secondary MVP fragment whose layout id is 0 and whose bindView does nothing.
 */
package com.norberel.manager.module.main.fragment;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;

public class FilterMoreCategoryFragment extends BaseSecondaryMvpFragment {

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public void bindView() {

    }
}
