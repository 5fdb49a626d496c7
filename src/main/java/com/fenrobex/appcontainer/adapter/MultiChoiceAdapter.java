package com.fenrobex.appcontainer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter in which any number of rows can be checked. isSelected holds the checked state and
 * list the checked items, both keyed by row position; chosed holds the items that were chosen
 * before the list was shown, and rows matching one of them (isItemSelected) start checked.
 */
public abstract class MultiChoiceAdapter<T> extends BaseAdapter<T> {

    protected SparseBooleanArray isSelected = new SparseBooleanArray();
    protected SparseArray<T> list = new SparseArray<>();
    protected List<T> chosed = new ArrayList<>();

    public MultiChoiceAdapter(Context context) {
        super(context);
    }

    /**
     * Whether the shown item s is the same choice as the earlier chosen item c.
     */
    protected abstract boolean isItemSelected(T s, T c);

    /**
     * Text that names the current selection.
     */
    protected abstract String getSelectedText();

    /**
     * Appends items and checks those that match an earlier choice.
     */
    @Override
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(items);
        for (int i = start; i < dataList.size(); i++) {
            for (T c : chosed) {
                if (isItemSelected(dataList.get(i), c)) {
                    list.put(i, dataList.get(i));
                    isSelected.put(i, true);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows items afresh with the earlier choices in selected checked.
     */
    public void setData(List<T> items, ArrayList<T> selected) {
        chosed = selected == null ? new ArrayList<>() : selected;
        dataList = new ArrayList<>();
        isSelected.clear();
        list.clear();
        addItems(items);
        notifyDataSetChanged();
    }

    /**
     * Shows items afresh; as in the two-argument form, only rows matching an earlier choice start
     * checked.
     */
    @Override
    public void setData(List<T> items) {
        setData(items, new ArrayList<>(chosed));
    }

    /**
     * Removes every item and its checked state; the earlier choices stay.
     */
    @Override
    public void clear() {
        isSelected.clear();
        list.clear();
        super.clear();
    }

    /**
     * Checks or unchecks the row at index.
     */
    public void setItemAtIdxSelected(int index, boolean selected) {
        isSelected.put(index, selected);
        if (selected) {
            list.put(index, dataList.get(index));
        } else {
            list.delete(index);
        }
        notifyDataSetChanged();
    }

    /**
     * The checked items in row order.
     */
    public ArrayList<T> getSelectedItemList() {
        ArrayList<T> selected = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            selected.add(list.valueAt(i));
        }
        return selected;
    }
}
