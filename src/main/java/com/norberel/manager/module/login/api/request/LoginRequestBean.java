package com.norberel.manager.module.login.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Login with account and password; the password is sent as typed. The action is fixed to
 * Action.COMMON_LOGIN.
 */
public class LoginRequestBean extends BaseRequest {

    private String account;
    private String password;

    public LoginRequestBean(String account, String password) {
        super(Action.COMMON_LOGIN);
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Leaves the password out.
     */
    @Override
    public String toString() {
        return "LoginRequestBean{" +
                "account='" + account + '\'' +
                "} " + super.toString();
    }
}
