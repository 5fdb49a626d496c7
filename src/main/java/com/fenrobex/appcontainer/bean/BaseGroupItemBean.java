package com.fenrobex.appcontainer.bean;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;

/**
 * Item of a grouped list: a group header or a value row (by its layout type) carrying t.
 *
 * @param <T> the value carried
 */
public class BaseGroupItemBean<T> {

    private T t;

    private RecordLayoutType layoutType;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public RecordLayoutType getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(RecordLayoutType layoutType) {
        this.layoutType = layoutType;
    }
}
