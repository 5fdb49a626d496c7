/*
 * Builds the request that saves a manager's profile: the no-argument constructor binds the action,
 * then the caller fills the fields through setters before sending, and toString prints every field
 * ahead of the base request's text.
 */
package com.norberel.manager.module.mine.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Saves the profile of the logged-in manager (dataId is the manager's id). The action is fixed to
 * Action.SAAS_EDIT_MEMBER_INFO.
 */
public class MemberInfoRequestBean extends BaseRequest {

    /**
     * Stays 0 if setDataId is never called, since an int field cannot be left unset.
     */
    private int dataId;
    private String name;
    private String account;
    private String mobile;
    /**
     * Boxed, unlike the int fields, so it stays null until setOrganId is called rather than
     * defaulting to 0.
     */
    private Integer organId;
    /**
     * Post (dictionary 61); 0 means none has been picked.
     */
    private int postRole;
    private String headUrl;
    private String remark;

    /**
     * Takes no arguments, so any field whose setter is not called keeps its default: null for the
     * strings and organId, 0 for dataId and postRole.
     */
    public MemberInfoRequestBean() {
        super(Action.SAAS_EDIT_MEMBER_INFO);
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public int getPostRole() {
        return postRole;
    }

    public void setPostRole(int postRole) {
        this.postRole = postRole;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // The account and mobile fields are included in the printed text.
        return "MemberInfoRequestBean{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", account='" + account + '\'' +
                ", mobile='" + mobile + '\'' +
                ", organId=" + organId +
                ", postRole=" + postRole +
                ", headUrl='" + headUrl + '\'' +
                ", remark='" + remark + '\'' +
                "} " + super.toString();
    }
}
