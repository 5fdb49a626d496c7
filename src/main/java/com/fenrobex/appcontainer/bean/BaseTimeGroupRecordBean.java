package com.fenrobex.appcontainer.bean;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;

/**
 * Record of a list grouped by time: either a date header or a record row, by its layout type.
 * Also posted on the EventBus to tell record lists to reload.
 */
public class BaseTimeGroupRecordBean {

    private RecordLayoutType layoutType;

    public BaseTimeGroupRecordBean() {
    }

    public RecordLayoutType getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(RecordLayoutType layoutType) {
        this.layoutType = layoutType;
    }
}
