package com.fenrobex.appcontainer.adapter;

import android.content.Context;

import com.fenrobex.appcontainer.bean.BaseGroupItemBean;

/**
 * List adapter whose rows are date headers and records, each item carrying its
 * RecordLayoutType. The view type of a row is the ordinal of that type.
 */
public abstract class BaseMultiViewAdapter<T> extends BaseAdapter<BaseGroupItemBean<T>> {

    public BaseMultiViewAdapter(Context context) {
        super(context);
    }

    /**
     * Number of row kinds this list shows.
     */
    protected int getViewCategoryCount() {
        return RecordLayoutType.values().length;
    }

    @Override
    public int getViewTypeCount() {
        return getViewCategoryCount();
    }

    /**
     * Ordinal of the item's RecordLayoutType; an item without one is a record row.
     */
    @Override
    public int getItemViewType(int position) {
        BaseGroupItemBean<T> item = getItem(position);
        if (item == null || item.getLayoutType() == null) {
            return RecordLayoutType.TYPE_VALUE.ordinal();
        }
        return item.getLayoutType().ordinal();
    }
}
