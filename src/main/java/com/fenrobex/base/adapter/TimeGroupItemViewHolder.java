package com.fenrobex.base.adapter;

import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseViewHolder;
import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;

/**
 * Holder of a record row in a day-grouped list. The divider under the row shows only when the
 * next row is a record of the same day.
 */
public abstract class TimeGroupItemViewHolder<T extends BaseTimeGroupRecordBean> extends BaseViewHolder {

    /** Line under the row; subclasses find it in initView. */
    protected View divider;

    /**
     * The list item at position, or null past the end of the list.
     */
    public abstract T getItemAtPosition(int position);

    /**
     * Hides the divider on the last row and before a date header, shows it otherwise.
     */
    protected void showDivider(int position) {
        T next = getItemAtPosition(position + 1);
        if (next == null || next.getLayoutType() == RecordLayoutType.TYPE_CATEGORY) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
