package com.norberel.manager.module.customer.view;

import androidx.annotation.StringRes;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 客户记录页面主界面view。
 *
 */

public interface ICustomerBasicInfoView extends AbstractBaseView {

    /**
     * 设置标题。
     *
     * @param resId 文字资源
     */
    void showPageTitle(@StringRes int resId);

    /**
     * 设置是否显示：用户列表、隐藏：新增用户列表。
     *
     * @param show true 显示
     */
    void showCustomerInfoView(boolean show);

    /**
     * 设置加载的添加用户的提示。
     * 诸如：还未建立服务团队。
     *
     * @param resId 文字提示。
     */
    void showAddTip(@StringRes int resId);

    /**
     * 设置加载会员名称。
     *
     * @param memberName 名称
     */
    void showMemberName(String memberName);

    /**
     * 设置加载健康管家。
     *
     * @param healthyManager 健康管家
     */
    void showHealthyManager(String healthyManager);

    /**
     * 加载客户名称的界面
     *
     * @param clientName 客户名称
     */
    void showClientName(CharSequence clientName);

    /**
     * 显示添加记录的界面。
     *
     * @param show true，显示。
     */
    void showOrHideAddView(boolean show);
}
