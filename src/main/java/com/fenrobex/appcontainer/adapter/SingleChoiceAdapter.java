package com.fenrobex.appcontainer.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import java.util.List;

/**
 * List adapter in which at most one row is checked. isSelected holds the checked state by row
 * position; rows read it when they bind.
 */
public abstract class SingleChoiceAdapter<T> extends BaseAdapter<T> {

    protected SparseBooleanArray isSelected = new SparseBooleanArray();

    public SingleChoiceAdapter(Context context) {
        super(context);
    }

    /**
     * Shows new items with nothing checked.
     */
    @Override
    public void setData(List<T> items) {
        isSelected.clear();
        super.setData(items);
    }

    /**
     * Removes every item and the check.
     */
    @Override
    public void clear() {
        isSelected.clear();
        super.clear();
    }

    /**
     * Checks the row at position and unchecks every other row.
     */
    public void setSelected(int position) {
        isSelected.clear();
        isSelected.put(position, true);
        notifyDataSetChanged();
    }
}
