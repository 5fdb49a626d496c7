package com.fenrobex.commonlib.view.expandablerecyclerview.models;

import java.util.List;

/**
 * Expandable group whose children can be checked; selectedChildren[i] is the checked state of
 * child i. Subclasses decide what a tap on a child does to the checks.
 */
public abstract class CheckedExpandableGroup<T> extends ExpandableGroup<T> {

    public boolean[] selectedChildren;

    public CheckedExpandableGroup(String title, List<T> items) {
        super(title, items);
        selectedChildren = new boolean[getItemCount()];
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    /**
     * Updates the checks after the child at childIndex was tapped into state checked.
     */
    public abstract void onChildClicked(int childIndex, boolean checked);
}
