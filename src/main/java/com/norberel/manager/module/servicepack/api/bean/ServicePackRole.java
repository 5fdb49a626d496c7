package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包角色（医生、营养师）
 * A staff member who can take a role in a service pack. postType is the role asked for (1 doctor,
 * 3 dietitian); the picker sets it before posting the chosen role on EventBus.
 */
public class ServicePackRole implements Serializable {

    private int dataId;
    private String name;
    private String mobile;
    private String orgName;
    private int postType;

    public int getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    @Override
    public String toString() {
        return "ServicePackRole{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", orgName='" + orgName + '\'' +
                ", postType=" + postType +
                '}';
    }
}
