/*
 * Search base view contract for a fragment container that displays the current query keyword.
 */
package com.norberel.manager.module.common.view;

import com.norberel.manager.base.view.ISearchBaseView;

public interface ISearchFragmentContainerView extends ISearchBaseView {

    /**
     * 查询关键字
     *
     * @param key
     */
    void showSearchkeyWord(String key);
}
