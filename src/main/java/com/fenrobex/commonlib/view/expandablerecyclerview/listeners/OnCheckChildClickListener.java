package com.fenrobex.commonlib.view.expandablerecyclerview.listeners;

import android.view.View;

import com.fenrobex.commonlib.view.expandablerecyclerview.models.CheckedExpandableGroup;

/**
 * Told when a checkable child row was tapped, with its new checked state.
 */
public interface OnCheckChildClickListener {
    void onCheckChildCLick(View v, boolean isChecked, CheckedExpandableGroup group, int childIndex);
}
