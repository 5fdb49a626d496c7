/*
 * View contract for a tabbed fragment screen: a presenter hands it the tab fragments along with
 * the index of the tab to select, a search hint resource, and whether search shows.
 */
package com.norberel.manager.module.common.view;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.base.AbstractBaseView;

import java.util.List;

public interface ICommonTabLayoutFragmentView extends AbstractBaseView {

    /**
     * 绑定fragment标签页
     *
     * @param fragments
     * @param current
     */
    void bindFragments(List<Fragment> fragments, int current);

    void showSearchTips(int tipsRes);

    void showSearchView(boolean visible);
}
