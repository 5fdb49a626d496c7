package com.norberel.manager.module.mine.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Changes the password of the logged-in manager. Both passwords are passed in already hashed
 * (MD5) by the caller, which also passes the actId.
 */
public class UpdatePswRequestBean extends BaseRequest {

    private String newPassword;
    private String oldPassword;

    public UpdatePswRequestBean(int actId, String newPassword, String oldPassword) {
        super(actId);
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }
}
