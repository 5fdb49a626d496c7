package com.fenrobex.appcontainer.adapter;

import android.view.View;

/**
 * Holder of one ListView row: finds its child views once, then shows the item at a position.
 */
public abstract class BaseViewHolder {

    /**
     * Looks up the child views of a freshly inflated row.
     */
    public abstract void initView(View view);

    /**
     * Fills the row with the item at position.
     */
    public abstract void show(int position);
}
