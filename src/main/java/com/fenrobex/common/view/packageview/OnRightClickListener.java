package com.fenrobex.common.view.packageview;

/**
 * Called when the right-hand part of a labelled row is tapped.
 */
public interface OnRightClickListener {
    void onRightClick();
}
