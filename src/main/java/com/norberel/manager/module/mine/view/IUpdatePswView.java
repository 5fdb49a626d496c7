/*
 * View contract that switches the input type of the new-password and confirm-password fields,
 * using the isShowPwd flag.
 */
package com.norberel.manager.module.mine.view;

import com.fenrobex.base.view.IActivityBaseView;

public interface IUpdatePswView extends IActivityBaseView {
    void updateNewPwdInputType(boolean isShowPwd);

    void updateNewConfirmPwdInputType(boolean isShowPwd);
}
