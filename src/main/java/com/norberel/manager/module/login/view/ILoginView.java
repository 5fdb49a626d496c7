/*
 * View contract that lets a login presenter fill in the saved account and password and read or set
 * the remember-password box.
 */
package com.norberel.manager.module.login.view;

import com.fenrobex.common.base.AbstractBaseView;

public interface ILoginView extends AbstractBaseView {

    void showPwd(String pwd);

    void showAccount(String acount);

    void setRememberPwdCheckBoxSelected(boolean isSelected);

    boolean isRememberPwd();
}
