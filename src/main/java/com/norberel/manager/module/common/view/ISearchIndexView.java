/*
 * Search landing view contract that lists previous search strings and can clear the recent list.
 */
package com.norberel.manager.module.common.view;

import com.norberel.manager.base.view.ISearchBaseView;

import java.util.List;

public interface ISearchIndexView extends ISearchBaseView {


    void showSearchHistory(List<String> list);

    void clearRecentSearch();
}
