/*
 * View contract that fills default fields from a ManagerInfoBean and displays a role string.
 */
package com.norberel.manager.module.mine.view;

import com.fenrobex.base.view.IBaseImageDisplayView;
import com.norberel.manager.common.bean.ManagerInfoBean;

public interface IMemberCenterView extends IBaseImageDisplayView {
    void fillDefaultValue(ManagerInfoBean info);

    void showRole(String role);
}
