/*
 * Adds a keyword setter to a generic refresh-and-load-more list view.
 */
package com.norberel.manager.module.records.view.sport;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;

public interface ISportMedicalSearchListView<T> extends IRefreshLoadMoreView<T> {
    void initKeyWord(String text);
}
