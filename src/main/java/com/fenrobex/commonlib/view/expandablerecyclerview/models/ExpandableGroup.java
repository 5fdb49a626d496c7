package com.fenrobex.commonlib.view.expandablerecyclerview.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of child items that an expandable list shows under one header row; the children
 * show while the group is expanded.
 */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;
    private boolean expand;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
