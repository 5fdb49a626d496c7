package com.fenrobex.appcontainer.adapter;

import android.content.Context;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;

/**
 * List adapter over records grouped by day: a date header item (TYPE_CATEGORY) comes before the
 * record items (TYPE_VALUE) of each day. The view type of a row is the ordinal of its item's
 * RecordLayoutType, so subclasses pick the header or the record row with
 * RecordLayoutType.values()[getItemViewType(position)].
 */
public abstract class TimeGroupMultiViewAdapter<T extends BaseTimeGroupRecordBean> extends BaseAdapter<T> {

    public TimeGroupMultiViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return RecordLayoutType.values().length;
    }

    /**
     * Ordinal of the item's RecordLayoutType; an item without one is a record row.
     */
    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item == null || item.getLayoutType() == null) {
            return RecordLayoutType.TYPE_VALUE.ordinal();
        }
        return item.getLayoutType().ordinal();
    }
}
