/*
 * Contract for an organization filter that toggles an owner filter and shows organization, member
 * and level.
 */
package com.norberel.manager.module.main.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface IOrganFilterView extends AbstractBaseView {
    void showOwnerFilter(boolean isShow);

    void showOrgan(String organName, Integer showOrganId);

    void showMember(String memberName);

    void showLevel(boolean enable, int level);
}
