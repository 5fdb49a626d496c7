package com.norberel.manager.module.customer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 客户列表viewfragment
 *
 */

public interface ICustomerListFragmentContainerActivityView extends AbstractBaseView {

    /**
     * 显示搜索按钮。
     *
     * @param show true 显示
     */
    void showSearchView(boolean show);

    /**
     * 设置标题。
     *
     * @param clientCateGory 类型
     */
    void setPageTitle(String clientCateGory);

    /**
     * 显示筛选按钮。
     *
     * @param show true，显示。
     */
    void showFilterView(boolean show);

    /**
     * 显示客户的分类。
     *
     * @param clientCategory 客户分类
     */
    void showClientCategory(String clientCategory);
}
