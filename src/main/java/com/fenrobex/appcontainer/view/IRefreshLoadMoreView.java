package com.fenrobex.appcontainer.view;

import com.fenrobex.common.base.AbstractBaseView;

import java.util.List;

/**
 * View of a paged list with pull-to-refresh and load-more.
 *
 * @param <T> the list item
 */
public interface IRefreshLoadMoreView<T> extends AbstractBaseView {

    /**
     * Shows or hides the entry for adding an item.
     */
    void showAddEntry(boolean show);

    void clearDataList();

    void enableRefresh();

    void initEmptyView();

    /**
     * Shows a loaded page: the first page replaces the list, later pages are appended.
     */
    void showLoadResult(List<T> list);

    /**
     * Shows that the first page is empty, with a message.
     */
    void showNoResult(String msg);

    /**
     * Tells that there are no more pages to load.
     */
    void onNoMore(String msg);
}
