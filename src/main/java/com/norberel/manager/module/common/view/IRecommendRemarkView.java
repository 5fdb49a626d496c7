/*
 * Refresh and load-more list contract for DictionItemBean remarks, adding title and right-button
 * setup, a multi-select switch and per-row check updates.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.common.bean.DictionItemBean;

import java.util.ArrayList;
import java.util.List;

public interface IRecommendRemarkView extends IRefreshLoadMoreView<DictionItemBean> {


    /**
     * Delivers the loaded items together with the currently selected ones, so both sets arrive in
     * one call.
     */
    void showLoadResult(List<DictionItemBean> data, ArrayList<DictionItemBean> selected);

    void showPageTitle(int res);

    void showPageTitle(String title);

    void showRightBtn(int res);

    //列表是否可以多选
    void setListSelectable(boolean selectable);

    void updateSelectState(int position, boolean isChecked);
}
