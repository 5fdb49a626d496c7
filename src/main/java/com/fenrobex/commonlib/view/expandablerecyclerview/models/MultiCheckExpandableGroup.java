package com.fenrobex.commonlib.view.expandablerecyclerview.models;

import java.util.List;

/**
 * Checked group in which each child is checked on its own, any number at a time.
 */
public class MultiCheckExpandableGroup<T> extends CheckedExpandableGroup<T> {

    public MultiCheckExpandableGroup(String title, List<T> items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) {
            checkChild(childIndex);
        } else {
            unCheckChild(childIndex);
        }
    }
}
