package com.norberel.manager.module.customer.view;

import com.fenrobex.common.base.AbstractBaseView;

/**
 * 选择组织机构和人员的view。
 *
 */

public interface IPickTransferActivityView extends AbstractBaseView {

    /**
     * 展示选择的组织机构地点。
     *
     * @param name 名称
     */
    void showSelectedOrganization(String name);

    /**
     * 展示选择的组织机构人员。
     *
     * @param name 名称
     */
    void showSelectedOrganizationMember(String name);
}
