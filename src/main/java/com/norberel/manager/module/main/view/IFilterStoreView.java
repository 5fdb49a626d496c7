/*
 * View contract for a store filter that shows a store list, the member list of a store, and clears
 * that member list.
 */
package com.norberel.manager.module.main.view;

import com.fenrobex.common.base.AbstractBaseView;
import com.norberel.manager.common.bean.OrganizationBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;

import java.util.List;

public interface IFilterStoreView extends AbstractBaseView {
    void showStoreList(List<OrganizationBean> organizationBeans);

    void showStoreMemberList(List<OrganizationMemberBean> organizationMemberBeans);

    void clearStoreMemberList();
}
