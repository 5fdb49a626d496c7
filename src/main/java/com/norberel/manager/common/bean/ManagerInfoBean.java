/*
 * Holds the logged-in manager's account data, with a getter for every field. Only orgName,
 * postRole, headUrl and remark have setters; the other fields have no setter in this class.
 */
package com.norberel.manager.common.bean;

import java.io.Serializable;

/**
 * The logged-in manager (login "member"). token authorises later calls and dataId is the member
 * id sent in every request. orgName is filled locally from the login organ. Serializable because
 * it is stored locally.
 */
public class ManagerInfoBean implements Serializable {

    /**
     * Fixed at 1 so that stored copies still load after compatible field changes. Changing it
     * makes earlier stored copies unreadable through Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private int dataId;
    private String token;
    private String name;
    private String account;
    private String mobile;
    /**
     * Integer rather than int, so it is null when absent, while the int fields default to 0.
     */
    private Integer organId;
    private String orgName;
    /**
     * Post (dictionary 61); 0 when none.
     */
    private int postRole;
    private String headUrl;
    private String remark;
    /**
     * Defaults to 0 when absent and has no setter.
     */
    private int type;

    public int getDataId() {
        return dataId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getOrganId() {
        return organId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public int getType() {
        return type;
    }

    /**
     * Lists every field except token, so printing the object does not show the token.
     */
    @Override
    public String toString() {
        return "ManagerInfoBean{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", account='" + account + '\'' +
                ", mobile='" + mobile + '\'' +
                ", organId=" + organId +
                ", orgName='" + orgName + '\'' +
                ", postRole=" + postRole +
                ", headUrl='" + headUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", type=" + type +
                '}';
    }
}
